/*
 * Shows one joke at a time from pages of 20 fetched through ApiManager.jokeApi(), and links to the
 * joke, love and guess activities. mJokeList collects the text of every fetched page in order, and
 * curPos indexes the joke shown. The change button moves curPos forward; at the list's last entry
 * it raises page and fetches instead, and the callback appends the new page and moves curPos onto
 * its first joke. Copy puts the shown text on the clipboard.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.GuessActivity;
import flc.ast.activity.JokeActivity;
import flc.ast.activity.LoveActivity;
import flc.ast.databinding.FragmentJokeBinding;

import java.util.ArrayList;
import java.util.List;

import valsarex.hezi.shengl.R;

import stark.common.apis.ApiManager;
import stark.common.apis.base.JokeBean;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class JokeFragment extends BaseNoModelFragment<FragmentJokeBinding> {

    /**
     * Grows by appending each fetched page, and is cleared only when an empty page restarts
     * paging.
     */
    private List<String> mJokeList;

    /**
     * One-based page number sent with the next request.
     */
    private int page;
    
    /**
     * -1 means nothing is shown yet; the first fetched page moves it to 0.
     */
    private int curPos;

    @Override
    public int onCreate() {
        return R.layout.fragment_joke;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        
        mJokeList = new ArrayList<>();
        page = 1;
        curPos = -1;
        mDataBinding.guessImage.setOnClickListener(this);
        mDataBinding.hotImage.setOnClickListener(this);
        mDataBinding.coolImage.setOnClickListener(this);
        mDataBinding.loveImage.setOnClickListener(this);
        mDataBinding.changeText.setOnClickListener(this);
        mDataBinding.copyText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getJokeData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvJokeChange) {
            // At the last entry the next page is fetched instead of advancing, which also covers
            // an empty list, since -1 equals 0 - 1; for example, with 20 jokes loaded and curPos
            // 19, page goes from 1 to 2.
            if (curPos == mJokeList.size() - 1) {
                page++;
                getJokeData();
                return;
            }
            curPos++;
            setJokeContent();
        } else {
            // Every other view is left to the superclass onClick.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivJokeCool:
                // Sets the static JokeActivity.jokeType before starting it: 2 for the cool image,
                // 1 for the hot one.
                JokeActivity.jokeType = 2;
                startActivity(JokeActivity.class);
                break;
            case R.id.ivJokeHot:
                JokeActivity.jokeType = 1;
                startActivity(JokeActivity.class);
                break;
            case R.id.ivJokeLove:
                startActivity(LoveActivity.class);
                break;
            case R.id.ivJokeGuess:
                startActivity(GuessActivity.class);
                break;
            case R.id.tvJokeCopy:
                // Copies whatever contentText shows, which is the joke with &nbsp; already
                // removed.
                ClipboardUtils.copyText(mDataBinding.contentText.getText().toString());
                ToastUtils.showShort(R.string.copy_success);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    private void getJokeData() {
        showDialog(getString(R.string.get_data_loading));
        // Requests 20 jokes for the current page; on success the callback appends them and
        // advances curPos, e.g. from 19 to 20, the first joke of page 2.
        ApiManager.jokeApi().getNewestJoke(this, page, 20, new ResultCallback<List<JokeBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<JokeBean> jokes) {
                if (success) {
                    // An empty or null page means the end was passed, so paging restarts from page
                    // 1 with a cleared list and a fresh request; an empty page 1 has no jokes at
                    // all, so nothing is requested again.
                    if (jokes == null || jokes.size() == 0) {
                        dismissDialog();
                        if (page == 1) {
                            return;
                        }
                        page = 1;
                        mJokeList.clear();
                        curPos = -1;
                        getJokeData();
                        return;
                    }
                    for (JokeBean jokeBean : jokes) {
                        // Only the content text of each joke is kept.
                        mJokeList.add(jokeBean.getContent());
                    }
                    curPos++;
                    setJokeContent();
                } else {
                    // On failure the index stays and the page goes back, since every request
                    // after this one raises it first, so the next change requests it again.
                    page--;
                    ToastUtils.showShort(msg);
                }
                // Closes the loading dialog on both the success and failure paths.
                dismissDialog();
            }
        });
    }

    private void setJokeContent() {
        // Callers advance curPos only to an index that already holds an entry, so this lookup
        // stays within mJokeList.
        String jokeText = mJokeList.get(curPos);
        // Removes the "&nbsp;" entity text from the joke before showing it.
        if (mJokeList.get(curPos).contains("&nbsp;")) {
            jokeText = mJokeList.get(curPos).replace("&nbsp;", "");
        }
        mDataBinding.contentText.setText(jokeText);
    }
}
