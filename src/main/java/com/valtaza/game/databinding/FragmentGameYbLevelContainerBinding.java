/*
 * Abstract binding for the paged level layout: a RecyclerView row and a ViewPager2, both fixed at
 * construction.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the level pages' indicator row (layout id rvPage) and pager (layout id viewPager).
 */
public abstract class FragmentGameYbLevelContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIndicator;

  /**
   * An androidx ViewPager2, so its pages come from a RecyclerView.Adapter set on it.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Order is indicator list, then pager.
   */
  public FragmentGameYbLevelContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvIndicator, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIndicator = rvIndicator;
    this.viewPager2 = viewPager2;
  }
}
