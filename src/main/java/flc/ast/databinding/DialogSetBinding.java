package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the settings dialog: a list and two text views.
 */
public abstract class DialogSetBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView rvSet;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * Any Impl must pass the views in this order: list, left text, right text.
   */
  public DialogSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSet, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSet = rvSet;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
