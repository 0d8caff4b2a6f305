/*
 * Spins a die's frame once during a roll, applying the animator's float value, from 0 to 360, as
 * the rotation in degrees.
 */
package com.valtaza.game.dice;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

public class DiceRotationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final FrameLayout layout;

    public DiceRotationUpdater(DiceContainer.Dice dice, FrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        layout.setRotation(animatedValue);
    }
}
