/*
 * Checks the shared resource-list screen, which is set up by the static MoreActivity.moreTitle and
 * moreHashId before each build. For each title, the test checks the layout manager and adapter
 * chosen, the first 12-item page requested from the StubServer, and that tapping a row opens
 * BaseWebviewActivity with the item's name and URL. It also checks appending page 2 and the
 * server-down path. Expected names come from the tab-separated resources.txt, keyed by the first
 * field.
 */
package flc.ast.activity;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.TestUtil;
import flc.ast.adapter.GraphicGuideAdapter;
import flc.ast.adapter.HotAdapter;
import flc.ast.adapter.NewsAdapter;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.adapter.VideoAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;
import stubserver.StubServer;
import valsarex.hezi.shengl.R;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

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

    /** The names of resources.txt under the key, in order. */
    private static List<String> names(String key) {
        // Matching key plus a tab keeps "hot" from matching a longer key; names keep file order,
        // so index 0 is the first row.
        return new BufferedReader(new InputStreamReader(StubServer.class.getResourceAsStream("resources.txt"), UTF_8))
                .lines().filter(l -> l.startsWith(key + "\t")).map(l -> l.split("\t")[1]).collect(Collectors.toList());
    }

    /** The list requests served since the last clear (thumbnails left out). */
    private static List<String> listRequests() {
        // The stream runs under the list's own lock, and the "page=" filter keeps only list
        // requests, e.g. /api/tag/getTagResourceList/hot?page=1&pageSize=12.
        synchronized (server.requests) {
            return server.requests.stream().filter(r -> r.contains("page=")).collect(Collectors.toList());
        }
    }

    /**
     * The statics must be set first, since setup runs onCreate, which reads them, before
     * returning.
     */
    private static MoreActivity start(String title, String hashId) {
        MoreActivity.moreTitle = title;
        MoreActivity.moreHashId = hashId;
        return Robolectric.buildActivity(MoreActivity.class).setup().get();
    }

    private static String title(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    @Test
    public void eachTitleHasItsOwnListAndItemsOpenTheirPage() {
        // Each case lists the title, the hash id passed in, the server key, the expected layout
        // manager and adapter, and the row's name view id. For full-URL ids the key is the URL's
        // path; for plain tags it is the tag itself.
        Object[][] cases = {
                {title(R.string.recommend_name), "http://resource-api.example/api/recommend", "/api/recommend",
                        LinearLayoutManager.class, RecommendAdapter.class, R.id.tvRecommendContent},
                {title(R.string.news_name), "http://resource-api.example/api/news", "/api/news",
                        LinearLayoutManager.class, NewsAdapter.class, R.id.tvNewsTitle},
                {title(R.string.hot_topic_name), "hot", "hot", LinearLayoutManager.class, HotAdapter.class, R.id.tvHotName},
                {title(R.string.video_commentary_name), "video", "video",
                        StaggeredGridLayoutManager.class, VideoAdapter.class, R.id.tvVideoName},
                {"图文攻略", "guide", "guide", GridLayoutManager.class, GraphicGuideAdapter.class, R.id.tvGraphicGuideName},
        };
        for (Object[] c : cases) {
            String key = (String) c[2];
            List<String> names = names(key);
            // Cleared per case because all cases share one server and one log.
            server.requests.clear();
            MoreActivity activity = start((String) c[0], (String) c[1]);
            RecyclerView list = activity.findViewById(R.id.rvMore);
            assertEquals(c[0], ((TextView) activity.findViewById(R.id.tvMoreTitle)).getText().toString());
            assertEquals(c[3], list.getLayoutManager().getClass());
            assertEquals(c[4], list.getAdapter().getClass());
            // A page holds at most 12: a key with 5 names shows 5 rows, one with 30 shows 12.
            TestUtil.settle(() -> list.getAdapter().getItemCount() == Math.min(12, names.size())
                    && list.findViewHolderForAdapterPosition(0) != null);
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals(names.get(0), ((TextView) row.findViewById((Integer) c[5])).getText().toString());
            // A key starting with "/" is already the path; a plain tag like "hot" is requested as
            // /api/tag/getTagResourceList/hot.
            String path = key.startsWith("/") ? key : "/api/tag/getTagResourceList/" + key;
            assertEquals(asList(path + "?page=1&pageSize=12"), listRequests());

            row.performClick();
            StkResBean item = ((BaseQuickAdapter<StkResBean, ?>) list.getAdapter()).getItem(0);
            // The click only records the intent; the web activity is then built from it by hand to
            // inspect what it shows.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
            ViewGroup web = Robolectric.buildActivity(BaseWebviewActivity.class, intent).setup().get()
                    .findViewById(android.R.id.content);
            // The web screen's content root holds one layout whose first child is the title
            // TextView and whose second is the WebView.
            ViewGroup page = (ViewGroup) web.getChildAt(0);
            assertEquals(item.getName(), ((TextView) page.getChildAt(0)).getText().toString());
            assertEquals(item.getUrl(), shadowOf((WebView) page.getChildAt(1)).getLastLoadedUrl());
        }
    }

    @Test
    public void loadMoreAppendsTheNextPage() {
        List<String> names = names("hot");
        MoreActivity activity = start(title(R.string.hot_topic_name), "hot");
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshView);
        RecyclerView list = activity.findViewById(R.id.rvMore);
        TestUtil.settle(() -> list.getAdapter().getItemCount() == 12 && refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        // Reaching names.size() after one load more means the hot key has more than 12 and at most
        // 24 names, so page 2 holds all the rest.
        TestUtil.settle(() -> list.getAdapter().getItemCount() == names.size() && refresh.getState() == RefreshState.None);
        assertEquals(names.get(12), ((HotAdapter) list.getAdapter()).getItem(12).getName());
        assertEquals(asList("/api/tag/getTagResourceList/hot?page=1&pageSize=12",
                "/api/tag/getTagResourceList/hot?page=2&pageSize=12"), listRequests());
    }

    @Test
    public void serverDownToastsAndEndsRefreshAndLoadMore() throws Exception {
        String base = System.getProperty("stk.api.base");
        // The freed port most likely has no listener, so both loads fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("stk.api.base", "http://127.0.0.1:" + socket.getLocalPort());
        }
        try {
            MoreActivity activity = start(title(R.string.hot_topic_name), "hot");
            SmartRefreshLayout refresh = activity.findViewById(R.id.refreshView);
            // The first toast comes from the failed initial load; the second, below, from the
            // failed load more.
            TestUtil.settle(() -> ShadowToast.shownToastCount() == 1);
            TestUtil.settle(() -> refresh.getState() == RefreshState.None);
            refresh.autoLoadMore();
            TestUtil.settle(() -> ShadowToast.shownToastCount() == 2);
            TestUtil.settle(() -> refresh.getState() == RefreshState.None);
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvMore)).getAdapter().getItemCount());
        } finally {
            System.setProperty("stk.api.base", base);
        }
    }
}
