package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views of the game tab that have ids: the three game entries and the ad container.
 */
public abstract class FragmentGameBinding extends androidx.databinding.ViewDataBinding {
  /**
   * container must stay a RelativeLayout to match the cast in FragmentGameBindingImpl.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * All three game entries are typed TextView.
   */
  @NonNull
  public final TextView playDiceView;

  @NonNull
  public final TextView thumbDrawView;

  @NonNull
  public final TextView turnTableImage;

  /**
   * The parameter order must match the casts in FragmentGameBindingImpl.
   */
  public FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView playDiceView, TextView thumbDrawView,
      TextView turnTableImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.playDiceView = playDiceView;
    this.thumbDrawView = thumbDrawView;
    this.turnTableImage = turnTableImage;
  }
}
