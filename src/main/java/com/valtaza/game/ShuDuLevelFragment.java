/*
 * Lists every ShuDuLevel in a vertical RecyclerView through SdLevelAdapter and opens the play
 * screen for the tapped level. A tap reads that level back from the adapter. It then starts
 * GameContainerActivity with ShuDuPlayFragment and the arguments that
 * ShuDuPlayFragment.generateArguments builds for that level.
 */
package com.valtaza.game;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.game.adapter.SdLevelAdapter;
import com.valtaza.game.databinding.FragmentGameSelLevelBinding;
import com.valtaza.game.shudu.ShuDuLevel;

import java.util.Arrays;
import java.util.List;

import valsarex.hezi.shengl.R;

import stark.common.basic.base.BaseNoModelFragment;

public class ShuDuLevelFragment extends BaseNoModelFragment<FragmentGameSelLevelBinding> {

    private List<ShuDuLevel> loadDatas() {
        // Items follow the enum's declaration order.
        return Arrays.asList(ShuDuLevel.values());
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataBinding.recyclerView.setLayoutManager(layoutManager);

        SdLevelAdapter adapter = new SdLevelAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setNewInstance(loadDatas());
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game_sel_level;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClickCallback(adapter, view, position);
        // The position indexes the same list given to setNewInstance, so the item is the tapped
        // level.
        ShuDuLevel level = (ShuDuLevel) adapter.getItem(position);
        GameContainerActivity.start(getContext(), ShuDuPlayFragment.class, ShuDuPlayFragment.generateArguments(level));
    }
}
