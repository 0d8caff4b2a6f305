/*
 * An abstract data-binding holder for the guess screen. A subclass maps the inflated views and
 * passes them to the constructor, which stores each one in a final public field. Callers can then
 * reach the views without findViewById.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

/**
 * Holds the views of the guess screen that have ids: two ad containers, the picture, the four
 * answer slots and the option grid.
 */
public abstract class ActivityGuessBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Container;

  @NonNull
  public final RelativeLayout event5Container;

  @NonNull
  public final ImageView ivGuessBack;

  @NonNull
  public final ImageView ivGuessImg;

  /**
   * The prompt icon has an id, so it is exposed here next to the picture and the back button.
   */
  @NonNull
  public final ImageView ivGuessPrompt;

  @NonNull
  public final RecyclerView rvGuessList;

  /**
   * The four answer slots are numbered 1 to 4, in the same order as the fields and the constructor
   * parameters.
   */
  @NonNull
  public final TextView tvGuessAnswer1;

  @NonNull
  public final TextView tvGuessAnswer2;

  @NonNull
  public final TextView tvGuessAnswer3;

  @NonNull
  public final TextView tvGuessAnswer4;

  /**
   * The last and next buttons are StkTextView rather than plain TextView, so callers get that
   * subclass's members without a cast.
   */
  @NonNull
  public final StkTextView tvGuessLast;

  @NonNull
  public final TextView tvGuessLevel;

  @NonNull
  public final StkTextView tvGuessNext;

  /**
   * The parameter order must match the casts in ActivityGuessBindingImpl.
   */
  public ActivityGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Container, RelativeLayout event5Container, ImageView ivGuessBack,
      ImageView ivGuessImg, ImageView ivGuessPrompt, RecyclerView rvGuessList,
      TextView tvGuessAnswer1, TextView tvGuessAnswer2, TextView tvGuessAnswer3,
      TextView tvGuessAnswer4, StkTextView tvGuessLast, TextView tvGuessLevel,
      StkTextView tvGuessNext) {
    // Fields are assigned only after super returns, so the base class must not read them during
    // its own construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivGuessBack = ivGuessBack;
    this.ivGuessImg = ivGuessImg;
    this.ivGuessPrompt = ivGuessPrompt;
    this.rvGuessList = rvGuessList;
    this.tvGuessAnswer1 = tvGuessAnswer1;
    this.tvGuessAnswer2 = tvGuessAnswer2;
    this.tvGuessAnswer3 = tvGuessAnswer3;
    this.tvGuessAnswer4 = tvGuessAnswer4;
    this.tvGuessLast = tvGuessLast;
    this.tvGuessLevel = tvGuessLevel;
    this.tvGuessNext = tvGuessNext;
  }
}
