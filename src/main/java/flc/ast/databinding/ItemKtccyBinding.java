/*
 * An abstract holder for an item row's two views with ids, a RelativeLayout container and a
 * TextView. A subclass finds them and passes them to the constructor, which keeps each one in a
 * final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemKtccyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textView;

  public ItemKtccyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textView = textView;
  }
}
