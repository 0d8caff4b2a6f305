/*
 * Supplies the start button and wheel view from its layout to the shared turn-table base class. It
 * hides the start button while the wheel spins and shows it again only when the rotation ends, so
 * a new spin cannot be started mid-turn.
 */
package com.valtaza.game;

import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.game.databinding.FragmentGameTurnTableBinding;
import com.valtaza.game.view.TurnTableView;

import valsarex.hezi.shengl.R;

import stark.common.basic.event.EventStatProxy;

public class TurnTableFragment extends BaseTurnTableFragment<FragmentGameTurnTableBinding> {
    @NonNull
    @Override
    public View getStartView() {
        return mDataBinding.ivStart;
    }

    @NonNull
    @Override
    public TurnTableView getTurnTableView() {
        return mDataBinding.turnTableView;
    }

    @Override
    public void initView() {
        super.initView();
        // The base setup runs first; the stat call then receives the layout's container view.
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
    }

    @Override
    public void onRotateStart() {
        super.onRotateStart();
        mDataBinding.ivStart.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRotateEnd() {
        super.onRotateEnd();
        mDataBinding.ivStart.setVisibility(View.VISIBLE);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game_turn_table;
    }
}
