// Stand-in for PickerView's org.jaaksi.pickerview.widget.PickerView (not served): a vertical wheel of numbers, picked by dragging or tapping.
package org.jaaksi.pickerview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import org.jaaksi.pickerview.adapter.NumericWheelAdapter;

/**
 * Shows five rows of the adapter with the selected one in the middle. Dragging moves the rows
 * and the row nearest the middle becomes selected; on release the wheel settles on it. With tap
 * on, tapping a row scrolls it to the middle.
 */
public class PickerView extends View {

    private static final int VISIBLE_COUNT = 5;

    private NumericWheelAdapter mAdapter;
    private int mSelectedPosition;
    /** How far the rows are dragged off their resting place, under half a row. */
    private float mOffset;
    private float mDownY;
    private float mLastY;
    private boolean mCanTap = true;
    private boolean mDisallowInterceptTouch;
    private int[] mShadowColors = {0xEEFFFFFF, 0x88FFFFFF, 0x00FFFFFF};
    private DefaultCenterDecoration mCenterDecoration;
    private ValueAnimator mSettleAnimator;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTextSize;
    private final int mDefItemHeight;
    private final int mTouchSlop;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        mDefItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(NumericWheelAdapter adapter) {
        mAdapter = adapter;
        mSelectedPosition = Math.max(0, Math.min(mSelectedPosition, adapter.getItemSize() - 1));
        mOffset = 0;
        invalidate();
    }

    public NumericWheelAdapter getAdapter() {
        return mAdapter;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setCanTap(boolean canTap) {
        mCanTap = canTap;
    }

    /**
     * When true, a drag here keeps the parents from taking the touch over.
     */
    public void setDisallowInterceptTouch(boolean disallowInterceptTouch) {
        mDisallowInterceptTouch = disallowInterceptTouch;
    }

    /**
     * Colours of the fades over the top and bottom rows, from the edge inwards; null for none.
     */
    public void setShadowsColors(@Nullable int[] colors) {
        mShadowColors = colors;
        invalidate();
    }

    public void setCenterDecoration(DefaultCenterDecoration decoration) {
        mCenterDecoration = decoration;
        invalidate();
    }

    private int getItemSize() {
        return mAdapter == null ? 0 : mAdapter.getItemSize();
    }

    private float getItemHeight() {
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_COUNT : mDefItemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(mDefItemHeight * 3, widthMeasureSpec),
                resolveSize(mDefItemHeight * VISIBLE_COUNT, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerTop = centerY - itemHeight / 2;
        float centerBottom = centerY + itemHeight / 2;
        int centerTextColor = Color.BLACK;
        if (mCenterDecoration != null) {
            mCenterDecoration.draw(canvas, 0, centerTop, getWidth(), centerBottom);
            if (mCenterDecoration.background instanceof ColorDrawable && isDark(((ColorDrawable) mCenterDecoration.background).getColor())) {
                centerTextColor = Color.WHITE;
            }
        }
        int size = getItemSize();
        int half = VISIBLE_COUNT / 2 + 1;
        for (int i = mSelectedPosition - half; i <= mSelectedPosition + half; i++) {
            if (i < 0 || i >= size) {
                continue;
            }
            float itemCenterY = centerY + (i - mSelectedPosition) * itemHeight + mOffset;
            float distance = Math.min(Math.abs(itemCenterY - centerY) / itemHeight, 2f);
            mTextPaint.setTextSize(mTextSize * (1f - 0.1f * distance));
            mTextPaint.setColor(i == mSelectedPosition ? centerTextColor : Color.GRAY);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            canvas.drawText(String.valueOf(mAdapter.getItem(i)), getWidth() / 2f, itemCenterY - (fm.ascent + fm.descent) / 2, mTextPaint);
        }
        if (mShadowColors != null) {
            GradientDrawable top = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, mShadowColors);
            top.setBounds(0, 0, getWidth(), (int) centerTop);
            top.draw(canvas);
            GradientDrawable bottom = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, mShadowColors);
            bottom.setBounds(0, (int) centerBottom, getWidth(), getHeight());
            bottom.draw(canvas);
        }
    }

    private static boolean isDark(int color) {
        return 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color) < 128;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mSettleAnimator != null) {
                    mSettleAnimator.cancel();
                }
                mDownY = y;
                mLastY = y;
                if (mDisallowInterceptTouch && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragBy(y - mLastY);
                mLastY = y;
                return true;
            // Release here only settles back onto the nearest row; the PickerView library also
            // flings the wheel on with the release velocity.
            case MotionEvent.ACTION_UP:
                if (mCanTap && Math.abs(y - mDownY) < mTouchSlop) {
                    // The tapped row moves to the middle: selected at once, then shown settling.
                    int step = Math.round((y - getHeight() / 2f - mOffset) / getItemHeight());
                    int target = Math.max(0, Math.min(mSelectedPosition + step, getItemSize() - 1));
                    mOffset += (target - mSelectedPosition) * getItemHeight();
                    mSelectedPosition = target;
                }
                settle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the rows by dy; whenever another row comes nearer the middle, it becomes selected.
     */
    private void dragBy(float dy) {
        float itemHeight = getItemHeight();
        mOffset += dy;
        while (mOffset > itemHeight / 2 && mSelectedPosition > 0) {
            mSelectedPosition--;
            mOffset -= itemHeight;
        }
        while (mOffset < -itemHeight / 2 && mSelectedPosition < getItemSize() - 1) {
            mSelectedPosition++;
            mOffset += itemHeight;
        }
        mOffset = Math.max(-itemHeight / 2, Math.min(mOffset, itemHeight / 2));
        invalidate();
    }

    private void settle() {
        mSettleAnimator = ValueAnimator.ofFloat(mOffset, 0f);
        mSettleAnimator.setDuration(150);
        mSettleAnimator.addUpdateListener(animation -> {
            mOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        mSettleAnimator.start();
    }
}
