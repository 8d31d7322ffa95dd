package fennevex.vnhaos.vnasda;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import fennevex.vnhaos.vnasda.activity.GomokuBoard;
import fennevex.vnhaos.vnasda.activity.SimpleGoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GomokuBoardTest extends Screens {

    /** Plays row,col pairs, each of which must be accepted. */
    private static GomokuBoard play(int... moves) {
        GomokuBoard game = new GomokuBoard();
        for (int i = 0; i < moves.length; i += 2) {
            assertTrue("move " + i / 2, game.placeStone(moves[i], moves[i + 1]));
        }
        return game;
    }

    private static void touch(View board, int action, int row, int col) {
        float cell = board.getWidth() / 19f;
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (row + .5f) * cell, (col + .5f) * cell, 0));
    }

    @Test
    public void tapsPlaceAlternatingStonesResetAndBack() {
        SimpleGoActivity go = open(SimpleGoActivity.class);
        View board = go.findViewById(R.id.go_board_view);
        TextView turn = go.findViewById(R.id.turn_indicator);
        assertEquals("黑方回合", turn.getText().toString());
        // The surface's callback draws the empty board before any move.
        assertEquals(1, shadowOf((SurfaceView) board).getFakeSurfaceHolder().getCallbacks().size());

        touch(board, MotionEvent.ACTION_DOWN, 3, 3);
        assertEquals("白方回合", turn.getText().toString());
        assertEquals(Color.WHITE, turn.getCurrentTextColor());
        touch(board, MotionEvent.ACTION_DOWN, 3, 3); // occupied
        touch(board, MotionEvent.ACTION_UP, 5, 5);   // only a press places a stone
        assertEquals("白方回合", turn.getText().toString());
        touch(board, MotionEvent.ACTION_DOWN, 4, 3);
        assertEquals("黑方回合", turn.getText().toString());
        assertEquals(Color.BLACK, turn.getCurrentTextColor());

        touch(board, MotionEvent.ACTION_DOWN, 18, 18);
        click(go, R.id.reset_button);
        assertEquals("黑方回合", turn.getText().toString());
        touch(board, MotionEvent.ACTION_DOWN, 3, 3); // the board was cleared too
        assertEquals("白方回合", turn.getText().toString());

        click(go, R.id.back_button);
        assertTrue(go.isFinishing());
    }

    @Test
    public void capturesSingleStoneInCornerAndGroupOnEdge() {
        // Black (1,0) and (0,1) take the white corner stone.
        int[][] board = play(1, 0, 0, 0, 0, 1).getBoard();
        assertEquals(0, board[0][0]);
        assertEquals(1, board[1][0]);

        // White (0,5)-(0,6) on the edge, closed by black (0,4), (0,7), (1,5), (1,6).
        GomokuBoard game = play(0, 4, 0, 5, 0, 7, 0, 6, 1, 5, 10, 10, 1, 6);
        board = game.getBoard();
        assertEquals(0, board[0][5]);
        assertEquals(0, board[0][6]);
        assertEquals(2, board[10][10]);
        assertEquals(1, board[1][6]);
        assertFalse(game.getBlackTurn());
    }

    @Test
    public void refusedMovesLeaveBoardAndTurnButCapturingMoveIsAllowed() {
        // White (0,0) inside black (1,0) and (0,1) would have no liberty: suicide.
        GomokuBoard game = play(1, 0, 9, 9, 0, 1);
        assertFalse(game.placeStone(0, 0));
        assertEquals(0, game.getBoard()[0][0]);
        assertFalse(game.getBlackTurn());
        // Occupied and off-board points.
        assertFalse(game.placeStone(1, 0));
        assertFalse(game.placeStone(-1, 5));
        assertFalse(game.placeStone(19, 5));
        assertFalse(game.placeStone(5, 19));
        assertEquals(1, game.getBoard()[1][0]);
        assertFalse(game.getBlackTurn());
        assertTrue(game.placeStone(9, 10));
        // Black (0,0) has no empty neighbour but lives on the liberties of its group.
        assertTrue(game.placeStone(0, 0));
        assertEquals(1, game.getBoard()[0][0]);

        // Black (0,0) has no empty neighbour but takes white (1,0), whose last liberty it was.
        game = play(2, 0, 1, 0, 1, 1, 0, 1);
        assertTrue(game.placeStone(0, 0));
        int[][] board = game.getBoard();
        assertEquals(1, board[0][0]);
        assertEquals(0, board[1][0]);
        assertEquals(2, board[0][1]);
        assertFalse(game.getBlackTurn());
    }
}
