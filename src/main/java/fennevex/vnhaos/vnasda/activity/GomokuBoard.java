/*
 * Holds a 19x19 grid for two alternating players and applies Go-style capture. placeStone checks
 * that the point is empty and puts down the current player's stone. It then removes touching enemy
 * groups left with no empty neighbour, and undoes the move if the new stone's own group has none.
 * Group and liberty searches are recursive four-way flood fills keyed by "row,col" strings.
 */
package fennevex.vnhaos.vnasda.activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GomokuBoard {
    /**
     * True while the player who places value 1 is to move; it flips only after an accepted move.
     */
    private boolean blackTurn = true;
    private List<int[]> moveHistory = new ArrayList<>();
    /**
     * 0 is empty, and 1 and 2 are the two players' stones; getBoard returns this array itself, so
     * a caller's writes change the game state.
     */
    private int[][] board = new int[19][19];

    public GomokuBoard() {
        reset();
    }

    /**
     * Bounds are checked first, so off-board neighbours are skipped; a group already removed by an
     * earlier check now reads 0 and is left alone.
     */
    private void captureIfNoLiberties(int row, int col, int stone) {
        if (row >= 0 && row < 19 && col >= 0 && col < 19 && this.board[row][col] == stone && getLiberties(row, col).isEmpty()) {
            removeGroup(row, col);
        }
    }

    /**
     * Recursion depth can reach the group size, at most 361 points.
     */
    private void collectGroup(int row, int col, int stone, List<int[]> group, Set<String> visited) {
        if (row >= 0 && row < 19 && col >= 0 && col < 19) {
            String key = row + "," + col;
            if (!visited.contains(key) && this.board[row][col] == stone) {
                visited.add(key);
                group.add(new int[]{row, col});
                collectGroup(row + 1, col, stone, group, visited);
                collectGroup(row - 1, col, stone, group, visited);
                collectGroup(row, col + 1, stone, group, visited);
                collectGroup(row, col - 1, stone, group, visited);
            }
        }
    }

    /**
     * Follows same-colored stones and records each adjacent empty point; opponent stones are
     * marked visited but not followed. A lone stone at (0,0) yields {"1,0", "0,1"}.
     */
    private void collectLiberties(int row, int col, int stone, Set<String> liberties, Set<String> visited) {
        if (row >= 0 && row < 19 && col >= 0 && col < 19) {
            String key = row + "," + col;
            if (!visited.contains(key)) {
                visited.add(key);
                if (this.board[row][col] == 0) {
                    liberties.add(key);
                } else if (this.board[row][col] == stone) {
                    collectLiberties(row + 1, col, stone, liberties, visited);
                    collectLiberties(row - 1, col, stone, liberties, visited);
                    collectLiberties(row, col + 1, stone, liberties, visited);
                    collectLiberties(row, col - 1, stone, liberties, visited);
                }
            }
        }
    }

    private Set<String> getLiberties(int row, int col) {
        Set<String> liberties = new HashSet<>();
        collectLiberties(row, col, this.board[row][col], liberties, new HashSet<>());
        return liberties;
    }

    private boolean isEmptyPoint(int row, int col) {
        if (row < 0 || row >= 19 || col < 0 || col >= 19 || this.board[row][col] != 0) {
            return false;
        }
        return true;
    }

    private void captureAround(int row, int col, int stone) {
        int opponent = stone == 1 ? 2 : 1;
        captureIfNoLiberties(row + 1, col, opponent);
        captureIfNoLiberties(row - 1, col, opponent);
        captureIfNoLiberties(row, col + 1, opponent);
        captureIfNoLiberties(row, col - 1, opponent);
    }

    private void removeGroup(int row, int col) {
        int stone = this.board[row][col];
        if (stone != 0) {
            List<int[]> group = new ArrayList<>();
            collectGroup(row, col, stone, group, new HashSet<>());
            for (int[] point : group) {
                this.board[point[0]][point[1]] = 0;
            }
        }
    }

    public int[][] getBoard() {
        return this.board;
    }

    public boolean getBlackTurn() {
        return this.blackTurn;
    }

    public boolean placeStone(int row, int col) {
        if (!isEmptyPoint(row, col)) {
            return false;
        }
        int stone = this.blackTurn ? 1 : 2;
        this.board[row][col] = stone;
        // Captures run before the self check, so filling a point with no free neighbour is
        // accepted when it takes an enemy group's last liberty.
        captureAround(row, col, stone);
        // A stone left without liberties after captures is not allowed
        if (getLiberties(row, col).isEmpty()) {
            // Reached only when nothing was captured, since a captured group touched the new stone
            // and freed a neighbour; clearing the point restores the board and the turn stays.
            this.board[row][col] = 0;
            return false;
        }
        this.moveHistory.add(new int[]{row, col, stone});
        this.blackTurn = !this.blackTurn;
        return true;
    }

    public void reset() {
        // Cleared in place, so an array obtained earlier from getBoard stays current.
        for (int row = 0; row < 19; row++) {
            for (int col = 0; col < 19; col++) {
                this.board[row][col] = 0;
            }
        }
        this.blackTurn = true;
        this.moveHistory.clear();
    }
}
