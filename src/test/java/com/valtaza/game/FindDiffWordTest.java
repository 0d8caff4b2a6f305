/*
 * Tests the find-different-word game in the game container under Robolectric. Before each test,
 * entries 0, 1 and the last of the shared static word list are replaced, and after it the list
 * gets its saved entries back. Each test saves a starting pass, opens the screen, gives the cells
 * a fixed size and draws the view once so the cells exist. It then taps cells by their text and
 * checks the title, the error mark, the hint, the pass dialog and the saved pass.
 */
package com.valtaza.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtaza.game.fdw.FindDiffDataBean;
import com.valtaza.game.fdw.FindDiffWordDataProvider;
import com.valtaza.game.fdw.FindDiffWordPrefUtil;
import com.valtaza.game.fdw.FindDiffWordView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.TestUtil;
import valsarex.hezi.shengl.R;

/** The provider's words are blank in the source; each test puts its own into the list. */
@RunWith(RobolectricTestRunner.class)
public class FindDiffWordTest {

    private final List<FindDiffDataBean> saved = new ArrayList<>(FindDiffWordDataProvider.sDataList);
    private GameContainerActivity activity;
    private FindDiffWordView view;

    @Before
    public void words() {
        List<FindDiffDataBean> list = FindDiffWordDataProvider.sDataList;
        // The tests treat the second word as the one to find and tap that many of its cells, so
        // pass 0 asks for "本" and needs three taps to pass.
        list.set(0, new FindDiffDataBean("木", "本", 3));
        list.set(1, new FindDiffDataBean("日", "目", 2));
        // The last entry is the one lastPassHasNoNextLevel plays, so it needs known words too.
        list.set(list.size() - 1, new FindDiffDataBean("大", "太", 2));
    }

    @After
    public void restore() {
        // Restores the contents in place, so anything holding this same list object sees the
        // original entries again.
        FindDiffWordDataProvider.sDataList.clear();
        FindDiffWordDataProvider.sDataList.addAll(saved);
    }

    private void open(int pass) {
        // The pass is saved before the screen starts, so the fragment picks up this pass when it
        // loads.
        FindDiffWordPrefUtil.savePass(pass);
        Application app = RuntimeEnvironment.getApplication();
        GameContainerActivity.start(app, FindDiffWordFragment.class);
        // start() sent its intent through the application, and the shadow hands that recorded
        // intent back to build the activity.
        activity = Robolectric.buildActivity(GameContainerActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        view = activity.findViewById(R.id.findDiffWordView);
        // Taps need cell bounds, and the cells only exist once the view has been drawn.
        build();
    }

    /**
     * The view lays its cells out when drawn. Robolectric's Paint gives a character 1px and no
     * height, so the cells get the size a 25sp character has before the draw.
     */
    private void build() {
        // Running the pending layout gives the view a real width and height, and
        // Bitmap.createBitmap rejects a zero size.
        shadowOf(Looper.getMainLooper()).idle();
        view.cellWidth = 40;
        view.cellHeight = 40;
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Taps the cells that show text, at most count of them. */
    private void tap(String text, int count) {
        // Iterates over a copy, so a tap that changes view.cells cannot disturb the loop.
        for (FindDiffWordView.Cell cell : new ArrayList<>(view.cells)) {
            // The count is only checked once the text matches, so other cells never use it up;
            // with count 3 the first three matching cells see 3, 2 and 1 and are tapped.
            if (!cell.text.equals(text) || count-- == 0) continue;
            long t = SystemClock.uptimeMillis();
            // A single ACTION_DOWN at the cell's centre is the whole tap; no ACTION_UP follows.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN,
                    cell.bounds.centerX(), cell.bounds.centerY(), 0));
        }
    }

    /**
     * Walks the dialog's view tree depth first and clicks every TextView whose text equals text,
     * without stopping at the first match.
     */
    private static void clickNextLevel(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickNextLevel(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void findingEveryDifferentWordPassesAndNextLevelIsSaved() {
        open(0);
        // Pass 0 reads list entry 0, so the title is the format string filled with that entry's
        // word to find.
        assertEquals(activity.getString(R.string.game_find_word_fmt, "本"), title());
        tap("本", 3);
        // Lets the dialog posted after the last tap show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        clickNextLevel(dialog.getWindow().getDecorView(), activity.getString(R.string.next_level));
        shadowOf(Looper.getMainLooper()).idle();
        // Next level saved pass 1 and reloaded the screen with entry 1, so the title now asks for
        // "目".
        assertEquals(1, FindDiffWordPrefUtil.getPass());
        assertEquals(activity.getString(R.string.game_find_word_fmt, "目"), title());
    }

    @Test
    public void rightWordShowsTheErrorMarkAndHintMarksOneDifferentWord() {
        open(0);
        // A cell with the other word is a wrong tap: the error mark shows and no pass dialog
        // appears.
        tap("木", 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivErr).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        activity.findViewById(R.id.btnPrompt).performClick();
        // The hint marks exactly one cell, and that cell shows the word to find.
        assertEquals(1, view.hintCells.size());
        assertEquals("本", view.hintCells.get(0).text);
    }

    @Test
    public void lastPassHasNoNextLevel() {
        int last = FindDiffWordDataProvider.sDataList.size() - 1;
        // Starts on the last pass, the entry replaced with "大" and "太" in words().
        open(last);
        tap("太", 2);
        shadowOf(Looper.getMainLooper()).idle();
        clickNextLevel(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.next_level));
        assertEquals(activity.getString(R.string.no_next_level), TestUtil.latestToast());
        // With no next entry, the button only toasts and the saved pass stays at the last index.
        assertEquals(last, FindDiffWordPrefUtil.getPass());
    }
}
