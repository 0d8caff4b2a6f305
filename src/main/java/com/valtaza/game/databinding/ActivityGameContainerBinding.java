/*
 * Abstract binding for the container activity's layout: it keeps the frame that hosts a fragment
 * and the back image as final fields, set once by its constructor.
 */
package com.valtaza.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the container activity's fragment frame and back button (layout id ivBack).
 */
public abstract class ActivityGameContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView btnBack;

  /**
   * Takes views already found in the inflated layout and passes the rest straight to
   * ViewDataBinding.
   */
  public ActivityGameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.btnBack = btnBack;
  }
}
