/*
 * An abstract data-binding holder for the turntable screen. A subclass passes the mapped views to
 * the constructor, which stores each in a final public field: back, confirm, the wheel frame, the
 * result text and twelve item labels.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import stark.common.basic.view.StkTextView;

/**
 * Holds the views of the turntable screen; ivTurnTableWheel is the frame that rotates with its
 * twelve labels.
 */
public abstract class ActivityTurnTableBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivTurnTableBack;

  /**
   * Typed StkTextView despite its iv prefix, so callers must treat it as a text view, not an
   * ImageView.
   */
  @NonNull
  public final StkTextView ivTurnTableConfirm;

  /**
   * A FrameLayout rather than an ImageView, so a transform applied to it also carries the child
   * labels.
   */
  @NonNull
  public final FrameLayout ivTurnTableWheel;

  @NonNull
  public final TextView tvTurnTableResult;

  /**
   * The twelve item fields sort by name, so Item10, Item11 and Item12 fall between Item1 and
   * Item2. Assigning by position instead of by name would mismatch the labels.
   */
  @NonNull
  public final TextView tvTurnTableItem1;

  @NonNull
  public final TextView tvTurnTableItem10;

  @NonNull
  public final TextView tvTurnTableItem11;

  @NonNull
  public final TextView tvTurnTableItem12;

  @NonNull
  public final TextView tvTurnTableItem2;

  @NonNull
  public final TextView tvTurnTableItem3;

  @NonNull
  public final TextView tvTurnTableItem4;

  @NonNull
  public final TextView tvTurnTableItem5;

  @NonNull
  public final TextView tvTurnTableItem6;

  @NonNull
  public final TextView tvTurnTableItem7;

  @NonNull
  public final TextView tvTurnTableItem8;

  @NonNull
  public final TextView tvTurnTableItem9;

  /**
   * The parameter order must match the casts in ActivityTurnTableBindingImpl; the labels come in
   * name-sorted order.
   */
  public ActivityTurnTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTurnTableBack, StkTextView ivTurnTableConfirm, FrameLayout ivTurnTableWheel,
      TextView tvTurnTableResult, TextView tvTurnTableItem1, TextView tvTurnTableItem10,
      TextView tvTurnTableItem11, TextView tvTurnTableItem12, TextView tvTurnTableItem2,
      TextView tvTurnTableItem3, TextView tvTurnTableItem4, TextView tvTurnTableItem5,
      TextView tvTurnTableItem6, TextView tvTurnTableItem7, TextView tvTurnTableItem8,
      TextView tvTurnTableItem9) {
    // Fields are filled only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTurnTableBack = ivTurnTableBack;
    this.ivTurnTableConfirm = ivTurnTableConfirm;
    this.ivTurnTableWheel = ivTurnTableWheel;
    this.tvTurnTableResult = tvTurnTableResult;
    // Each assignment pairs a parameter with the field of the same name, so the sorted order has
    // no effect on which view a field holds.
    this.tvTurnTableItem1 = tvTurnTableItem1;
    this.tvTurnTableItem10 = tvTurnTableItem10;
    this.tvTurnTableItem11 = tvTurnTableItem11;
    this.tvTurnTableItem12 = tvTurnTableItem12;
    this.tvTurnTableItem2 = tvTurnTableItem2;
    this.tvTurnTableItem3 = tvTurnTableItem3;
    this.tvTurnTableItem4 = tvTurnTableItem4;
    this.tvTurnTableItem5 = tvTurnTableItem5;
    this.tvTurnTableItem6 = tvTurnTableItem6;
    this.tvTurnTableItem7 = tvTurnTableItem7;
    this.tvTurnTableItem8 = tvTurnTableItem8;
    this.tvTurnTableItem9 = tvTurnTableItem9;
  }
}
