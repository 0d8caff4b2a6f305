/*
 * Copies each animated value, which must be a Float, into the finger's scale and invalidates the
 * enclosing view so it redraws at that scale.
 */
package com.valtaza.game.view;

import android.animation.ValueAnimator;

/**
 * 手指缩放动画监听
 */
public class FingerProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final FingerTurnView.Finger owner;

    public FingerProgressUpdateListener(FingerTurnView.Finger owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.scale = (float) animation.getAnimatedValue();
        owner.outer.invalidate();
    }
}
