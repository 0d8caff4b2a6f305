/*
 * Robolectric tests of the finger-picking screen. A touch sequence with pointer ids feeds
 * FingerTurnView, then clock time is advanced. The tests read the tip text, the view's locked
 * flag, its finger list, each finger's eliminated mark and the replay button. They check that two
 * fingers start a 3-2-1 countdown, then a locked draw that eliminates one finger, and that replay
 * resets the screen. They also check that a full round ends and a later one starts again, and that
 * dropping back to one finger cancels the countdown.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valtaza.game.view.FingerTurnView;

import flc.ast.TestUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import valsarex.hezi.shengl.R;

@RunWith(RobolectricTestRunner.class)
public class ThumbDrawActivityTest {

    private ThumbDrawActivity activity;
    private FingerTurnView view;
    private TextView tip;

    @Before
    public void start() {
        // Pauses the Choreographer before the activity is built, so frame callbacks run only as
        // the test advances the clock.
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(ThumbDrawActivity.class).setup().get();
        view = activity.findViewById(R.id.ftvView);
        tip = activity.findViewById(R.id.tvTip);
    }

    /**
     * Counts the fingers the view has marked eliminated; lifted fingers are not counted, as they
     * leave fingerList.
     */
    private int eliminated() {
        int count = 0;
        for (FingerTurnView.Finger finger : view.fingerList) {
            if (finger.eliminated) count++;
        }
        return count;
    }

    @Test
    public void twoFingersCountDownThenOneIsEliminatedAndReplayClears() {
        View replay = activity.findViewById(R.id.ivReplay);
        // A second pointer is needed; the third test shows one finger alone starts no countdown.
        TestUtil.touch(view, MotionEvent.ACTION_DOWN, 1);
        TestUtil.touch(view, MotionEvent.ACTION_POINTER_DOWN, 2);
        // Clock trace: 20 ms shows 3, 1020 ms shows 2, 3020 ms shows the start text, and at 4020
        // ms the tip is gone and the view locked.
        TestUtil.advance(20);
        assertEquals(activity.getString(R.string.game_count_down_fmt, 3), tip.getText().toString());
        TestUtil.advance(1000);
        assertEquals(activity.getString(R.string.game_count_down_fmt, 2), tip.getText().toString());
        TestUtil.advance(2000);
        assertEquals(activity.getString(R.string.game_start), tip.getText().toString());
        TestUtil.advance(1000);
        assertEquals(View.GONE, tip.getVisibility());
        assertTrue(view.locked);
        // With both fingers still down, the 9020 ms mark is past the end of the draw.
        TestUtil.advance(5000);
        assertEquals(2, view.fingerList.size());
        assertEquals(1, eliminated());
        assertFalse(view.locked);
        assertEquals(View.VISIBLE, replay.getVisibility());

        // Replay acts without advancing the clock: the list empties, the button hides and the
        // ready tip returns at once.
        replay.performClick();
        assertTrue(view.fingerList.isEmpty());
        assertEquals(View.GONE, replay.getVisibility());
        assertEquals(activity.getString(R.string.game_ready_finger_tip), tip.getText().toString());
    }

    @Test
    public void aRoundOfTheMostFingersEndsAndAfterTheLiftsANewOneStarts() {
        TestUtil.touch(view, MotionEvent.ACTION_DOWN, 1);
        // Pointer ids 2..maxFingerCount join id 1, filling the view to its limit.
        for (int n = 2; n <= view.maxFingerCount; n++) {
            TestUtil.touch(view, MotionEvent.ACTION_POINTER_DOWN, n);
        }
        // The wait covers 4000 ms of countdown and start, plus 9 steps of 200 ms per finger, plus
        // a 500 ms margin. With five fingers that is 4000 + 9000 + 500 = 13500 ms.
        TestUtil.advance(4000 + view.maxFingerCount * 9 * 200 + 500);
        assertEquals(1, eliminated());
        // Fingers lift in reverse id order, and the last one with ACTION_UP. Once all are up the
        // finished round leaves an empty list.
        for (int n = view.maxFingerCount; n >= 2; n--) {
            TestUtil.touch(view, MotionEvent.ACTION_POINTER_UP, n);
        }
        TestUtil.touch(view, MotionEvent.ACTION_UP, 1);
        assertTrue(view.fingerList.isEmpty());

        // After the lifts, a fresh pair of fingers gets a new countdown from 3.
        TestUtil.touch(view, MotionEvent.ACTION_DOWN, 1);
        TestUtil.touch(view, MotionEvent.ACTION_POINTER_DOWN, 2);
        TestUtil.advance(20);
        assertEquals(activity.getString(R.string.game_count_down_fmt, 3), tip.getText().toString());
    }

    @Test
    public void liftingToOneFingerCancelsTheCountDown() {
        TestUtil.touch(view, MotionEvent.ACTION_DOWN, 1);
        TestUtil.touch(view, MotionEvent.ACTION_POINTER_DOWN, 2);
        // The lift comes 1000 ms in, in the middle of the countdown.
        TestUtil.advance(1000);
        TestUtil.touch(view, MotionEvent.ACTION_POINTER_UP, 2);
        assertEquals(activity.getString(R.string.game_ready_finger_tip), tip.getText().toString());
        // 6000 ms more would carry a running round past its draw. The tip stays, nothing locks and
        // nobody is eliminated.
        TestUtil.advance(6000);
        assertEquals(activity.getString(R.string.game_ready_finger_tip), tip.getText().toString());
        assertFalse(view.locked);
        assertEquals(1, view.fingerList.size());
        assertEquals(0, eliminated());
        assertEquals(View.GONE, activity.findViewById(R.id.ivReplay).getVisibility());
    }
}
