package com.valtaza.game.dice;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Click on a die: where the container allows locking, toggles the die's lock and shows the lock
 * background on a locked die; a locked die keeps its face and spot on the next roll.
 */
public class DiceLockClickListener implements View.OnClickListener {
    public final DiceContainer.Dice dice;
    public final FrameLayout layout;

    public DiceLockClickListener(DiceContainer.Dice dice, FrameLayout layout) {
        this.dice = dice;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // With locking off, a click changes neither the lock state nor the background.
        if (!dice.container.isAllowLock) {
            return;
        }
        dice.isLocked = !dice.isLocked;
        // A null background clears whatever background the layout had before.
        layout.setBackground(dice.isLocked ? dice.container.diceLockBg : null);
    }
}
