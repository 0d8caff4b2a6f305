/*
 * Shows one road list as a five-column level grid and opens the play screen for a chosen level.
 * newInstance must supply the list before initView runs, because initView builds the adapter and
 * works out the list index. That index keys the passed-level lookup both here and in the adapter.
 * When onFinishReplay or refreshLevels fires, the grid is redrawn so newly passed levels show.
 */
package com.valtaza.game;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.game.adapter.YbLevelAdapter;
import com.valtaza.game.databinding.FragmentGameYbSelLevelBinding;
import com.valtaza.game.yibi.YibiPrefUtil;
import com.valtaza.game.yibi.YibiRoad;
import com.valtaza.game.yibi.YibiRoadProvider;

import java.util.List;

import valsarex.hezi.shengl.R;

import stark.common.basic.base.BaseNoModelFragment;

public class YibiSelLevelFragment extends BaseNoModelFragment<FragmentGameYbSelLevelBinding> {

    private List<YibiRoad> mRoadList;
    private YbLevelAdapter mLevelAdapter;
    /**
     * Holds YibiRoadProvider.getIndexOf for mRoadList and stays 0 until initView runs.
     */
    private int mListIdx = 0;

    private void notifyLevelsChanged() {
        mLevelAdapter.notifyDataSetChanged();
    }

    public static YibiSelLevelFragment newInstance(List<YibiRoad> list) {
        YibiSelLevelFragment fragment = new YibiSelLevelFragment();
        fragment.mRoadList = list;
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game_yb_sel_level;
    }

    @Override
    public void initView() {
        // The same value goes to the layout manager and to the adapter constructor.
        int spanCount = 5;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        mDataBinding.rvLevel.setLayoutManager(layoutManager);

        mLevelAdapter = new YbLevelAdapter(YibiRoadProvider.getIndexOf(mRoadList), spanCount);
        mLevelAdapter.setOnItemClickListener(this);
        mLevelAdapter.setNewInstance(mRoadList);
        mDataBinding.rvLevel.setAdapter(mLevelAdapter);

        mListIdx = YibiRoadProvider.getIndexOf(mRoadList);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A level opens only up to the saved passed position. With passed position 2, positions 0
        // to 2 open and position 3 shows the toast.
        if (position > YibiPrefUtil.getPassedPosInLevel(mListIdx)) {
            ToastUtils.showShort(R.string.game_complete_pre_pass_first);
            return;
        }
        // Only a YibiActivity host can show the play screen. Under any other host the click does
        // nothing.
        if (getActivity() instanceof YibiActivity) {
            YibiPlayFragment fragment = YibiPlayFragment.newInstance(mRoadList, position);
            fragment.setListener(new YibiPlayFragment.PlayListener() {
                @Override
                public void onFinishReplay() {
                    // refresh passed state
                    mLevelAdapter.notifyDataSetChanged();
                }
            });
            ((YibiActivity) getActivity()).showYibiPlayFragment(fragment);
        }
    }

    /**
     * CallbackDelegate calls this static entry to redraw the grid from outside the fragment.
     */
    public static void refreshLevels(YibiSelLevelFragment fragment) {
        fragment.notifyLevelsChanged();
    }

}
