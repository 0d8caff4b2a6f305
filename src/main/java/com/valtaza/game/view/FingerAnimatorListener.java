/*
 * Clears the finger's chosen flag whenever its animation stops and, only on a normal end, asks the
 * enclosing view to play its next step.
 */
package com.valtaza.game.view;

import android.animation.Animator;

/**
 * 动画监听
 */
public class FingerAnimatorListener implements Animator.AnimatorListener {

    public final FingerTurnView.Finger owner;

    public FingerAnimatorListener(FingerTurnView.Finger owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.chosen = false;
        owner.outer.playNextStep(false);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel skips playNextStep, so the step sequence halts here.
        owner.chosen = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
