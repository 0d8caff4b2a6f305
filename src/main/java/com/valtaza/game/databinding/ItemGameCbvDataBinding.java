/*
 * Abstract binding for an item layout of the bomb grid; its two ImageViews are set once by the
 * constructor.
 */
package com.valtaza.game.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a crazy bomb box's bomb and cover images.
 */
public abstract class ItemGameCbvDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBomb;

  @NonNull
  public final ImageView ivCover;

  /**
   * Arguments: bomb image first, then cover.
   */
  public ItemGameCbvDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBomb, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBomb = ivBomb;
    this.ivCover = ivCover;
  }
}
