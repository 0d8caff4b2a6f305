package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import stark.common.basic.view.StkTextView;

/**
 * Holds the views of the pass dialog; both buttons are StkTextView.
 */
public abstract class DialogPassBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final StkTextView ivPassBack;

  @NonNull
  public final StkTextView ivPassNext;

  @NonNull
  public final TextView tvPassContent;

  /**
   * The parameter order must match the casts in DialogPassBindingImpl.
   */
  public DialogPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkTextView ivPassBack, StkTextView ivPassNext, TextView tvPassContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPassBack = ivPassBack;
    this.ivPassNext = ivPassNext;
    this.tvPassContent = tvPassContent;
  }
}
