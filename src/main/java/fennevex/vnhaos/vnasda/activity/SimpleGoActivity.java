/*
 * Runs a two-player stone game on a 19-line grid drawn on a SurfaceView. A press on the board
 * becomes a grid cell and is handed to GomokuBoard; if the stone is placed, the turn label is
 * updated and the whole board repainted. The game object is the only holder of state:
 * BoardRenderer reads its int grid on every draw, and the activity keeps no copy. onCreate must
 * call bindViews before setupBoardTouch, because the latter uses the views and renderer the former
 * creates.
 */
package fennevex.vnhaos.vnasda.activity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import fennevex.vnhaos.vnasda.R;

public class SimpleGoActivity extends AppCompatActivity {
    /**
     * Created in setupBoardTouch rather than at construction, so resetGame and onBoardTouch rely
     * on that method having run.
     */
    private GomokuBoard game;
    private BoardRenderer renderer;
    private SurfaceView boardView;
    private TextView turnIndicator;
    private Button backButton;
    private Button resetButton;

    /**
     * Creates a fresh game and sets the turn label before registering the surface and touch
     * callbacks, so the label is right before the first frame.
     */
    private void setupBoardTouch() {
        game = new GomokuBoard();
        updateTurnIndicator();
        // Draws the board whenever its surface is ready or resized, so it shows before any move.
        boardView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                renderer.draw(game.getBoard());
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        // Only the press places a stone, so dragging or lifting a finger adds nothing. Returning
        // true for the press keeps the rest of that gesture coming here, where it is ignored.
        boardView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    onBoardTouch(event.getX(), event.getY());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Must run after setContentView, or findViewById finds nothing. The renderer keeps boardView
     * and draws onto its surface.
     */
    private void bindViews() {
        boardView = findViewById(R.id.go_board_view);
        turnIndicator = findViewById(R.id.turn_indicator);
        backButton = findViewById(R.id.back_button);
        resetButton = findViewById(R.id.reset_button);
        renderer = new BoardRenderer(boardView);
        backButton.setOnClickListener(this::onBackClick);
        resetButton.setOnClickListener(this::onResetClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onResetClick(View v) {
        resetGame();
    }

    /**
     * The game is reset before updateTurnIndicator so that the label reads the new side to move.
     */
    private void resetGame() {
        game.reset();
        updateTurnIndicator();
        renderer.draw(game.getBoard());
    }

    /**
     * Splits the view width into 19 equal cells. For a 760 px wide view, cellSize is 40, so a
     * press at x=85, y=130 gives row 2 and col 3. This is the same x-then-y order drawBoard uses
     * for board[x][y].
     */
    private void onBoardTouch(float x, float y) {
        float boardSize = boardView.getWidth();
        // Must equal the board.length that drawBoard uses, or a touch maps to a different cell
        // than the one drawn there.
        int gridSize = 19;
        float cellSize = boardSize / gridSize;

        int row = (int) (x / cellSize);
        int col = (int) (y / cellSize);
        // The label and board are refreshed only when placeStone reports success, so a rejected
        // press leaves the screen unchanged.
        if (game.placeStone(row, col)) {
            updateTurnIndicator();
            renderer.draw(game.getBoard());
        }
    }

    /**
     * Asks the game whose turn it is; the text color matches that side's stones.
     */
    private void updateTurnIndicator() {
        if (game.getBlackTurn()) {
            turnIndicator.setText("黑方回合");
            turnIndicator.setTextColor(Color.BLACK);
        } else {
            turnIndicator.setText("白方回合");
            turnIndicator.setTextColor(Color.WHITE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_go);
        bindViews();
        setupBoardTouch();
    }

    /**
     * Keeps the three reusable paints and the target surface. Each draw repaints the full board
     * from the background up, so no earlier frame has to be cleared.
     */
    private static class BoardRenderer {
        private final Paint linePaint;
        private final Paint blackPaint;
        private final Paint whitePaint;
        private final SurfaceView surfaceView;

        public BoardRenderer(SurfaceView surfaceView) {
            this.surfaceView = surfaceView;
            linePaint = new Paint();
            linePaint.setColor(Color.BLACK);
            linePaint.setStrokeWidth(2);
            blackPaint = new Paint();
            blackPaint.setColor(Color.BLACK);
            blackPaint.setStyle(Paint.Style.FILL);
            whitePaint = new Paint();
            whitePaint.setColor(Color.WHITE);
            whitePaint.setStyle(Paint.Style.FILL);
            whitePaint.setStrokeWidth(2);
        }

        /**
         * Paints the background, grid, star points and stones in that order, so stones sit on top
         * of the lines. With board.length 19 on a 760 px canvas, cellSize is 40, stones have
         * radius 16 and star points radius 6.
         */
        private void drawBoard(Canvas canvas, int[][] board) {
            int gridSize = board.length;
            canvas.drawColor(Color.parseColor("#DCB35C"));
            float boardSize = canvas.getWidth();
            float cellSize = boardSize / gridSize;
            float stoneRadius = cellSize * 0.4f;

            // The inclusive bound draws gridSize + 1 lines in each direction at multiples of
            // cellSize: 19 cells give 20 lines, from 0 to 760.
            for (int i = 0; i <= gridSize; i++) {
                float lineStart = i * cellSize;
                canvas.drawLine(0, lineStart, canvas.getWidth(), lineStart, linePaint);
                canvas.drawLine(lineStart, 0, lineStart, canvas.getHeight(), linePaint);
            }

            // Initialize star point marker
            float starPointMarkerRadius = cellSize * 0.15f;

            // Define star point coordinates
            int[] starPoints = {3, 9, 15};

            // Draw star points
            Paint starPointPaint = new Paint();
            starPointPaint.setColor(Color.BLACK);
            // Draws nine markers, one for every pairing of indexes 3, 9 and 15. Each is centered
            // in its cell like a stone, so index 3 gives 3 × 40 + 20 = 140.
            for (int starX : starPoints) {
                for (int starY : starPoints) {
                    canvas.drawCircle(starX * cellSize + cellSize / 2, starY * cellSize + cellSize / 2, starPointMarkerRadius, starPointPaint);
                }
            }

            // 1 = black stone, 2 = white stone
            for (int x = 0; x < gridSize; x++) {
                for (int y = 0; y < gridSize; y++) {
                    if (board[x][y] == 1) {
                        float centerX = x * cellSize + cellSize / 2;
                        float centerY = y * cellSize + cellSize / 2;
                        canvas.drawCircle(centerX, centerY, stoneRadius, blackPaint);
                    } else if (board[x][y] == 2) {
                        float centerX = x * cellSize + cellSize / 2;
                        float centerY = y * cellSize + cellSize / 2;
                        canvas.drawCircle(centerX, centerY, stoneRadius, whitePaint);
                        Paint outlinePaint = new Paint();
                        outlinePaint.setColor(Color.BLACK);
                        outlinePaint.setStyle(Paint.Style.STROKE);
                        outlinePaint.setStrokeWidth(2);
                        canvas.drawCircle(centerX, centerY, stoneRadius, outlinePaint);
                    }
                }
            }
        }

        public void draw(int[][] board) {
            // lockCanvas returns null while the surface is not ready. The draw is then skipped,
            // and surfaceChanged draws the board once the surface is ready.
            Canvas canvas = surfaceView.getHolder().lockCanvas();
            if (canvas != null) {
                drawBoard(canvas, board);
                // Posts the frame and releases the lock taken by lockCanvas; the canvas must not
                // be used after this call.
                surfaceView.getHolder().unlockCanvasAndPost(canvas);
            }
        }
    }
}
