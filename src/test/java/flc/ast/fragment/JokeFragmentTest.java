/*
 * Robolectric tests of HomeActivity's joke tab against a local stub server, started once for the
 * class and stopped after it. The first test expects the first joke on load. Each change press
 * should request the next page, wrapping back to page 1 after the last, with the server recording
 * the request paths in order. Copy should put the shown joke on the clipboard and toast. The
 * second test points the API base at a closed port and expects an error toast with the loading
 * dialog dismissed.
 */
package flc.ast.fragment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import flc.ast.HomeActivity;
import flc.ast.TestUtil;

import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import valsarex.hezi.shengl.R;

@RunWith(RobolectricTestRunner.class)
public class JokeFragmentTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestUtil.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static String page(int page) {
        // The request path as the server records it: page number and a page size of 20.
        return "/joke/newest?page=" + page + "&pageSize=20";
    }

    @Test
    public void tabShowsPage1ChangeWalksThePagesAndRestartsAfterTheEnd() {
        // The server is shared by every test in the class, so earlier requests are cleared first.
        server.requests.clear();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView content = activity.findViewById(R.id.tvJokeContent);
        TestUtil.waitFor(() -> TestUtil.JOKES.get(0).equals(content.getText().toString()));
        for (int i = 1; i <= TestUtil.JOKES.size(); i++) {
            activity.findViewById(R.id.tvJokeChange).performClick();
            // The index wraps with i % size: with the four jokes the request list expects, i = 4
            // shows joke 0 from page 1 again. "&nbsp;" is dropped from the expected text, as the
            // screen shows it without.
            String joke = TestUtil.JOKES.get(i % TestUtil.JOKES.size()).replace("&nbsp;", "");
            TestUtil.waitFor(() -> joke.equals(content.getText().toString()));
        }
        assertEquals(asList(page(1), page(2), page(3), page(4), page(1)), server.requests);

        // One more press after the wrap shows the second joke, which copy then places on the
        // clipboard.
        activity.findViewById(R.id.tvJokeChange).performClick();
        activity.findViewById(R.id.tvJokeCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(TestUtil.JOKES.get(1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copy_success), TestUtil.latestToast());
    }

    @Test
    public void serverDownToastsAndEndsTheLoadingDialog() throws Exception {
        // The current base is saved and restored in finally, so later tests reach the stub server
        // again.
        String base = System.getProperty("stk.api.base");
        // Port 0 gets a free port. Closing the socket at the end of the block leaves nothing
        // listening there, so the request is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("stk.api.base", "http://127.0.0.1:" + socket.getLocalPort());
        }
        try {
            Robolectric.buildActivity(HomeActivity.class).setup();
            // The loading dialog is taken right after setup, before the failure arrives.
            Dialog loading = ShadowDialog.getLatestDialog();
            TestUtil.waitFor(() -> TestUtil.latestToast() != null);
            assertFalse(loading.isShowing());
        } finally {
            System.setProperty("stk.api.base", base);
        }
    }
}
