/*
 * Abstract binding for the sudoku play screen, keeping the number button list and the ShuDuView
 * board as final fields.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.shudu.ShuDuView;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the sudoku play screen's number buttons (layout id rvNum) and board.
 */
public abstract class FragmentGameSdPlayBinding extends ViewDataBinding {
  /**
   * A StkRecycleView from the stark basic library rather than a plain RecyclerView.
   */
  @NonNull
  public final StkRecycleView rvNumBtn;

  @NonNull
  public final ShuDuView shuDuView;

  /**
   * Arguments: button list first, then board.
   */
  public FragmentGameSdPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRecycleView rvNumBtn, ShuDuView shuDuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNumBtn = rvNumBtn;
    this.shuDuView = shuDuView;
  }
}
