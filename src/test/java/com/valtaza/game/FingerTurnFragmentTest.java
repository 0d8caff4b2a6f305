/*
 * Tests the finger-pick screen: fingers are put down and lifted through TestUtil.touch, and the
 * main looper's clock is moved forward so the count-down runs. The checks read the tip text, the
 * view's finger list and which fingers are flagged eliminated, then the replay button's visibility
 * and effect.
 */
package com.valtaza.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valtaza.game.view.FingerTurnView;

import java.time.Duration;

import flc.ast.TestUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valsarex.hezi.shengl.R;

@RunWith(RobolectricTestRunner.class)
public class FingerTurnFragmentTest {

    private GameContainerActivity activity;
    private FingerTurnView view;
    private TextView tip;

    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        GameContainerActivity.start(app, FingerTurnFragment.class);
        Intent intent = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(GameContainerActivity.class, intent).setup().get();
        view = activity.findViewById(R.id.ftvView);
        tip = activity.findViewById(R.id.tvTip);
    }

    private void idle(long ms) {
        // idleFor moves Robolectric's clock forward and runs the delayed tasks that fall due, so a
        // ten-second count-down takes no real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private int eliminated() {
        int n = 0;
        for (FingerTurnView.Finger f : view.fingerList) {
            if (f.eliminated) n++;
        }
        return n;
    }

    @Test
    public void twoFingersCountDownThenOneIsEliminatedAndReplayClears() {
        TestUtil.touch(view, MotionEvent.ACTION_DOWN, 1);
        TestUtil.touch(view, MotionEvent.ACTION_POINTER_DOWN, 2);
        // After 10 ms the first tick has run, showing 3 in the count-down format.
        idle(10);
        assertEquals(activity.getString(R.string.game_count_down_fmt, 3), tip.getText().toString());
        // Ten seconds covers the whole count-down: both fingers stay in the list and exactly one
        // of them is flagged.
        idle(10000);
        assertEquals(2, view.fingerList.size());
        assertEquals(1, eliminated());
        View replay = activity.findViewById(R.id.ivReplay);
        assertEquals(View.VISIBLE, replay.getVisibility());

        // Replay empties the finger list, hides itself and brings back the ready tip.
        replay.performClick();
        assertTrue(view.fingerList.isEmpty());
        assertEquals(View.GONE, replay.getVisibility());
        assertEquals(activity.getString(R.string.game_ready_finger_tip), tip.getText().toString());
    }

    @Test
    public void liftingBackToOneFingerCancelsTheCountDown() {
        TestUtil.touch(view, MotionEvent.ACTION_DOWN, 1);
        TestUtil.touch(view, MotionEvent.ACTION_POINTER_DOWN, 2);
        // Lifting pointer 2 partway through the count-down leaves one finger, which is below the
        // two needed to keep counting.
        idle(1500);
        TestUtil.touch(view, MotionEvent.ACTION_POINTER_UP, 2);
        idle(10000);
        // Even after ten more seconds the remaining finger is not eliminated and the tip is back
        // to ready.
        assertEquals(1, view.fingerList.size());
        assertEquals(0, eliminated());
        assertEquals(activity.getString(R.string.game_ready_finger_tip), tip.getText().toString());
    }
}
