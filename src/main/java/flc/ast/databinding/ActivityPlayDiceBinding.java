package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valtaza.game.dice.DiceContainer;

/**
 * Holds the views of the dice screen that have ids, including the DiceContainer game view.
 */
public abstract class ActivityPlayDiceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final DiceContainer diceContainer;

  @NonNull
  public final ImageView ivPlayDiceBack;

  @NonNull
  public final ImageView ivPlayDiceSet;

  @NonNull
  public final TextView tvPlayDiceCount;

  @NonNull
  public final TextView tvPlayDiceStart;

  /**
   * The parameter order must match the casts in ActivityPlayDiceBindingImpl.
   */
  public ActivityPlayDiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, DiceContainer diceContainer, ImageView ivPlayDiceBack,
      ImageView ivPlayDiceSet, TextView tvPlayDiceCount, TextView tvPlayDiceStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.diceContainer = diceContainer;
    this.ivPlayDiceBack = ivPlayDiceBack;
    this.ivPlayDiceSet = ivPlayDiceSet;
    this.tvPlayDiceCount = tvPlayDiceCount;
    this.tvPlayDiceStart = tvPlayDiceStart;
  }
}
