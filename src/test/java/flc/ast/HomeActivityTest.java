/*
 * Tests the home screen. A stub server is started once for the whole class through TestUtil and
 * stopped after the last test. The tests check the joke and game tab switch, the activity each
 * button starts, and that the two stub activities fill their content view.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import flc.ast.activity.GuessActivity;
import flc.ast.activity.JokeActivity;
import flc.ast.activity.LoveActivity;
import flc.ast.activity.PlayDiceActivity;
import flc.ast.activity.ThumbDrawActivity;
import flc.ast.activity.TurnTableActivity;
import flc.ast.fragment.GameFragment;
import flc.ast.fragment.JokeFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import valsarex.hezi.shengl.R;
import valsarex.hezi.shengl.ui.stub.FirstStubActivity;
import valsarex.hezi.shengl.ui.stub.SecondStubActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Shared by every test in the class; started in startServer and stopped in stopServer.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestUtil.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Returns the first added fragment of the given class, and fails if none is added.
     */
    private static Fragment fragment(HomeActivity activity, Class<?> clazz) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (clazz.isInstance(f)) return f;
        }
        throw new AssertionError(clazz + " not added");
    }

    private static Class<?> startedBy(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity takes the recorded intent off the queue, so each call reads the
        // intent from the click just made.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return shadowOf(intent).getIntentClass();
    }

    @Test
    public void launcherShowsJokeTabAndSwitchesToGameTab() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment joke = fragment(activity, JokeFragment.class);
        Fragment game = fragment(activity, GameFragment.class);
        assertTrue(joke.isVisible());
        assertFalse(game.isVisible());
        TextView content = activity.findViewById(R.id.tvJokeContent);
        // Waits until the joke text has been filled before switching tabs.
        TestUtil.waitFor(() -> content.getText().length() > 0);

        activity.findViewById(R.id.tvHomeGame).performClick();
        // Showing the game tab hides the joke tab, and switching back does the reverse.
        TestUtil.waitFor(game::isVisible);
        assertFalse(joke.isVisible());
        activity.findViewById(R.id.tvHomeJoke).performClick();
        TestUtil.waitFor(joke::isVisible);
        assertFalse(game.isVisible());
    }

    @Test
    public void tabButtonsOpenTheirScreens() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(GuessActivity.class, startedBy(activity, R.id.ivJokeGuess));
        assertEquals(JokeActivity.class, startedBy(activity, R.id.ivJokeHot));
        // The button sets the static jokeType, 1 for hot and 2 for cool, so it is checked right
        // after each click before the next one overwrites it.
        assertEquals(1, JokeActivity.jokeType);
        assertEquals(JokeActivity.class, startedBy(activity, R.id.ivJokeCool));
        assertEquals(2, JokeActivity.jokeType);
        assertEquals(LoveActivity.class, startedBy(activity, R.id.ivJokeLove));
        // The game buttons are tested after switching to the game tab.
        activity.findViewById(R.id.tvHomeGame).performClick();
        assertEquals(TurnTableActivity.class, startedBy(activity, R.id.ivGameTurnTable));
        assertEquals(ThumbDrawActivity.class, startedBy(activity, R.id.ivGameThumbDraw));
        assertEquals(PlayDiceActivity.class, startedBy(activity, R.id.ivGamePlayDice));
    }

    @Test
    public void stubActivitiesShowTheirLayouts() {
        Activity first = Robolectric.buildActivity(FirstStubActivity.class).setup().get();
        Activity second = Robolectric.buildActivity(SecondStubActivity.class).setup().get();
        // A content root with at least one child shows that each stub activity set its layout.
        assertTrue(((android.view.ViewGroup) first.findViewById(android.R.id.content)).getChildCount() > 0);
        assertTrue(((android.view.ViewGroup) second.findViewById(android.R.id.content)).getChildCount() > 0);
    }
}
