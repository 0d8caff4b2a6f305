/*
 * Checks the joke list screen, a RecyclerView with LoveAdapter inside a SmartRefreshLayout,
 * against a StubServer shared by the class. Start loads page 1 (20 jokes), load more appends page
 * 2, and refresh replaces the data with page 1 again, all checked through the server's request
 * log. Rows show a 1-based index label and copy their joke to the clipboard. When the server is
 * down, refresh and load more each toast and still end.
 */
package flc.ast.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.TestUtil;
import flc.ast.adapter.LoveAdapter;

import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import valsarex.hezi.shengl.R;

@RunWith(RobolectricTestRunner.class)
public class LoveActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestUtil.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void refreshLoadMoreAndCopyARow() {
        // This class has no @Before, so the test clears the shared log itself.
        server.requests.clear();
        LoveActivity activity = Robolectric.buildActivity(LoveActivity.class).setup().get();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshView);
        RecyclerView list = activity.findViewById(R.id.rvLove);
        // settle moves the clock 50 ms per round so the refresh header's animation can finish.
        // State None means refreshing has ended, and position 2 must be laid out before its row is
        // read.
        TestUtil.settle(() -> list.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None
                && list.findViewHolderForAdapterPosition(2) != null);
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        // The label is 1-based over the loaded count: position 2 shows "3/20".
        assertEquals("3/20", text(row, R.id.tvLoveIndex));
        assertEquals(TestUtil.JOKES.get(2), text(row, R.id.tvLoveContent));

        row.findViewById(R.id.ivLoveCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(TestUtil.JOKES.get(2), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copy_success), TestUtil.latestToast());

        // Page 2 is appended, so the count reaches 40 and item 20 is page 2's first joke,
        // JOKES[20].
        refresh.autoLoadMore();
        TestUtil.settle(() -> list.getAdapter().getItemCount() == 40 && refresh.getState() == RefreshState.None);
        assertEquals(TestUtil.JOKES.get(20), ((LoveAdapter) list.getAdapter()).getItem(20).getContent());
        // Refresh fetches page 1 again and replaces the list, so the count falls back to 20 rather
        // than rising to 60.
        refresh.autoRefresh();
        TestUtil.settle(() -> list.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None);
        assertEquals(asList("/joke/newest?page=1&pageSize=20", "/joke/newest?page=2&pageSize=20",
                "/joke/newest?page=1&pageSize=20"), server.requests);
    }

    @Test
    public void serverDownToastsAndEndsRefreshAndLoadMore() throws Exception {
        String base = System.getProperty("stk.api.base");
        // A port that was just freed most likely has no listener, so every request fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("stk.api.base", "http://127.0.0.1:" + socket.getLocalPort());
        }
        try {
            LoveActivity activity = Robolectric.buildActivity(LoveActivity.class).setup().get();
            SmartRefreshLayout refresh = activity.findViewById(R.id.refreshView);
            // The toast and the end of the refresh animation come at different moments, so each is
            // waited for separately.
            TestUtil.settle(() -> ShadowToast.shownToastCount() == 1);
            TestUtil.settle(() -> refresh.getState() == RefreshState.None);
            refresh.autoLoadMore();
            // The failed load more adds a second toast and must still end loading; the list stays
            // empty.
            TestUtil.settle(() -> ShadowToast.shownToastCount() == 2);
            TestUtil.settle(() -> refresh.getState() == RefreshState.None);
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvLove)).getAdapter().getItemCount());
        } finally {
            System.setProperty("stk.api.base", base);
        }
    }
}
