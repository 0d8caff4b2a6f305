/*
 * Abstract binding for the one-stroke activity's layout, fixing three views as final fields at
 * construction so callers reach them without lookups.
 */
package com.valtaza.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Holds the one-stroke activity's ad container (layout id event1Container), fragment frame and
 * back button.
 */
public abstract class ActivityGameYibiBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivBack;

  /**
   * Each view argument is stored unchanged; the binding component, root and local field count go
   * to ViewDataBinding.
   */
  public ActivityGameYibiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, FrameLayout flFragment, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flFragment = flFragment;
    this.ivBack = ivBack;
  }
}
