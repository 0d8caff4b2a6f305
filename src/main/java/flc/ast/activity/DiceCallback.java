/*
 * Holds the dice screen that started a roll, as the callback handed to its dice container.
 */
package flc.ast.activity;

import com.valtaza.game.dice.DiceContainer;

public class DiceCallback implements DiceContainer.PlayCallback {

    public final PlayDiceActivity activity;

    public DiceCallback(PlayDiceActivity activity) {
        this.activity = activity;
    }
}
