/*
 * Shows the game page, which reports page type 3, where three images open the turntable, thumb
 * draw and dice activities. initView reports the page container to EventStatProxy and registers
 * the fragment as the click listener on each image, and onClickCallback picks the activity to
 * start by view id.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.PlayDiceActivity;
import flc.ast.activity.ThumbDrawActivity;
import flc.ast.activity.TurnTableActivity;
import flc.ast.databinding.FragmentGameBinding;

import valsarex.hezi.shengl.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class GameFragment extends BaseNoModelFragment<FragmentGameBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_game;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        mDataBinding.turnTableImage.setOnClickListener(this);
        mDataBinding.thumbDrawView.setOnClickListener(this);
        mDataBinding.playDiceView.setOnClickListener(this);
    }

    /**
     * Nothing is loaded for this page.
     */
    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Ids other than the three game images start nothing.
        switch (view.getId()) {
            case R.id.ivGameTurnTable:
                startActivity(TurnTableActivity.class);
                break;
            case R.id.ivGameThumbDraw:
                startActivity(ThumbDrawActivity.class);
                break;
            case R.id.ivGamePlayDice:
                startActivity(PlayDiceActivity.class);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
