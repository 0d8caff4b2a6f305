/*
 * Declares the view handles of a thumb-draw screen: the custom FingerTurnView, a replay control, a
 * back image and a tip text. A generated subclass supplies them once through the constructor, and
 * the final fields keep them for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valtaza.game.view.FingerTurnView;

import stark.common.basic.view.StkTextView;

/**
 * Holds the views of the thumb-draw screen; replayButton is a StkTextView.
 */
public abstract class ActivityThumbDrawBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FingerTurnView fingerTurnView;

  @NonNull
  public final StkTextView replayButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView tipText;

  /**
   * No container view is taken here, unlike the other activity bindings, so the subclass maps only
   * four views besides the root.
   */
  public ActivityThumbDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FingerTurnView fingerTurnView, StkTextView replayButton, ImageView backImage,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerTurnView = fingerTurnView;
    this.replayButton = replayButton;
    this.backImage = backImage;
    this.tipText = tipText;
  }
}
