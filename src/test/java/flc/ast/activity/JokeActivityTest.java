/*
 * Checks the single-joke browser against one StubServer shared by the class, whose server.requests
 * log is cleared before each test. The static JokeActivity.jokeType is set before each build to
 * choose hot (1) or cool (2) jokes. The tests check the title, which pages are requested, stepping
 * with Last and Next across a page boundary, copying, and the behaviour when the server cannot be
 * reached. Expected texts come from TestUtil.JOKES, the jokes.txt lines without blanks or #
 * comments.
 */
package flc.ast.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import flc.ast.TestUtil;

import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import valsarex.hezi.shengl.R;

@RunWith(RobolectricTestRunner.class)
public class JokeActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestUtil.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void clearRequests() {
        server.requests.clear();
    }

    /**
     * Every page asks for 20 jokes, so JOKES[20] is the first joke of page 2.
     */
    private static String page(int page) {
        return "/joke/newest?page=" + page + "&pageSize=20";
    }

    @Test
    public void hotJokesStartAtPage7AndRestartAtPage1WhenEmpty() {
        JokeActivity.jokeType = 1;
        JokeActivity activity = Robolectric.buildActivity(JokeActivity.class).setup().get();
        TextView content = activity.findViewById(R.id.tvJokeContent);
        TestUtil.waitFor(() -> TestUtil.JOKES.get(0).equals(content.getText().toString()));
        // Page 7 is asked for first; as the test name says, it comes back empty, so the activity
        // asks for page 1, whose first joke is JOKES[0].
        assertEquals(asList(page(7), page(1)), server.requests);
        assertEquals(activity.getString(R.string.hot_joke_title),
                ((TextView) activity.findViewById(R.id.tvJokeTitle)).getText().toString());

        // At the first joke, Last only toasts first_tips and keeps the text.
        activity.findViewById(R.id.tvJokeLast).performClick();
        assertEquals(activity.getString(R.string.first_tips), TestUtil.latestToast());
        assertEquals(TestUtil.JOKES.get(0), content.getText().toString());
        // Indices 1 to 19 are already loaded from page 1, so these clicks update the text
        // synchronously without new requests.
        for (int i = 1; i < 20; i++) {
            activity.findViewById(R.id.tvJokeNext).performClick();
            assertEquals(TestUtil.JOKES.get(i), content.getText().toString());
        }
        // The 21st Next goes past the loaded page, so it fetches page 2 and the test must wait for
        // JOKES[20].
        activity.findViewById(R.id.tvJokeNext).performClick();
        TestUtil.waitFor(() -> TestUtil.JOKES.get(20).equals(content.getText().toString()));
        assertEquals(asList(page(7), page(1), page(2)), server.requests);
        // Last after the fetch steps back within the combined list to JOKES[19], with no further
        // request.
        activity.findViewById(R.id.tvJokeLast).performClick();
        assertEquals(TestUtil.JOKES.get(19), content.getText().toString());

        activity.findViewById(R.id.ivJokeCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(TestUtil.JOKES.get(19), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copy_success), TestUtil.latestToast());
        activity.findViewById(R.id.ivJokeBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void coolJokesStartAtPage12() {
        JokeActivity.jokeType = 2;
        JokeActivity activity = Robolectric.buildActivity(JokeActivity.class).setup().get();
        TextView content = activity.findViewById(R.id.tvJokeContent);
        TestUtil.waitFor(() -> content.getText().length() > 0);
        assertEquals(asList(page(12), page(1)), server.requests);
        assertEquals(activity.getString(R.string.cool_joke_title),
                ((TextView) activity.findViewById(R.id.tvJokeTitle)).getText().toString());
    }

    @Test
    public void serverDownToastsAndLastGivesTheFirstJokeToast() throws Exception {
        String base = System.getProperty("stk.api.base");
        // Binding port 0 and closing the socket at once leaves a local port that most likely has
        // no listener, so requests there fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("stk.api.base", "http://127.0.0.1:" + socket.getLocalPort());
        }
        try {
            JokeActivity.jokeType = 1;
            JokeActivity activity = Robolectric.buildActivity(JokeActivity.class).setup().get();
            // The toast is the failure notice from the first load.
            TestUtil.waitFor(() -> TestUtil.latestToast() != null);
            activity.findViewById(R.id.tvJokeLast).performClick();
            assertEquals(activity.getString(R.string.first_tips), TestUtil.latestToast());
            // With nothing loaded, the content stays empty and Last still gives first_tips.
            assertEquals("", ((TextView) activity.findViewById(R.id.tvJokeContent)).getText().toString());
        } finally {
            // Restored so later tests in this JVM reach the running server again.
            System.setProperty("stk.api.base", base);
        }
    }
}
