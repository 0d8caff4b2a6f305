/*
 * Abstract binding for the find-the-word screen's layout, storing five views as final fields once
 * in the constructor.
 */
package com.valtaza.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.fdw.FindDiffWordView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Holds the find-the-word screen's hint button (layout id btnPrompt), ad container, word grid,
 * error mark (layout id ivErr) and title (layout id tvTitle).
 */
public abstract class FragmentGameFindDiffWordBinding extends ViewDataBinding {
  /**
   * A StkTextView from the stark basic library, not a plain Button.
   */
  @NonNull
  public final StkTextView btnHint;

  /**
   * The same StkEvent1Container type that ActivityGameYibiBinding holds.
   */
  @NonNull
  public final StkEvent1Container event1Container;

  /**
   * FindDiffWordView lives in the fdw package beside FindDiffDataBean.
   */
  @NonNull
  public final FindDiffWordView findDiffWordView;

  @NonNull
  public final ImageView errView;

  @NonNull
  public final TextView tvFindWord;

  /**
   * Argument order is hint, ad container, word grid, error image, title; each is stored unchanged.
   */
  public FragmentGameFindDiffWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkTextView btnHint, StkEvent1Container event1Container, FindDiffWordView findDiffWordView,
      ImageView errView, TextView tvFindWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHint = btnHint;
    this.event1Container = event1Container;
    this.findDiffWordView = findDiffWordView;
    this.errView = errView;
    this.tvFindWord = tvFindWord;
  }
}
