/*
 * Abstract binding for the dialog layout that sets the bomb count; its three views become final
 * fields in the constructor.
 */
package com.valtaza.game.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.jaaksi.pickerview.widget.PickerView;

/**
 * Holds the bomb count dialog's confirm button, close button (layout id ivClose) and picker.
 */
public abstract class DialogGameCbvSetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView btnCancel;

  /**
   * PickerView comes from the org.jaaksi pickerview library.
   */
  @NonNull
  public final PickerView pickerView;

  /**
   * Arguments are stored in the order given: confirm button, close image, picker.
   */
  public DialogGameCbvSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageView btnCancel, PickerView pickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
    this.pickerView = pickerView;
  }
}
