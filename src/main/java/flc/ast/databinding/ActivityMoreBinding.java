package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the "more" list screen that have ids; the Impl casts and passes each one in.
 */
public abstract class ActivityMoreBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivMoreBack;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvMoreTitle;

  /**
   * The order of these parameters must stay in step with the casts in ActivityMoreBindingImpl.
   */
  public ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView ivMoreBack, SmartRefreshLayout refreshView,
      RecyclerView rvMore, TextView tvMoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivMoreBack = ivMoreBack;
    this.refreshView = refreshView;
    this.rvMore = rvMore;
    this.tvMoreTitle = tvMoreTitle;
  }
}
