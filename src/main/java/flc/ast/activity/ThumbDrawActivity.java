/*
 * Finger game screen that reacts to the FingerTurnView's events for fingers ready, finger count
 * dropped and game over. When the fingers are ready, a self-reposting runnable counts down 3, 2
 * and 1 once per second on a Handler, shows a start tip, then hides the tip, locks the view and
 * starts its first step. A finger drop cancels the count-down and asks for fingers again. Game
 * over reveals the replay button, which clears the fingers, restores the tip with its icon and
 * hides itself. onDestroy removes any pending tick.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;

import com.valtaza.game.view.FingerTurnView;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityThumbDrawBinding;

import valsarex.hezi.shengl.R;

import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.ViewUtil;

public class ThumbDrawActivity extends BaseAc<ActivityThumbDrawBinding> {
    /**
     * Length of the count-down in seconds.
     */
    private static final int DEF_COUNT_TIME = 3;
    private Handler mHandler;
    /**
     * Ticks left. It runs from 3 down to -1, and onFingersReady resets it before every new
     * count-down.
     */
    private int mCountTime = DEF_COUNT_TIME;

    // Counts down once per second, then shows the start tip and finally starts the game
    private Runnable mTaskCountDown = new Runnable() {
        @Override
        public void run() {
            // Trace from 3: the ticks show 3, 2 and 1, the tick at 0 shows the start tip, and the
            // tick at -1 starts the game and returns without reposting. That ends the chain about
            // four seconds after the first post.
            if (mCountTime <= 0) {
                if (mCountTime == 0) {
                    updateTip(true, getString(R.string.game_start));
                } else if (mCountTime == -1) {
                    updateTip(false, null);
                    mDataBinding.fingerTurnView.locked = true;
                    mDataBinding.fingerTurnView.playNextStep(true);
                    return;
                }
            } else {
                updateTip(true, getString(R.string.game_count_down_fmt, mCountTime));
            }
            mCountTime--;
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * A null txt changes only the visibility and keeps the text already shown.
     */
    private void updateTip(boolean visible, @Nullable String txt) {
        mDataBinding.tipText.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (txt != null) {
            mDataBinding.tipText.setText(txt);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_thumb_draw;
    }

    @Override
    public void initView() {
        // Created in initView, so the count-down runs on the looper of the thread that set up the
        // views and can update them directly.
        mHandler = new Handler();
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.replayButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.fingerTurnView.setListener(new FingerTurnView.FingerListener() {

            @Override
            public void onFingersReady() {
                // Removing any pending tick first keeps a repeated ready event from running two
                // count-down chains at once.
                mHandler.removeCallbacks(mTaskCountDown);
                mCountTime = DEF_COUNT_TIME;
                // Clears the icon that replay puts above the tip.
                mDataBinding.tipText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // The text is left unchanged here because the immediately posted first tick
                // replaces it with the count.
                updateTip(true, null);
                mHandler.post(mTaskCountDown);
            }

            @Override
            public void onFingerCountDrop() {
                // Stops the count-down where it is. mCountTime is reset only when the fingers are
                // ready again.
                mHandler.removeCallbacks(mTaskCountDown);
                updateTip(true, getString(R.string.game_ready_finger_tip));
            }

            @Override
            public void onGameOver() {
                ViewUtil.setViewVisibility(mDataBinding.replayButton, View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivThumbDrawBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivReplay) {
            Drawable ic = getDrawable(R.drawable.mzcq_1);
            mDataBinding.tipText.setCompoundDrawablesWithIntrinsicBounds(null, ic, null, null);
            // Dropping the old touches and redrawing clears the previous round from the view
            // before new fingers are placed.
            mDataBinding.fingerTurnView.fingerList.clear();
            mDataBinding.fingerTurnView.invalidate();
            updateTip(true, getString(R.string.game_ready_finger_tip));
            ViewUtil.setViewVisibility(mDataBinding.replayButton, View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A pending count-down tick would otherwise run on the closed screen.
        mHandler.removeCallbacks(mTaskCountDown);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#343434"))
                .init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }
}
