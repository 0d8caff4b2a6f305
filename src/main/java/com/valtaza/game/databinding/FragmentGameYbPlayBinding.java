/*
 * Abstract binding for the one-stroke play screen, holding one YibiGridView as a final field.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.yibi.YibiGridView;

/**
 * Holds the one-stroke grid (layout id yibiView).
 */
public abstract class FragmentGameYbPlayBinding extends ViewDataBinding {
  @NonNull
  public final YibiGridView yibiGridView;

  /**
   * YibiGridView sits in the yibi package with YibiRoad, the level data type.
   */
  public FragmentGameYbPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YibiGridView yibiGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yibiGridView = yibiGridView;
  }
}
