/*
 * Abstract binding for the sudoku level screen, which holds a single RecyclerView as a final
 * field.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the sudoku level list (layout id rvLevel).
 */
public abstract class FragmentGameSelLevelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The only view argument is the level list, stored unchanged.
   */
  public FragmentGameSelLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
