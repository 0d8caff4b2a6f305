/*
 * Declares the typed view handles of a screen with a back image, a container, a refresh layout and
 * a list. A generated subclass supplies each view once through the constructor, and the final
 * fields never change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLoveBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields;
   * ActivityLoveBindingImpl passes 0.
   */
  public ActivityLoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView backImage, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backImage = backImage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
