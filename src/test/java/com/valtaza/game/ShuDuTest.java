/*
 * Tests the sudoku screens. start opens a fragment in the game container, and play opens the level
 * list, taps a level and builds the play activity that the list starts. fill taps a cell at its
 * pixel centre and then presses a digit button on the pad. solution rebuilds the answer by finding
 * the one letter pattern that the board's givens fit. The tests check the level list and givens, a
 * solved grid passing and loading the next puzzle, a clash, an unfinished grid and a tap off the
 * grid.
 */
package com.valtaza.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.game.shudu.ShuDuPatterns;
import com.valtaza.game.shudu.ShuDuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.TestUtil;
import valsarex.hezi.shengl.R;

@RunWith(RobolectricTestRunner.class)
public class ShuDuTest {

    /**
     * Each pattern is a 9x9 grid of letters from 'a' to 'i', and a puzzle is one pattern with a
     * digit assigned to each letter.
     */
    private static final String[][][] PATTERNS = {ShuDuPatterns.PATTERN_1, ShuDuPatterns.PATTERN_2,
            ShuDuPatterns.PATTERN_3, ShuDuPatterns.PATTERN_4, ShuDuPatterns.PATTERN_5, ShuDuPatterns.PATTERN_6,
            ShuDuPatterns.PATTERN_7, ShuDuPatterns.PATTERN_8, ShuDuPatterns.PATTERN_9, ShuDuPatterns.PATTERN_10};

    private GameContainerActivity activity;
    private ShuDuView board;

    /** Starts the container as the game list does, with the application as context. */
    private static GameContainerActivity start(Class<? extends Fragment> clazz) {
        Application app = RuntimeEnvironment.getApplication();
        GameContainerActivity.start(app, clazz);
        // getNextStartedActivity returns the intent that GameContainerActivity.start sent through
        // the application.
        return launch(shadowOf(app).getNextStartedActivity());
    }

