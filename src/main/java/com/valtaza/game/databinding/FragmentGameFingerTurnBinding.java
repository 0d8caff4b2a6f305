/*
 * Abstract binding for the finger turn screen; its three fields have the types
 * BaseFingerTurnFragment asks a subclass for: a FingerTurnView, a View for replay and a TextView
 * for the tip.
 */
package com.valtaza.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.view.FingerTurnView;

/**
 * Holds the finger turn screen's view (layout id ftvView), replay button (layout id ivReplay) and
 * tip.
 */
public abstract class FragmentGameFingerTurnBinding extends ViewDataBinding {
  @NonNull
  public final FingerTurnView fingerTurnView;

  @NonNull
  public final ImageView btnReplay;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the finger view, the replay image and the tip text, in that argument order.
   */
  public FragmentGameFingerTurnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FingerTurnView fingerTurnView, ImageView btnReplay, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerTurnView = fingerTurnView;
    this.btnReplay = btnReplay;
    this.tvTip = tvTip;
  }
}
