/*
 * Declares the three views of a pass dialog, two StkTextView buttons and a content text, set once
 * by a generated subclass's constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import stark.common.basic.view.StkTextView;

public abstract class DialogPassBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final StkTextView backButton;

  @NonNull
  public final StkTextView nextButton;

  @NonNull
  public final TextView contentText;

  /**
   * The two buttons share a type, so only their position here separates backButton from
   * nextButton.
   */
  public DialogPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkTextView backButton, StkTextView nextButton, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.contentText = contentText;
  }
}
