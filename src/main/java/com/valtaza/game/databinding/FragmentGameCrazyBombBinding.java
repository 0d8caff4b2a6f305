/*
 * Abstract binding for the crazy bomb screen; CrazyBombFragment reads all four of its fields in
 * initView.
 */
package com.valtaza.game.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.view.CrazyBombView;

/**
 * Holds the crazy bomb screen's replay button, bomb view (layout id cbvView), set button and ad
 * container.
 */
public abstract class FragmentGameCrazyBombBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReplay;

  /**
   * CrazyBombFragment resets hitBombCount and replaces adapter.items on this view when replay is
   * clicked.
   */
  @NonNull
  public final CrazyBombView crazyBombView;

  @NonNull
  public final ImageView ivSet;

  /**
   * Passed to EventStatProxy.statEvent1 in CrazyBombFragment.initView.
   */
  @NonNull
  public final RelativeLayout rlEv1Container;

  /**
   * Views are stored in argument order: replay, bomb view, set image, ad container.
   */
  public FragmentGameCrazyBombBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReplay, CrazyBombView crazyBombView, ImageView ivSet, RelativeLayout rlEv1Container)
      {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReplay = btnReplay;
    this.crazyBombView = crazyBombView;
    this.ivSet = ivSet;
    this.rlEv1Container = rlEv1Container;
  }
}
