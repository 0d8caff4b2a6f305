/*
 * Spins a wheel image through a random angle when the confirm button is tapped, then shows the
 * label of the sector under the pointer. The labels come from a string array resource; getTextData
 * loads them once into the twelve wheel text views and into mNameList, which showSelectedItem
 * later reads by index. isStart blocks a second spin while one is running. A looping sound starts
 * with each spin and pauses when it ends; the MediaPlayer is built on a background thread and
 * handed over to onDestroy under a lock on the activity.
 */
package flc.ast.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityTurnTableBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import valsarex.hezi.shengl.R;

import stark.common.basic.utils.StatusBarUtils;

public class TurnTableActivity extends BaseAc<ActivityTurnTableBinding> {

    /**
     * Labels in resource order, so index k is the label of sector k; it stays empty until initView
     * creates it and getTextData fills it.
     */
    private List<String> mNameList;
    private ObjectAnimator mAnimator;
    /**
     * True from startAnimation until onAnimationEnd; onClickCallback reads it to refuse
     * overlapping spins.
     */
    private boolean isStart;

    /**
     * Created lazily by the loader thread in onAnimationStart, then reused with start and pause on
     * every later spin; it is assigned and released only while holding the activity lock.
     */
    private MediaPlayer mMediaPlayer;

    // Maps the pointer angle to one of the twelve 30-degree sectors of the wheel
    private void showSelectedItem(float animatedValue) {
        // Sector k covers 30k-15 up to but not including 30k+15, so each label is centred on a
        // multiple of 30 degrees; for example, 50 falls in 45 to 75 and gives index 2. Values
        // under 15, from 345 up, or outside 0 to 360 all reach the else branch and give index 0.
        if (animatedValue >= 15 && animatedValue < 45) {
            setTextContent(mNameList.get(1));
        } else if (animatedValue >= 45 && animatedValue < 75) {
            setTextContent(mNameList.get(2));
        } else if (animatedValue >= 75 && animatedValue < 105) {
            setTextContent(mNameList.get(3));
        } else if (animatedValue >= 105 && animatedValue < 135) {
            setTextContent(mNameList.get(4));
        } else if (animatedValue >= 135 && animatedValue < 165) {
            setTextContent(mNameList.get(5));
        } else if (animatedValue >= 165 && animatedValue < 195) {
            setTextContent(mNameList.get(6));
        } else if (animatedValue >= 195 && animatedValue < 225) {
            setTextContent(mNameList.get(7));
        } else if (animatedValue >= 225 && animatedValue < 255) {
            setTextContent(mNameList.get(8));
        } else if (animatedValue >= 255 && animatedValue < 285) {
            setTextContent(mNameList.get(9));
        } else if (animatedValue >= 285 && animatedValue < 315) {
            setTextContent(mNameList.get(10));
        } else if (animatedValue >= 315 && animatedValue < 345) {
            setTextContent(mNameList.get(11));
        } else {
            setTextContent(mNameList.get(0));
        }
    }

    /**
     * mNameList must already exist, so this can only run after initView has created the list.
     */
    private void getTextData() {
        // The array must hold at least twelve entries: twelve wheel labels are set by index, and
        // showSelectedItem reads indices 0 to 11.
        String[] stringArray = getResources().getStringArray(R.array.turn_table_name);

        mNameList.addAll(Arrays.asList(stringArray));

        mDataBinding.tvTurnTableItem1.setText(stringArray[0]);
        mDataBinding.tvTurnTableItem2.setText(stringArray[1]);
        mDataBinding.tvTurnTableItem3.setText(stringArray[2]);
        mDataBinding.tvTurnTableItem4.setText(stringArray[3]);
        mDataBinding.tvTurnTableItem5.setText(stringArray[4]);
        mDataBinding.tvTurnTableItem6.setText(stringArray[5]);
        mDataBinding.tvTurnTableItem7.setText(stringArray[6]);
        mDataBinding.tvTurnTableItem8.setText(stringArray[7]);
        mDataBinding.tvTurnTableItem9.setText(stringArray[8]);
        mDataBinding.tvTurnTableItem10.setText(stringArray[9]);
        mDataBinding.tvTurnTableItem11.setText(stringArray[10]);
        mDataBinding.tvTurnTableItem12.setText(stringArray[11]);

        // Before any spin, the result shows the first label, which matches the wheel at zero
        // rotation.
        setTextContent(mNameList.get(0));
    }

