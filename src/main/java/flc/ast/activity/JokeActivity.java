package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityJokeBinding;

import java.util.ArrayList;
import java.util.List;

import valsarex.hezi.shengl.R;

import stark.common.apis.ApiManager;
import stark.common.apis.base.JokeBean;
import stark.common.base.ResultCallback;
import stark.common.basic.utils.StatusBarUtils;

/**
 * Shows jokes one at a time, fetched 20 per page. jokeType must be set before launch because it
 * picks the starting page.
 */
public class JokeActivity extends BaseAc<ActivityJokeBinding> {

    /**
     * A value of 1 starts at page 7 and 2 starts at page 12. Any other value leaves page at 0.
     */
    public static int jokeType;
    private List<String> mJokeList;
    private int page;
    private int curPos;

    private void getJokeData() {
        showDialog(getString(R.string.get_data_loading));

        ApiManager.jokeApi().getNewestJoke(this, page, 20, new ResultCallback<List<JokeBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<JokeBean> jokes) {
                if (success) {
                    if (jokes != null && jokes.size() != 0) {
                        for (JokeBean jokeBean : jokes) {
                            mJokeList.add(jokeBean.getContent());
                        }
                        // curPos was on the last loaded joke, or -1 at start, so the increment
                        // lands on the first joke just appended; for example, 19 becomes 20 after
                        // the second page.
                        curPos++;
                        setJokeContent();
                    } else {
                        // No more jokes on this page: start over from the first page, unless
                        // that is the empty page
                        dismissDialog();
                        if (page == 1) {
                            return;
                        }
                        // curPos goes back to -1 so the refetch's increment shows index 0. Earlier
                        // jokes are dropped, so Last cannot reach them. The dialog is dismissed
                        // first because the recursive call shows it again.
                        page = 1;
                        mJokeList.clear();
                        curPos = -1;
                        getJokeData();
                        return;
                    }
                } else {
                    // Next raises the page before each later request, so the failed one is asked
                    // for again.
                    page--;
                    ToastUtils.showShort(msg);
                }
                dismissDialog();
            }
        });
    }

    private void setJokeContent() {
        mDataBinding.tvJokeContent.setText(mJokeList.get(curPos));
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mJokeList = new ArrayList<>();
        curPos = -1;
        switch (jokeType) {
            case 1:
                page = 7;
                mDataBinding.tvJokeTitle.setText(R.string.hot_joke_title);
                break;

            case 2:
                page = 12;
                mDataBinding.tvJokeTitle.setText(R.string.cool_joke_title);
                break;
        }

        mDataBinding.ivJokeBack.setOnClickListener(this);
        mDataBinding.ivJokeCopy.setOnClickListener(this);
        mDataBinding.tvJokeLast.setOnClickListener(this);
        mDataBinding.tvJokeNext.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getJokeData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivJokeBack:
                finish();
                break;
            case R.id.tvJokeLast:
                // Index 0 is the first joke still kept; -1 means none is shown yet.
                if (curPos <= 0) {
                    ToastUtils.showShort(R.string.first_tips);
                    return;
                }
                curPos--;
                setJokeContent();
                break;

            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_joke;
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).setColor(Color.parseColor("#FFC01D")).init();
        StatusBarUtils.setSystemStatusTextColor(true,this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvJokeNext:
                // At the last loaded joke, Next loads the following page instead of moving.
                if (curPos == mJokeList.size() - 1) {
                    page++;
                    getJokeData();
                } else {
                    curPos++;
                    setJokeContent();
                }
                break;
            case R.id.ivJokeCopy:
                ClipboardUtils.copyText(mDataBinding.tvJokeContent.getText().toString());
                ToastUtils.showShort(R.string.copy_success);
                break;
        }
    }
}
