/*
 * Abstract binding for the one-stroke level screen with one RecyclerView;
 * FragmentGameYbSelLevelBindingImpl is its concrete subclass.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the one-stroke level grid.
 */
public abstract class FragmentGameYbSelLevelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLevel;

  /**
   * Stores the level list handed up by FragmentGameYbSelLevelBindingImpl.
   */
  public FragmentGameYbSelLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLevel = rvLevel;
  }
}
