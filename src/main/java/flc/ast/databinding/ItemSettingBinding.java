/*
 * An abstract holder for a setting row whose only view with an id is one TextView, which the
 * constructor a subclass calls stores in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingText;

  public ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingText = settingText;
  }
}
