package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valtaza.game.view.FingerTurnView;

import stark.common.basic.view.StkTextView;

/**
 * Holds the views of the thumb-draw screen; ivReplay is a StkTextView despite its prefix.
 */
public abstract class ActivityThumbDrawBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FingerTurnView ftvView;

  @NonNull
  public final StkTextView ivReplay;

  @NonNull
  public final ImageView ivThumbDrawBack;

  @NonNull
  public final TextView tvTip;

  /**
   * The parameter order fixes the cast order used in ActivityThumbDrawBindingImpl.
   */
  public ActivityThumbDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FingerTurnView ftvView, StkTextView ivReplay, ImageView ivThumbDrawBack, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvView = ftvView;
    this.ivReplay = ivReplay;
    this.ivThumbDrawBack = ivThumbDrawBack;
    this.tvTip = tvTip;
  }
}
