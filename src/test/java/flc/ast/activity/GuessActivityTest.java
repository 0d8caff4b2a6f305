/*
 * Drives the idiom-guessing screen only through clicks on its option grid, hint button, level
 * arrows and pass dialog. It checks the four answer slots, which options are selected (hidden),
 * the toasts and the level saved in GameSpHelper. Each test clears GameSpHelper's static store
 * first and may seed a level with saveLevel before start builds the activity. The helpers read
 * state from views and from the KtccyAdapter's IdiomImgBean list. After each click, tap and prompt
 * move the main looper's clock forward so the screen's delayed work runs before the next
 * assertion.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.TestUtil;
import flc.ast.adapter.KtccyAdapter;
import flc.ast.bean.IdiomImgBean;
import flc.ast.utils.GameSpHelper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import valsarex.hezi.shengl.R;

@RunWith(RobolectricTestRunner.class)
public class GuessActivityTest {

    /**
     * With the store empty, each test that seeds nothing starts at 第1关.
     */
    @Before
    public void clearProgress() {
        // The helper keeps its store in a static field across tests.
        GameSpHelper.sp.clear();
    }

    /**
     * idleFor moves the looper clock forward and runs every task that falls due within ms,
     * including delayed posts. Plain idle() runs only tasks that are already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts the screen as the Joke tab's guess button does. */
    private static GuessActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuessActivity.class);
        GuessActivity activity = Robolectric.buildActivity(GuessActivity.class, intent).setup().get();
        // The 100 ms lets posted setup work show the level, image and options before a test reads
        // the views.
        idle(100);
        return activity;
    }

    private static KtccyAdapter adapter(GuessActivity activity) {
        return (KtccyAdapter) ((RecyclerView) activity.findViewById(R.id.rvGuess)).getAdapter();
    }

    private static String text(GuessActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Empty slots add "", so the length equals the number of filled slots; after three taps of 对,
     * 牛 and 弹 it is "对牛弹", length 3.
     */
    private static String slots(GuessActivity activity) {
        return text(activity, R.id.tvGame5A) + text(activity, R.id.tvGame5B) + text(activity, R.id.tvGame5C)
                + text(activity, R.id.tvGame5D);
    }

    /** The characters of the selected (hidden) options, sorted. */
    private static String selected(GuessActivity activity) {
        StringBuilder sb = new StringBuilder();
        for (IdiomImgBean bean : adapter(activity).getData()) {
            if (bean.isSelected()) sb.append(bean.getText());
        }
        // Sorting drops grid order: options selected at positions 7 and 2 that read "牛对" compare
        // equal to sorted("对牛").
        return sorted(sb.toString());
    }

    private static String sorted(String s) {
        char[] chars = s.toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }

    /** Taps the first free option showing c (or, for null, one that is not in answer) and lets it land. */
    private static void tap(GuessActivity activity, String c, String answer) {
        RecyclerView list = activity.findViewById(R.id.rvGuess);
        KtccyAdapter adapter = adapter(activity);
        for (int i = 0; i < adapter.getData().size(); i++) {
            IdiomImgBean bean = adapter.getItem(i);
            // With c null, fits matches any character absent from answer, so it always picks a
            // wrong option. Otherwise it matches the text exactly, and the isSelected check moves
            // a repeated character on to its next free copy.
            boolean fits = c == null ? !answer.contains(bean.getText()) : bean.getText().equals(c);
            if (fits && !bean.isSelected()) {
                // The view holder is null for a row that is not laid out, so every option being
                // tapped must be on screen.
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                idle(500);
                return;
            }
        }
        // Reached when every matching option is already selected, or none shows c.
        throw new AssertionError("no free option " + c);
    }

    private static Dialog solve(GuessActivity activity, String answer) {
        // Tapping in answer order puts answer character i into slot i.
        for (int i = 0; i < answer.length(); i++) tap(activity, answer.substring(i, i + 1), answer);
        // The check runs after the fourth character lands; the extra 400 ms gives the pass dialog
        // time to appear.
        idle(400);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's text is R.string.answer_name formatted with the solved idiom.
        assertEquals(activity.getString(R.string.answer_name, answer), ((TextView) dialog.findViewById(R.id.tvPassContent)).getText().toString());
        return dialog;
    }

    private static void prompt(GuessActivity activity) {
        activity.findViewById(R.id.ivGuessPrompt).performClick();
        idle(500);
    }

    @Test
    public void solvingLevelsThroughTapsShowsPassDialogAndSavesProgress() {
        GuessActivity activity = start();
        assertEquals("第1关", text(activity, R.id.tvGuessLevel));
        assertNotNull(((ImageView) activity.findViewById(R.id.ivGuessImage)).getDrawable());
        RecyclerView list = activity.findViewById(R.id.rvGuess);
        // Twelve options in a 5-column grid make three rows, the last holding two.
        assertEquals(5, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(12, adapter(activity).getData().size());

        Dialog dialog = solve(activity, "对牛弹琴");
        assertEquals(sorted("对牛弹琴"), selected(activity));
        // Progress is saved as the next level: solving level 1 stores 2.
        assertEquals(2, GameSpHelper.getLevel());

        // Next loads level 2 in place and clears all four slots and every selection.
        dialog.findViewById(R.id.ivPassNext).performClick();
        idle(100);
        assertEquals("第2关", text(activity, R.id.tvGuessLevel));
        assertEquals("", slots(activity));
        assertEquals("", selected(activity));

        // Back on the pass dialog still saves progress, here 3, and finishes the activity.
        solve(activity, "守株待兔").findViewById(R.id.ivPassBack).performClick();
        assertEquals(3, GameSpHelper.getLevel());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void solvingTheLastLevelKeepsProgressAndNextLeavesTheScreen() {
        // With level 6 saved, solving it shows finish_img_hint and leaves the saved level at 6.
        // Next then finishes the screen instead of loading another level.
        GameSpHelper.saveLevel(6);
        GuessActivity activity = start();
        Dialog dialog = solve(activity, "杯弓蛇影");
        assertEquals(activity.getString(R.string.finish_img_hint), TestUtil.latestToast());
        assertEquals(6, GameSpHelper.getLevel());
        dialog.findViewById(R.id.ivPassNext).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongFourthCharacterToastsAndFreesEveryOption() {
        GuessActivity activity = start();
        tap(activity, "对", "对牛弹琴");
        tap(activity, "牛", "对牛弹琴");
        tap(activity, "弹", "对牛弹琴");
        // The null tap fills slot 4 with a character that is not in the idiom.
        tap(activity, null, "对牛弹琴");
        assertEquals(4, slots(activity).length());
        // The answer is checked once all four slots are full; a wrong one clears the slots, frees
        // every option and saves nothing.
        idle(400);
        assertEquals("回答错误", TestUtil.latestToast());
        assertEquals("", slots(activity));
        assertEquals("", selected(activity));
        assertEquals(1, GameSpHelper.getLevel());
        // The null check covers tests in which no dialog was ever created.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void hintCorrectsAndFillsTheNextSlot() {
        GuessActivity activity = start();
        // 琴 lands in slot 1, which is wrong; the hint then puts 对 there and frees 琴, leaving only
        // 对 selected.
        tap(activity, "琴", "对牛弹琴");
        prompt(activity);
        assertEquals("对", slots(activity));
        assertEquals("对", selected(activity));

        // A second correction frees the wrong option of that slot, not the one of slot 1.
        tap(activity, "琴", "对牛弹琴");
        prompt(activity);
        assertEquals("对牛", slots(activity));
        assertEquals(sorted("对牛"), selected(activity));

        // Slot 3 is empty, so this hint fills it directly without freeing any option.
        prompt(activity);
        assertEquals("对牛弹", slots(activity));
    }

    @Test
    public void lastAndNextStayWithinTheUnlockedLevels() {
        // Only levels up to the saved one are open: at level 2, Next just toasts next_level_tips.
        GameSpHelper.saveLevel(2);
        GuessActivity activity = start();
        assertEquals("第2关", text(activity, R.id.tvGuessLevel));
        activity.findViewById(R.id.tvGuessNext).performClick();
        assertEquals(activity.getString(R.string.next_level_tips), TestUtil.latestToast());
        assertEquals("第2关", text(activity, R.id.tvGuessLevel));

        // Last steps down to level 1; one more Last only toasts first_level_tips.
        activity.findViewById(R.id.tvGuessLast).performClick();
        assertEquals("第1关", text(activity, R.id.tvGuessLevel));
        activity.findViewById(R.id.tvGuessLast).performClick();
        assertEquals(activity.getString(R.string.first_level_tips), TestUtil.latestToast());
        assertEquals("第1关", text(activity, R.id.tvGuessLevel));

        activity.findViewById(R.id.tvGuessNext).performClick();
        assertEquals("第2关", text(activity, R.id.tvGuessLevel));
    }
}
