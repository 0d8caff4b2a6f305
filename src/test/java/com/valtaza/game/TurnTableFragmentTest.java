/*
 * Tests the turntable screen. With the choreographer paused, the clock is moved forward in 15 ms
 * steps, so the spin animation advances one frame per step. The test checks that the start button
 * is hidden while the wheel spins for rotateDuration and shown again after. It then checks that
 * currentAngle equals the angle the animation ends at.
 */
package com.valtaza.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.valtaza.game.view.TurnTableView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import valsarex.hezi.shengl.R;

@RunWith(RobolectricTestRunner.class)
public class TurnTableFragmentTest {

    /** A paused choreographer gives one frame a clock step: the spin runs frame by frame. */
    private static void framesFor(long ms) {
        // Steps in whole 15 ms frames and rounds up: 100 ms runs 7 steps, at 0, 15, …, 90, which
        // is 105 ms.
        for (long t = 0; t < ms; t += 15) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15));
        }
    }

    @Test
    public void startSpinsForRotateDurationAndHidesTheButtonMeanwhile() {
        Application app = RuntimeEnvironment.getApplication();
        GameContainerActivity.start(app, TurnTableFragment.class);
        Intent intent = shadowOf(app).getNextStartedActivity();
        GameContainerActivity activity = Robolectric.buildActivity(GameContainerActivity.class, intent).setup().get();
        // Paused only after setup, so from here a frame runs only when the clock is moved forward.
        ShadowChoreographer.setPaused(true);
        View start = activity.findViewById(R.id.btnStart);
        TurnTableView wheel = activity.findViewById(R.id.ttvView);

        start.performClick();
        framesFor(100);
        assertEquals(View.INVISIBLE, start.getVisibility());
        // Keeps the running animation so its end state can be read after the spin.
        Animation spin = wheel.plateView.getAnimation();
        // Together with the first 100 ms, this stops roughly 100 ms short of the end, so the
        // button must still be hidden.
        framesFor(wheel.rotateDuration - 200);
        assertEquals(View.INVISIBLE, start.getVisibility());
        framesFor(200);
        assertEquals(View.VISIBLE, start.getVisibility());

        // The plate stays at the stop angle, where the next spin starts.
        Transformation end = new Transformation();
        // A time far past the end gives the transformation at the animation's end.
        spin.getTransformation(Long.MAX_VALUE, end);
        float[] matrix = new float[9];
        end.getMatrix().getValues(matrix);
        // A rotation by θ puts cos θ at index 0 and sin θ at index 3 of the matrix, so atan2
        // returns θ in (−180, 180].
        double stop = Math.toDegrees(Math.atan2(matrix[3], matrix[0]));
        // Adding 360 and taking % 360 maps the angle into [0, 360), so −90 becomes 270, which is
        // then compared with currentAngle within half a degree.
        assertEquals((stop + 360) % 360, wheel.currentAngle, 0.5);
    }
}
