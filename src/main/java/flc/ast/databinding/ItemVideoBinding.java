/*
 * Holds the three views of a video list item (image, count and name) as public fields that the
 * constructor sets once, so ItemVideoBindingImpl can fill them from the mapped view tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoImage;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final TextView tvVideoName;

  /**
   * The parameter order must match the casts in ItemVideoBindingImpl: image, count, name.
   */
  public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideoImage, TextView tvVideoCount, TextView tvVideoName) {
    // The local field count goes straight to ViewDataBinding, and the view fields are assigned
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoImage = ivVideoImage;
    this.tvVideoCount = tvVideoCount;
    this.tvVideoName = tvVideoName;
  }
}
