/*
 * Robolectric tests for the bomb game. Before each test, the container activity is launched for
 * CrazyBombFragment through the intent that GameContainerActivity.start fires, and the main looper
 * is drained so the fragment's views exist. Helpers read the boxes from the adapter, click covers
 * and count bombs. Every click is followed by idling the looper so posted work finishes before
 * anything is checked.
 */
package com.valtaza.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valtaza.game.view.CrazyBombView;

import org.jaaksi.pickerview.widget.PickerView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import valsarex.hezi.shengl.R;

@RunWith(RobolectricTestRunner.class)
public class CrazyBombTest {

    private GameContainerActivity activity;
    private CrazyBombView bombView;

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent start sends is read back from the shadow application and used to build the
        // activity, so the test runs with the same extras a real launch would carry.
        GameContainerActivity.start(app, CrazyBombFragment.class);
        activity = Robolectric.buildActivity(GameContainerActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        // Drains posted work such as the fragment transaction, so findViewById below can find the
        // bomb view.
        shadowOf(Looper.getMainLooper()).idle();
        bombView = activity.findViewById(R.id.cbvView);
    }

    private View cover(int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so this
        // helper relies on every box being bound on screen.
        return bombView.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivCover);
    }

    /** Opens the boxes that hold a bomb or, with bombs false, the safe ones. */
    private void openBoxes(boolean bombs) {
        for (int i = 0; i < bombView.getTotalCount(); i++) {
            // The choice is made from the adapter's hasBomb flags, so the test picks boxes without
            // seeing them on screen.
            if (bombView.adapter.items.get(i).hasBomb == bombs) {
                cover(i).performClick();
                // Idling after each click lets that reveal finish before the next box is opened.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /**
     * Counts hasBomb across all items, so it measures the current deal directly rather than what
     * the view shows.
     */
    private int bombs() {
        int count = 0;
        for (CrazyBombView.DataBean bean : bombView.adapter.items) {
            if (bean.hasBomb) count++;
        }
        return count;
    }

    @Test
    public void openingEveryBombEndsTheGameAndReplayDealsNewBoxes() {
        View replay = activity.findViewById(R.id.btnReplay);
        // Opening every safe box first shows that clearing them alone does not bring up the replay
        // button; only the last bomb does.
        openBoxes(false);
        assertEquals(View.INVISIBLE, replay.getVisibility());
        openBoxes(true);
        assertEquals(View.VISIBLE, replay.getVisibility());

        replay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, replay.getVisibility());
        // After replay, the new deal is checked for one bomb and for every cover showing again.
        assertEquals(1, bombs());
        for (int i = 0; i < bombView.getTotalCount(); i++) {
            assertEquals(View.VISIBLE, cover(i).getVisibility());
        }
    }

    @Test
    public void setDialogChoiceChangesTheBombCount() {
        activity.findViewById(R.id.ivSet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CrazyBombSetDialog dialog = (CrazyBombSetDialog) ShadowDialog.getLatestDialog();
        PickerView picker = dialog.findViewById(R.id.pickerView);
        // The picker offers one entry for each box.
        assertEquals(bombView.getTotalCount(), picker.getAdapter().getItemSize());
        // Drag two rows up: 3 comes to the middle.
        float row = picker.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        // Down at row 3, moves through rows 2 and 1, then up at row 1: the two-row drag. All
        // events share one timestamp.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 3 * row, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 2 * row, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, row, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, row, 0));
        dialog.findViewById(R.id.btnConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirm must both close the dialog and pass the choice to the view, which then deals
        // that many bombs.
        assertFalse(dialog.isShowing());
        assertEquals(3, bombView.getBombCount());
        assertEquals(3, bombs());
    }
}
