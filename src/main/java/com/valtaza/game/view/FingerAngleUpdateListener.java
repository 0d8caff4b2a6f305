/*
 * Copies each animated value, which must be a Float, into the finger's radius and invalidates the
 * enclosing view so the next draw uses it.
 */
package com.valtaza.game.view;

import android.animation.ValueAnimator;

/**
 * 手指动画数值更新
 */
public class FingerAngleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final FingerTurnView.Finger owner;

    public FingerAngleUpdateListener(FingerTurnView.Finger owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.radius = (float) animation.getAnimatedValue();
        owner.outer.invalidate();
    }
}
