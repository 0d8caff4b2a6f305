package com.valtaza.game;

import android.view.View;

import com.valtaza.game.databinding.FragmentGameCrazyBombBinding;
import com.valtaza.game.view.CrazyBombView;

import valsarex.hezi.shengl.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * Crazy bomb screen: the covered boxes, the set button that opens the bomb count dialog and the
 * replay button shown once every bomb is found.
 */
public class CrazyBombFragment extends BaseNoModelFragment<FragmentGameCrazyBombBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_game_crazy_bomb;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlEv1Container);
        mDataBinding.ivSet.setOnClickListener(this);
        mDataBinding.btnReplay.setOnClickListener(this);
        // INVISIBLE keeps the button's space, so showing it later does not shift the other views.
        mDataBinding.btnReplay.setVisibility(View.INVISIBLE);
        mDataBinding.crazyBombView.setListener(new Callback(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.ivSet) {
            CrazyBombSetDialog dialog = new CrazyBombSetDialog(getContext());
            // The dialog gets its own Callback, separate from the one the bomb view holds.
            dialog.setListener(new Callback(this));
            // Passes the view's box total as the largest bomb count the dialog may offer.
            dialog.setMaxBombCount(mDataBinding.crazyBombView.getTotalCount());
            dialog.show();
        } else if (v == mDataBinding.btnReplay) {
            // Deals new boxes with the same total and bomb count.
            CrazyBombView bombView = mDataBinding.crazyBombView;
            // Reset first, so hits from the last round do not count toward ending the new one.
            bombView.hitBombCount = 0;
            bombView.adapter.items = bombView.createBoxes(bombView.getTotalCount(), bombView.getBombCount());
            // The whole item list was replaced, so every row must be rebound.
            bombView.adapter.notifyDataSetChanged();
            mDataBinding.btnReplay.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hands the set dialog the fragment whose view takes the new bomb count, and shows the replay
     * button when the view reports the game over.
     */
    public static class Callback implements CrazyBombSetDialog.CrazyBombSetListener, CrazyBombView.GameListener {
        public final CrazyBombFragment fragment;

        public Callback(CrazyBombFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClickBox(boolean hasBomb) {
        }

        @Override
        public void onGameOver() {
            fragment.mDataBinding.btnReplay.setVisibility(View.VISIBLE);
        }
    }
}
