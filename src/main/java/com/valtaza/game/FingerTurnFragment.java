/*
 * Supplies the finger turn layout to BaseFingerTurnFragment, along with its FingerTurnView, replay
 * button and tip text. All of these are read from this fragment's binding, and the view getter is
 * marked non-null.
 */
package com.valtaza.game;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valtaza.game.databinding.FragmentGameFingerTurnBinding;
import com.valtaza.game.view.FingerTurnView;

import valsarex.hezi.shengl.R;

public class FingerTurnFragment extends BaseFingerTurnFragment<FragmentGameFingerTurnBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_game_finger_turn;
    }

    @NonNull
    @Override
    public FingerTurnView getFingerTurnView() {
        return mDataBinding.fingerTurnView;
    }

    @Override
    public View getReplayView() {
        return mDataBinding.btnReplay;
    }

    @Override
    public TextView getTipTextView() {
        return mDataBinding.tvTip;
    }
}
