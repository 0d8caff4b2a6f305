/*
 * Declares the view handles of a titled list screen: container, back image, refresh layout, list
 * and title text. A generated subclass assigns each one once through the constructor, and they
 * stay final afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMoreBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are stored purely by position, so a subclass that swaps two views of the same type
   * would still compile but fill the wrong fields.
   */
  public ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView backImage, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backImage = backImage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
