package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valtaza.game.view.FingerTurnView;

import java.time.Duration;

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
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(ThumbDrawActivity.class).setup().get();
        view = activity.findViewById(R.id.ftvView);
        tip = activity.findViewById(R.id.tvTip);
    }

    /** Sends action for the first pointerCount pointers (ids 0, 1, ...), the last one acting. */
    private void touch(int action, int pointerCount) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointerCount];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointerCount];
        for (int i = 0; i < pointerCount; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 100 + 200 * i;
            coords[i].y = 300;
        }
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            action |= (pointerCount - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, pointerCount, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static void advance(long millis) {
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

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
        touch(MotionEvent.ACTION_DOWN, 1);
        touch(MotionEvent.ACTION_POINTER_DOWN, 2);
        advance(20);
        assertEquals(activity.getString(R.string.game_count_down_fmt, 3), tip.getText().toString());
        advance(1000);
        assertEquals(activity.getString(R.string.game_count_down_fmt, 2), tip.getText().toString());
        advance(2000);
        assertEquals(activity.getString(R.string.game_start), tip.getText().toString());
        advance(1000);
        assertEquals(View.GONE, tip.getVisibility());
        assertTrue(view.locked);
        advance(5000);
        assertEquals(2, view.fingerList.size());
        assertEquals(1, eliminated());
        assertFalse(view.locked);
        assertEquals(View.VISIBLE, replay.getVisibility());

        replay.performClick();
        assertTrue(view.fingerList.isEmpty());
        assertEquals(View.GONE, replay.getVisibility());
        assertEquals(activity.getString(R.string.game_ready_finger_tip), tip.getText().toString());
    }

    @Test
    public void liftingToOneFingerCancelsTheCountDown() {
        touch(MotionEvent.ACTION_DOWN, 1);
        touch(MotionEvent.ACTION_POINTER_DOWN, 2);
        advance(1000);
        touch(MotionEvent.ACTION_POINTER_UP, 2);
        assertEquals(activity.getString(R.string.game_ready_finger_tip), tip.getText().toString());
        advance(6000);
        assertEquals(activity.getString(R.string.game_ready_finger_tip), tip.getText().toString());
        assertFalse(view.locked);
        assertEquals(1, view.fingerList.size());
        assertEquals(0, eliminated());
        assertEquals(View.GONE, activity.findViewById(R.id.ivReplay).getVisibility());
    }
}
