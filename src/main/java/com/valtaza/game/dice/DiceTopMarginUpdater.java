/*
 * Animates a die's top margin during a roll. For top corners the margin runs from 0 to the target
 * y. Otherwise it is mirrored from the container's bottom edge.
 */
package com.valtaza.game.dice;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

public class DiceTopMarginUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final DiceContainer.Dice dice;
    public final FrameLayout.LayoutParams params;
    public final FrameLayout layout;

    public DiceTopMarginUpdater(DiceContainer.Dice dice, FrameLayout.LayoutParams params, FrameLayout layout) {
        this.dice = dice;
        this.params = params;
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        if (dice.container.starkOutPos == DiceContainer.OutPosition.leftTop || dice.container.starkOutPos == DiceContainer.OutPosition.rightTop) {
            params.topMargin = animatedValue;
        } else {
            // With height 800, diceSize 60 and target y 300, the margin runs from 740 at value 0
            // down to 440. A null starkOutPos also lands here.
            params.topMargin = dice.container.getHeight() - animatedValue - dice.container.diceSize;
        }
        layout.setLayoutParams(params);
    }
}
