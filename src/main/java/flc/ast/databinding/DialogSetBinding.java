/*
 * Declares the three views of a settings dialog: a RecyclerView list and cancel and confirm texts.
 * A generated subclass assigns each once through the constructor, and the fields stay final.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSetBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvSetCancel and tvSetConfirm share the TextView type, so a subclass that swapped them would
   * still compile and only misbehave at run time.
   */
  @NonNull
  public final TextView tvSetCancel;

  @NonNull
  public final TextView tvSetConfirm;

  /**
   * Any Impl must pass the views in this order: list, cancel text, confirm text.
   */
  public DialogSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvSetCancel, TextView tvSetConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvSetCancel = tvSetCancel;
    this.tvSetConfirm = tvSetConfirm;
  }
}
