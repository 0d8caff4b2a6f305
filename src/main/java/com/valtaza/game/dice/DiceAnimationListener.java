package com.valtaza.game.dice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends a roll: when a die has landed the container takes the next roll again.
 */
public class DiceAnimationListener extends AnimatorListenerAdapter {
    public final DiceContainer.Dice dice;

    public DiceAnimationListener(DiceContainer.Dice dice) {
        this.dice = dice;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Runs when this die's animation ends, including after a cancel, since Android also calls
        // onAnimationEnd then.
        dice.container.isComplete = true;
    }
}
