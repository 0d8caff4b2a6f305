/*
 * Shows a paged list of items from the joke API's newest-joke call, 20 per page. Pull-to-refresh
 * reloads page 1 and load-more asks for the next page, and both go through getJokeListData. The
 * shared page field tells the response callback whether to replace the list or append to it. A
 * failure shows the message and rolls the page back. Tapping a row's copy icon puts that item's
 * text on the clipboard.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.LoveAdapter;
import flc.ast.databinding.ActivityLoveBinding;

import java.util.List;

import valsarex.hezi.shengl.R;

import stark.common.apis.ApiManager;
import stark.common.base.ResultCallback;
import stark.common.basic.utils.StatusBarUtils;

public class LoveActivity extends BaseAc<ActivityLoveBinding> {

    private LoveAdapter mLoveAdapter;
    /**
     * One-based page number. Refresh sets it to 1, load-more raises it, and the response callback
     * reads it to pick between replacing and appending.
     */
    private int page;

    @Override
    public int onCreate() {
        return R.layout.activity_love;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mLoveAdapter = new LoveAdapter();
        mDataBinding.recyclerView.setAdapter(mLoveAdapter);
        // Registers the copy icon inside each row, so taps on that child view reach the
        // child-click listener instead of counting as a whole-row click.
        mLoveAdapter.addChildClickViewIds(R.id.ivLoveCopy);
        mLoveAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // The first load runs as a refresh, so it starts from page 1 and replaces whatever the
        // adapter holds.
        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request and rolled back on failure, so the
                // next load-more asks for the failed page again.
                page++;
                getJokeListData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getJokeListData();
            }
        });
    }

    private void getJokeListData() {
        // The callback reads page when the response arrives rather than when the request is sent,
        // so page must stay unchanged until then.
        ApiManager.jokeApi().getNewestJoke(this, page, 20, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object bean) {
                // Cast before the success check. On failure the list is never used.
                List list = (List) bean;
                if (success) {
                    // Page 1 replaces the list and later pages append. For example, a load-more
                    // from page 1 asks for page 2, and on success its 20 items are added below the
                    // first 20.
                    if (page == 1) {
                        mLoveAdapter.setList(list);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mLoveAdapter.addData(list);
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    ToastUtils.showShort(msg);
                    // A failed refresh leaves the items already shown in place and only closes the
                    // refresh header.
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
        if (view.getId() == R.id.ivLoveBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivLoveCopy) {
            // Position indexes the adapter's current data, so the copied text is the content of
            // the row whose icon was tapped.
            ClipboardUtils.copyText(mLoveAdapter.getItem(position).getContent());
            ToastUtils.showShort(R.string.copy_success);
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#FFC01D"))
                .init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }
}
