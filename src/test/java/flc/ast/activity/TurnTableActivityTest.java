/*
 * Robolectric tests of the spinning wheel. Before each test, ShadowMediaPlayer is given media info
 * for the wheel sound's android.resource URI (1000 ms long, prepared with no delay), and every
 * MediaPlayer created is collected into players. The first test checks the 12 labels against the
 * string array. Over two spins it checks that one looping player plays, that a second tap mid-spin
 * toasts the loading text, and that the stopped wheel's result matches the label nearest the top
 * pointer. The second test holds player creation until the activity is destroyed, then expects
 * that player to reach END.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import flc.ast.TestUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import valsarex.hezi.shengl.R;

@RunWith(RobolectricTestRunner.class)
public class TurnTableActivityTest {

    /**
     * Filled by the create listener. Its size staying 1 across both spins shows that one player is
     * reused.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void registerSound() {
        ShadowChoreographer.setPaused(true);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Registers the sound's URI so the shadow player can take it as a data source and knows
        // its length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + pkg + "/" + R.raw.internal_turn_table),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** Frame by frame, so the animators see the clock move. */
    /** The label whose own angle plus the wheel's rotation is nearest the pointer at the top. */
    private static String labelUnderPointer(ViewGroup wheel) {
        // A wheel with no children leaves best null.
        TextView best = null;
        double bestDistance = 360;
        for (int i = 0; i < wheel.getChildCount(); i++) {
            // Folds the combined rotation into 0..360. A child at 330 on a wheel at 1845 gives
            // 2175 % 360 = 15; -30 gives (-30 + 360) % 360 = 330.
            double angle = ((wheel.getChildAt(i).getRotation() + wheel.getRotation()) % 360 + 360) % 360;
            // Distance to the pointer at 0 either way round, so 330 counts as 30 away.
            double distance = Math.min(angle, 360 - angle);
            // Strict comparison keeps the earlier child when two are equally near.
            if (distance < bestDistance) {
                bestDistance = distance;
                best = (TextView) wheel.getChildAt(i);
            }
        }
        return best.getText().toString();
    }

    @Test
    public void eachSpinStopsOnTheLabelUnderThePointerWhileASoundLoops() {
        TurnTableActivity activity = Robolectric.buildActivity(TurnTableActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TurnTableActivity.class)).setup().get();
        String[] names = activity.getResources().getStringArray(R.array.turn_table_name);
        ViewGroup wheel = activity.findViewById(R.id.rlTurnTable);
        TextView result = activity.findViewById(R.id.tvTurnTableResultContent);
        assertEquals(12, wheel.getChildCount());
        for (int i = 0; i < 12; i++) {
            assertEquals(names[i], ((TextView) wheel.getChildAt(i)).getText().toString());
        }
        // Before any spin the result shows the first name of the array.
        assertEquals(names[0], result.getText().toString());

        for (int spin = 1; spin <= 2; spin++) {
            activity.findViewById(R.id.ivTurnTableConfirm).performClick();
            // 3000 ms into the spin the sound is expected to be running.
            TestUtil.advance(3000);
            // Polled rather than asserted at once, since the player's start is waited for.
            TestUtil.waitFor(() -> players.size() == 1 && players.get(0).isPlaying());
            assertTrue(players.get(0).isLooping());
            // Tapping again while the wheel turns starts nothing new and toasts the loading text.
            activity.findViewById(R.id.ivTurnTableConfirm).performClick();
            assertEquals(activity.getString(R.string.game_loading), TestUtil.latestToast());

            // At 6100 ms after the tap the spin is over and the sound has stopped.
            TestUtil.advance(3100);
            assertFalse(players.get(0).isPlaying());
            // At least 1800 degrees, that is five full turns, for each spin.
            assertTrue(wheel.getRotation() >= 1800);
            assertEquals(labelUnderPointer(wheel), result.getText().toString());
        }
    }

    @Test
    public void leavingBeforeTheSoundIsReadyLeavesNoPlayerRunning() {
        CountDownLatch left = new CountDownLatch(1);
        // Blocks player creation for up to 5 seconds until the latch is released after destroy.
        // Creation therefore completes only once the activity is gone.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            players.add(player);
            try {
                left.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        ActivityController<TurnTableActivity> controller = Robolectric.buildActivity(TurnTableActivity.class).setup();
        controller.get().findViewById(R.id.ivTurnTableConfirm).performClick();
        // The screen is torn down while the player's creation is still held.
        controller.pause().stop().destroy();
        left.countDown();
        // A ShadowMediaPlayer reaches END only through release(), so this proves the late player
        // was released.
        TestUtil.waitFor(() -> players.size() == 1 && shadowOf(players.get(0)).getState() == ShadowMediaPlayer.State.END);
    }
}
