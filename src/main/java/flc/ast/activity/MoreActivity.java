/*
 * One generic list screen whose layout, adapter and data source are chosen from the static
 * moreTitle and moreHashId, which must be set before launch. The title is compared against four
 * string resources. Recommend, news and hot topics get a vertical list, video commentary gets a
 * two-column staggered grid, and any other title gets a two-column grid of graphic guides. Data
 * comes from the tag-resource API, 12 items per page, with refresh reloading page 1 and load-more
 * rolling its page back on failure. The same title checks route each response to the single
 * adapter that was created. Tapping an item opens its URL in a web view titled with the item's
 * name.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.GraphicGuideAdapter;
import flc.ast.adapter.HotAdapter;
import flc.ast.adapter.NewsAdapter;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.adapter.VideoAdapter;
import flc.ast.databinding.ActivityMoreBinding;

import java.util.List;

import valsarex.hezi.shengl.R;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

public class MoreActivity extends BaseAc<ActivityMoreBinding> {

    /**
     * Static and read in initView and in every response. It must be set before this screen starts
     * and must not be null, since equals is called on it.
     */
    public static String moreTitle;
    /**
     * Either a complete URL, for news and recommend, or a tag id appended to the base tag-resource
     * URL, for every other title.
     */
    public static String moreHashId;
    /**
     * Only the adapter that matches moreTitle is ever created and the others stay null, so every
     * later use goes through the same title checks.
     */
    private HotAdapter mHotAdapter;
    private RecommendAdapter mRecommendAdapter;
    private NewsAdapter mNewsAdapter;
    private VideoAdapter mVideoAdapter;
    private GraphicGuideAdapter mGraphicGuideAdapter;
    /**
     * One-based page number, set to 1 by refresh and raised by load-more. The response callback
     * reads it to choose between setList and addData.
     */
    private int page;

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        mDataBinding.titleText.setText(moreTitle);
        mDataBinding.backImage.setOnClickListener(this);

        // Checked in the order recommend, news, hot topic, video. getMoreListData repeats this
        // order, so both places must stay in step or a null adapter would be used.
        if (moreTitle.equals(getString(R.string.recommend_name))) {
            mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mRecommendAdapter = new RecommendAdapter();
            mDataBinding.recyclerView.setAdapter(mRecommendAdapter);
            mRecommendAdapter.setOnItemClickListener(this);
        } else if (moreTitle.equals(getString(R.string.news_name))) {
            mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mNewsAdapter = new NewsAdapter();
            mDataBinding.recyclerView.setAdapter(mNewsAdapter);
            mNewsAdapter.setOnItemClickListener(this);
        } else if (moreTitle.equals(getString(R.string.hot_topic_name))) {
            mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mHotAdapter = new HotAdapter();
            mDataBinding.recyclerView.setAdapter(mHotAdapter);
            mHotAdapter.setOnItemClickListener(this);
        } else if (moreTitle.equals(getString(R.string.video_commentary_name))) {
            // Two columns with items of varying height, unlike the fixed-row grid in the fallback
            // branch.
            mDataBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            mVideoAdapter = new VideoAdapter();
            mDataBinding.recyclerView.setAdapter(mVideoAdapter);
            mVideoAdapter.setOnItemClickListener(this);
        } else {
            // Fallback for any title that matches none of the four names above.
            mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            mGraphicGuideAdapter = new GraphicGuideAdapter();
            mDataBinding.recyclerView.setAdapter(mGraphicGuideAdapter);
            mGraphicGuideAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Rolled back on failure, so the next load-more asks for the failed page again.
                page++;
                getMoreListData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getMoreListData();
            }
        });
    }

    private void getMoreListData() {
        // Base tag-resource URL. For example, a hot-topic screen with moreHashId "abc" requests
        // this URL followed by "abc".
        String url = "http://resource-api.example/api/tag/getTagResourceList/";
        // News and recommend already pass a complete URL as the hash id
        if (moreTitle.equals(getString(R.string.news_name)) || moreTitle.equals(getString(R.string.recommend_name))) {
            url = moreHashId;
        } else {
            url += moreHashId;
        }
        // createParamMap(page, 12) builds the paging parameters, so each page holds 12 items. For
        // example, the third load-more asks for page 4.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(page, 12), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List list = (List) data;
                if (success) {
                    // Page 1 replaces the active adapter's list and later pages append to it. Each
                    // branch touches only the adapter that initView created for this title.
                    if (page == 1) {
                        if (moreTitle.equals(getString(R.string.recommend_name))) {
                            mRecommendAdapter.setList(list);
                        } else if (moreTitle.equals(getString(R.string.news_name))) {
                            mNewsAdapter.setList(list);
                        } else if (moreTitle.equals(getString(R.string.hot_topic_name))) {
                            mHotAdapter.setList(list);
                        } else if (moreTitle.equals(getString(R.string.video_commentary_name))) {
                            mVideoAdapter.setList(list);
                        } else {
                            mGraphicGuideAdapter.setList(list);
                        }
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        if (moreTitle.equals(getString(R.string.recommend_name))) {
                            mRecommendAdapter.addData(list);
                        } else if (moreTitle.equals(getString(R.string.news_name))) {
                            mNewsAdapter.addData(list);
                        } else if (moreTitle.equals(getString(R.string.hot_topic_name))) {
                            mHotAdapter.addData(list);
                        } else if (moreTitle.equals(getString(R.string.video_commentary_name))) {
                            mVideoAdapter.addData(list);
                        } else {
                            mGraphicGuideAdapter.addData(list);
                        }
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    ToastUtils.showShort(msg);
                    // A failed refresh keeps the current items. A failed load-more undoes its page
                    // increment before closing the footer.
                    if (page == 1) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        page--;
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivMoreBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Dispatches on the adapter's type rather than on the title. Only one adapter exists per
        // screen, so at most one branch runs, and each one reads the tapped StkResBean's URL and
        // name.
        if (adapter instanceof RecommendAdapter) {
            StkResBean item = mRecommendAdapter.getItem(position);
            BaseWebviewActivity.open(mContext, item.getUrl(), item.getName());
        } else if (adapter instanceof NewsAdapter) {
            StkResBean item = mNewsAdapter.getItem(position);
            BaseWebviewActivity.open(mContext, item.getUrl(), item.getName());
        } else if (adapter instanceof HotAdapter) {
            StkResBean item = mHotAdapter.getItem(position);
            BaseWebviewActivity.open(mContext, item.getUrl(), item.getName());
        } else if (adapter instanceof VideoAdapter) {
            StkResBean item = mVideoAdapter.getItem(position);
            BaseWebviewActivity.open(mContext, item.getUrl(), item.getName());
        } else if (adapter instanceof GraphicGuideAdapter) {
            StkResBean item = mGraphicGuideAdapter.getItem(position);
            BaseWebviewActivity.open(mContext, item.getUrl(), item.getName());
        }
    }
}
