/*
 * Drives a finger-turn round from the listener events of a FingerTurnView. onFingersReady posts a
 * self-repeating one-second task on mHandler, and that task walks mCountTime from 3 down to -1,
 * updating the tip on each tick before it locks the view and calls playNextStep(true).
 * onFingerCountDrop cancels the task, and onGameOver reveals the replay view. replay empties the
 * view's finger list. mHandler and mCountTime are shared by the listener, the task and
 * onDestroyView.
 */
package com.valtaza.game;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.view.FingerTurnView;

import valsarex.hezi.shengl.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.ViewUtil;

/**
 * Finger turn play: a second finger starts a 3-second count-down, then the highlight runs round
 * the fingers and one is eliminated; lifting back to one finger cancels; replay clears the fingers.
 */
public abstract class BaseFingerTurnFragment<T extends ViewDataBinding> extends BaseNoModelFragment<T> {
    private static final int DEF_COUNT_TIME = 3;
    private Handler mHandler;
    private int mCountTime = DEF_COUNT_TIME;

    @NonNull
    public abstract FingerTurnView getFingerTurnView();

    public abstract View getReplayView();

    public abstract TextView getTipTextView();

    // Counts down once per second, then shows the start tip and finally starts the game
    private Runnable mTaskCountDown = new Runnable() {
        @Override
        public void run() {
            // Trace from 3: the ticks show 3, 2 and 1 a second apart, and the fourth shows the
            // start text. The fifth comes four seconds after the ready event; it hides the tip and
            // starts play, then returns without reposting, which ends the loop.
            if (mCountTime <= 0) {
                if (mCountTime == 0) {
                    updateTip(true, getString(R.string.game_start));
                } else if (mCountTime == -1) {
                    updateTip(false, null);
                    getFingerTurnView().locked = true;
                    getFingerTurnView().playNextStep(true);
                    return;
                }
            } else {
                updateTip(true, getString(R.string.game_count_down_fmt, mCountTime));
            }
            mCountTime--;
            mHandler.postDelayed(this, 1000);
        }
    };

    private void updateTip(boolean visible, @Nullable String txt) {
        getTipTextView().setVisibility(visible ? View.VISIBLE : View.GONE);
        // A null text keeps whatever the tip showed before, which onFingersReady relies on when it
        // only makes the tip visible.
        if (txt != null) {
            getTipTextView().setText(txt);
        }
    }

    @Override
    public void initView() {
        // The no-argument Handler posts to the looper of the thread that runs initView.
        mHandler = new Handler();
        getReplayView().setOnClickListener(v -> replay());
    }

    @Override
    public void initData() {
        getFingerTurnView().setListener(new FingerTurnView.FingerListener() {

            @Override
            public void onFingersReady() {
                // Only one countdown runs at a time, and each ready event starts again from 3.
                mHandler.removeCallbacks(mTaskCountDown);
                mCountTime = DEF_COUNT_TIME;
                updateTip(true, null);
                mHandler.post(mTaskCountDown);
            }

            @Override
            public void onFingerCountDrop() {
                // mCountTime is left partway through the count here; the next ready event resets
                // it to 3 before posting.
                mHandler.removeCallbacks(mTaskCountDown);
                updateTip(true, getString(R.string.game_ready_finger_tip));
            }

            @Override
            public void onGameOver() {
                ViewUtil.setViewVisibility(getReplayView(), View.VISIBLE);
            }
        });
    }

    private void replay() {
        // Clears the fingers and redraws, then restores the ready prompt and hides replay until
        // the next onGameOver.
        getFingerTurnView().fingerList.clear();
        getFingerTurnView().invalidate();
        updateTip(true, getString(R.string.game_ready_finger_tip));
        ViewUtil.setViewVisibility(getReplayView(), View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a queued tick so it cannot reach the tip or finger view after the fragment's
        // views are gone.
        mHandler.removeCallbacks(mTaskCountDown);
    }
}
