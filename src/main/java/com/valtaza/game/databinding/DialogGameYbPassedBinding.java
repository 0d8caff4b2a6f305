package com.valtaza.game.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the pass dialog's exit (layout id btnBack) and next (layout id btnNextLevel) buttons.
 */
public abstract class DialogGameYbPassedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnNext;

  /**
   * Both buttons are stored as given; btnExit and btnNext keep these names even though their
   * layout ids differ.
   */
  public DialogGameYbPassedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExit, Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.btnNext = btnNext;
  }
}