    private void setTextContent(String text) {
        mDataBinding.tvTurnTableResult.setText(text);
    }

    private void startAnimation() {
        isStart = true;
        // Math.random gives 0 up to 360, and the extra 1800 adds five full turns, so every spin
        // lasts over five revolutions before it lands on a random angle.
        float currentAngle = (float) Math.random() * 360;
        float endAngle = 1800 + currentAngle;
        // The start is taken modulo 360 so the value does not grow across spins; a wheel left at
        // 1950 restarts from 150, which looks the same, and then turns forward to 1800 plus the
        // new angle.
        mAnimator = ObjectAnimator.ofFloat(mDataBinding.ivTurnTableWheel, "rotation", mDataBinding.ivTurnTableWheel.getRotation() % 360, endAngle);
        mAnimator.setDuration(6000);
        // With a linear interpolator the wheel turns at a constant speed for the whole six seconds
        // and stops abruptly.
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mMediaPlayer != null) {
                    try {
                        mMediaPlayer.pause();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                isStart = false;
                // Positive rotation turns the wheel clockwise, so the angle under a fixed pointer
                // is 360 minus the rotation. For example, a rotation of 1950 leaves 150, which
                // gives 210 and index 7; a remainder of 0 gives 360 and falls through to index 0.
                showSelectedItem(360 - mDataBinding.ivTurnTableWheel.getRotation() % 360);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // Only the first spin creates a player, off the main thread; later spins resume
                // the paused one directly.
                if (mMediaPlayer == null) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // A second check inside the thread covers a player that was assigned
                            // after the outer check ran.
                            if (mMediaPlayer != null) {
                                return;
                            }
                            MediaPlayer player = MediaPlayer.create(mContext, R.raw.internal_turn_table);
                            // Looping keeps the sound playing for the whole spin until
                            // onAnimationEnd pauses it.
                            player.setLooping(true);
                            // Under the same lock as onDestroy: a screen already destroyed gets
                            // no player, its own is released instead.
                            synchronized (TurnTableActivity.this) {
                                if (isDestroyed()) {
                                    player.release();
                                    return;
                                }
                                mMediaPlayer = player;
                                mMediaPlayer.start();
                            }
                        }
                    }).start();
                } else {
                    mMediaPlayer.start();
                }
            }
        });
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
        mAnimator.start();
    }

    @Override
    public void initData() {
        getTextData();
    }

    @Override
    public void initView() {
        isStart = false;
        mNameList = new ArrayList<>();
        mDataBinding.ivTurnTableBack.setOnClickListener(this);
        mDataBinding.ivTurnTableConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled here; every other click, including confirm, is passed to
        // BaseAc.
        if (v.getId() == R.id.ivTurnTableBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivTurnTableConfirm) {
            // A tap during a spin only shows a toast, so the running animation and its listener
            // are never replaced halfway through.
            if (isStart) {
                ToastUtils.showShort(R.string.game_loading);
            } else {
                startAnimation();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animator is cancelled so the wheel stops turning after the screen is gone.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        // This lock is shared with the loader thread, so a player is either released here or
        // discarded by the thread once it sees the activity destroyed; it never leaks between the
        // two.
        synchronized (this) {
            if (mMediaPlayer != null) {
                try {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mMediaPlayer = null;
            }
        }
    }

    @Override
    public void setStatusBar() {
        // The status bar is coloured to match the screen, with dark system text so it stays
        // readable on the yellow.
        StatusBarUtils.with(this).setColor(Color.parseColor("#FFC01D")).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }

    @Override
    public int onCreate() {
        // BaseAc receives this layout id and uses it to build the data binding.
        return R.layout.activity_turn_table;
    }
}
