/*
 * Declares the view handles of a dice screen: a container, the custom DiceContainer, back and
 * settings images, and count and start texts. A generated subclass passes each view once to the
 * constructor, and the fields are final afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valtaza.game.dice.DiceContainer;

public abstract class ActivityPlayDiceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final DiceContainer diceContainer;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView setImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView startText;

  /**
   * backImage and setImage, like countText and startText, share a type, so only their position in
   * this parameter list decides which field gets which view.
   */
  public ActivityPlayDiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, DiceContainer diceContainer, ImageView backImage,
      ImageView setImage, TextView countText, TextView startText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.diceContainer = diceContainer;
    this.backImage = backImage;
    this.setImage = setImage;
    this.countText = countText;
    this.startText = startText;
  }
}
