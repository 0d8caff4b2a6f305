package com.valtaza.game.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.view.TurnTableView;

/**
 * Holds the turn table screen's start button (layout id btnStart), ad container (layout id
 * rlEv1Container) and wheel (layout id ttvView).
 */
public abstract class FragmentGameTurnTableBinding extends ViewDataBinding {
  /**
   * ivStart is a Button despite its prefix; container is a RelativeLayout.
   */
  @NonNull
  public final Button ivStart;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TurnTableView turnTableView;

  /**
   * The views are stored in the order passed.
   */
  public FragmentGameTurnTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ivStart, RelativeLayout container, TurnTableView turnTableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStart = ivStart;
    this.container = container;
    this.turnTableView = turnTableView;
  }
}
