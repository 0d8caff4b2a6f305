package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views of the joke tab that have ids: the four entries, the joke text, change and copy,
 * and the ad container.
 */
public abstract class FragmentJokeBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Fields and parameters are in name order, not layout order; FragmentJokeBindingImpl picks its
   * slots to match.
   */
  @NonNull
  public final TextView changeText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView contentText;

  /**
   * The four entries, change and copy are all typed TextView.
   */
  @NonNull
  public final TextView coolImage;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView guessImage;

  @NonNull
  public final TextView hotImage;

  @NonNull
  public final TextView loveImage;

  /**
   * The parameter order must match the casts in FragmentJokeBindingImpl.
   */
  public FragmentJokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeText, RelativeLayout container, TextView contentText, TextView coolImage,
      TextView copyText, TextView guessImage, TextView hotImage, TextView loveImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeText = changeText;
    this.container = container;
    this.contentText = contentText;
    this.coolImage = coolImage;
    this.copyText = copyText;
    this.guessImage = guessImage;
    this.hotImage = hotImage;
    this.loveImage = loveImage;
  }
}
