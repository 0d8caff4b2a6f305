package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoBinding extends ViewDataBinding {
  /**
   * The view arguments are accepted but not kept here, so nothing reads them through this class.
   */
  public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideoImage, TextView tvVideoCount, TextView tvVideoName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