    private static GameContainerActivity launch(Intent intent) {
        GameContainerActivity activity = Robolectric.buildActivity(GameContainerActivity.class, intent).setup().get();
        // Runs the pending main-looper work, such as the RecyclerView layout, before callers look
        // up child views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the level list, taps the level at position and builds the play screen it starts. */
    private void play(int position) {
        GameContainerActivity list = start(ShuDuLevelFragment.class);
        RecyclerView levels = list.findViewById(R.id.rvLevel);
        levels.getChildAt(position).performClick();
        // The play screen is a second container started from the list activity, so its intent is
        // taken from the list's shadow.
        activity = launch(shadowOf(list).getNextStartedActivity());
        board = activity.findViewById(R.id.shuDuView);
    }

    private void pad(String name) {
        RecyclerView pad = activity.findViewById(R.id.rvNum);
        for (int i = 0; i < pad.getChildCount(); i++) {
            TextView button = pad.getChildAt(i).findViewById(R.id.tvName);
            if (name.contentEquals(button.getText())) {
                button.performClick();
                // Runs the press's posted effects before the next tap or assertion.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails the test when no pad button has that label.
        throw new AssertionError(name + " not on the pad");
    }

    private void tap(float x, float y) {
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up land on the same point, so the board sees a full tap.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps cell [x][y] and the digit button. */
    private void fill(int x, int y, int digit) {
        // x is the column, shifted right by offsetX, and y is the row measured from the top with
        // no offset; with cellSize 100 and offsetX 20, cell [2][3] is tapped at (270, 350).
        tap(board.offsetX + (x + 0.5f) * board.cellSize, (y + 0.5f) * board.cellSize);
        pad(String.valueOf(digit));
    }

    /** The solution: the one pattern whose letters map onto the given digits one to one. */
    private int[][] solution() {
        for (String[][] pattern : PATTERNS) {
            // digitOf[letter] holds the digit found for that letter, or 0 while none is known yet.
            int[] digitOf = new int[9];
            boolean fits = true;
            for (int x = 0; x < 9 && fits; x++) {
                for (int y = 0; y < 9 && fits; y++) {
                    int given = board.givenNumbers[x][y];
                    int letter = pattern[x][y].charAt(0) - 'a';
                    if (given != 0) {
                        // The pattern fails as soon as a letter meets two different givens: if 'c'
                        // already maps to 4 and a later given under 'c' is 7, fits turns false and
                        // both loops stop.
                        fits = digitOf[letter] == 0 || digitOf[letter] == given;
                        digitOf[letter] = given;
                    }
                }
            }
            if (fits) {
                // A letter with no given takes the digit no letter has (two such are all but unseen
                // with six givens a row).
                int unused = 45;
                for (int d : digitOf) unused -= d;
                for (int i = 0; i < 9; i++) {
                    if (digitOf[i] == 0) digitOf[i] = unused;
                }
                int[][] solved = new int[9][9];
                for (int x = 0; x < 9; x++) {
                    for (int y = 0; y < 9; y++) {
                        solved[x][y] = digitOf[pattern[x][y].charAt(0) - 'a'];
                    }
                }
                return solved;
            }
        }
        // Fails the test when the givens fit none of the ten patterns.
        throw new AssertionError("the givens fit no pattern");
    }

    @Test
    public void levelListOpensPlayWithItsGivensAndBackGoesBack() {
        GameContainerActivity list = start(ShuDuLevelFragment.class);
        RecyclerView levels = list.findViewById(R.id.rvLevel);
        // The list shows four difficulties, and the second one has the label checked on the next
        // line.
        assertEquals(4, levels.getChildCount());
        assertEquals("中等", ((TextView) levels.getChildAt(1).findViewById(R.id.tvName)).getText().toString());

        play(1);
        // A tap on the board's top edge selects nothing, and a cell listener hears of no cell.
        board.listener = new ShuDuView.CellClickListener() {
            @Override
            public void onFixedCellClick(int x, int y) {
                throw new AssertionError("fixed cell " + x + "," + y);
            }

            @Override
            public void onEmptyCellClick(int x, int y) {
                throw new AssertionError("empty cell " + x + "," + y);
            }
        };
        // y = 0 is the board's top edge; selCol stays -1, meaning no cell is selected.
        tap(board.offsetX + board.cellSize / 2f, 0);
        assertEquals(-1, board.selCol);
        for (int x = 0; x < 9; x++) {
            int given = 0;
            for (int y = 0; y < 9; y++) {
                if (board.givenNumbers[x][y] != 0) given++;
            }
            // On the level at position 1, every column (the x index) holds five givens.
            assertEquals(5, given);
        }
        RecyclerView pad = activity.findViewById(R.id.rvNum);
        // Twelve pad buttons, the last of them "X".
        assertEquals(12, pad.getChildCount());
        assertEquals("X", ((TextView) pad.getChildAt(11).findViewById(R.id.tvName)).getText().toString());

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gridFilledFromThePatternPassesAndConfirmStartsTheNextPuzzle() {
        play(0);
        int[][] solved = solution();
        for (int x = 0; x < 9; x++) {
            for (int y = 0; y < 9; y++) {
                // Only empty cells are filled, since the givens cannot be changed.
                if (board.givenNumbers[x][y] == 0) fill(x, y, solved[x][y]);
            }
        }
        pad("完成");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The positive button accepts and loads the next puzzle; idling lets that load finish.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        int empty = 0;
        for (int[] column : board.numbers) {
            for (int n : column) {
                if (n == 0) empty++;
            }
        }
        // The new easy puzzle has six givens in each of nine columns, which is 54, so 81 − 54 = 27
        // cells are empty.
        assertEquals(27, empty);
    }

    @Test
    public void oneClashMarksBothCellsAndToasts() {
        play(0);
        int[][] solved = solution();
        // The first empty cell found, -1 until the scan reaches one; it later gets the wrong
        // digit.
        int wx = -1;
        int wy = -1;
        for (int x = 0; x < 9; x++) {
            for (int y = 0; y < 9; y++) {
                if (board.givenNumbers[x][y] != 0) continue;
                if (wx < 0) {
                    wx = x;
                    wy = y;
                }
                fill(x, y, solved[x][y]);
            }
        }
        // The wrong digit is the one a given cell of the same line holds (six a line on easy).
        int cy = 0;
        while (board.givenNumbers[wx][cy] == 0) cy++;
        fill(wx, wy, solved[wx][cy]);
        pad("完成");

        assertEquals(activity.getString(R.string.game_you_answer_err), TestUtil.latestToast());
        // Both the wrong cell and the given it clashes with are marked in errNumbers.
        assertNotEquals(0, board.errNumbers[wx][wy]);
        assertNotEquals(0, board.errNumbers[wx][cy]);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void unsolvedGridIsRefused() {
        play(0);
        // Asking for the next pass before solving only toasts.
        pad(activity.getString(R.string.game_next_pass));
        assertEquals(activity.getString(R.string.game_complete_cur_pass_first), TestUtil.latestToast());

        int[][] solved = solution();
        for (int x = 0; x < 9; x++) {
            for (int y = 0; y < 9; y++) {
                if (board.givenNumbers[x][y] == 0) fill(x, y, solved[x][y]);
            }
        }
        // X clears the last cell filled again.
        pad("X");
        pad("完成");
        assertEquals(activity.getString(R.string.game_uncomplete_tip), TestUtil.latestToast());
        // An unfinished grid opens no pass dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void digitAfterATapOffTheGridChangesNothing() {
        play(0);
        // Below the ninth row: in the few pixels cellSize leaves over, or under a wide board.
        tap(board.offsetX + board.cellSize / 2f, board.getHeight() - 1);
        pad("5");
        // before is the givens array itself; every cell must still equal its given, with 0 for
        // empty cells, so the 5 was written nowhere.
        int[][] before = board.givenNumbers;
        for (int x = 0; x < 9; x++) {
            for (int y = 0; y < 9; y++) {
                assertEquals(before[x][y], board.numbers[x][y]);
            }
        }
    }
}
