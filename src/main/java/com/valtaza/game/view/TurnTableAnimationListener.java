/*
 * Relays the plate rotation's start and end to the turntable's listener, read at each callback so
 * a listener set or cleared mid-spin is honoured; with none set, the events are dropped.
 */
package com.valtaza.game.view;

import android.view.animation.Animation;

/**
 * 转盘旋转动画执行过程监听器
 */
public class TurnTableAnimationListener implements Animation.AnimationListener {

    public final TurnTableView turnTable;

    public TurnTableAnimationListener(TurnTableView turnTable) {
        this.turnTable = turnTable;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (null != turnTable.listener) {
            turnTable.listener.onRotateStart();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (null != turnTable.listener) {
            turnTable.listener.onRotateEnd();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
