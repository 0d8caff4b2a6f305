/*
 * Animates a die's left margin during a roll. For left corners the margin moves straight from 0 to
 * the target x. For the other corners the value is mirrored from the container's right edge.
 */
package com.valtaza.game.dice;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

public class DiceLeftMarginUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final DiceContainer.Dice dice;
    public final FrameLayout.LayoutParams params;
    public final FrameLayout layout;

    public DiceLeftMarginUpdater(DiceContainer.Dice dice, FrameLayout.LayoutParams params, FrameLayout layout) {
        this.dice = dice;
        this.params = params;
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        if (dice.container.starkOutPos == DiceContainer.OutPosition.leftBottom || dice.container.starkOutPos == DiceContainer.OutPosition.leftTop) {
            params.leftMargin = animatedValue;
        } else {
            // With width 600, diceSize 60 and target x 200, the margin runs from 540 at value 0
            // down to 340. A null starkOutPos also takes this branch.
            params.leftMargin = dice.container.getWidth() - animatedValue - dice.container.diceSize;
        }
        layout.setLayoutParams(params);
    }
}
