/*
 * An abstract data-binding holder for the joke screen. A subclass maps the views and hands them to
 * the constructor, which keeps each one in a final public field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import stark.common.basic.view.StkTextView;

/**
 * Holds the views of the joke screen that have ids; the ad container comes first.
 */
public abstract class ActivityJokeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Container;

  @NonNull
  public final ImageView ivJokeBack;

  @NonNull
  public final ImageView ivJokeCopy;

  @NonNull
  public final TextView tvJokeContent;

  /**
   * The last and next controls are StkTextView, so callers can use that type directly, unlike the
   * plain TextView title and content.
   */
  @NonNull
  public final StkTextView tvJokeLast;

  @NonNull
  public final StkTextView tvJokeNext;

  @NonNull
  public final TextView tvJokeTitle;

  /**
   * The parameter order must match the casts in ActivityJokeBindingImpl.
   */
  public ActivityJokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Container, ImageView ivJokeBack, ImageView ivJokeCopy,
      TextView tvJokeContent, StkTextView tvJokeLast, StkTextView tvJokeNext,
      TextView tvJokeTitle) {
    // Each field is set only after the base constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivJokeBack = ivJokeBack;
    this.ivJokeCopy = ivJokeCopy;
    this.tvJokeContent = tvJokeContent;
    this.tvJokeLast = tvJokeLast;
    this.tvJokeNext = tvJokeNext;
    this.tvJokeTitle = tvJokeTitle;
  }
}
