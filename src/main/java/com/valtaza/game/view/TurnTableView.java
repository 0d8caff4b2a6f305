/*
 * Builds a turntable from an optional background, a plate image and a centred pointer, added in
 * that order so the pointer draws on top. The constructor reads mode, images and spin time from
 * XML attributes, falling back to bundled plate and pointer images. startRotate spins only the
 * plate and remembers where it stops, so each spin continues from the last, while
 * TurnTableAnimationListener passes start and end to the OnRotateListener.
 */
package com.valtaza.game.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Random;

import valsarex.hezi.shengl.R;

/**
 * 转盘View
 */
public class TurnTableView extends FrameLayout {

    /**
     * 转盘状态变化监听器
     */
    public interface OnRotateListener {
        void onRotateEnd();

        void onRotateStart();
    }

    public ImageView plateView;
    public ImageView pointerView;

    public OnRotateListener listener;

    // 旋转动画持续时间(默认6秒)
    public int rotateDuration = 6000;

    // 转盘模式
    public int mode = 1;
    // 当前角度
    public float currentAngle = 0F;

    public TurnTableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // 转盘背景
        Drawable bgDrawable;
        // 转盘背景图片
        Drawable plateDrawable;
        // 指针图片
        Drawable arrowDrawable;
        // 读取属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.valtaza.game.R.styleable.TurnTableView);
        // Attribute 1 is a zero-based mode index; the loop picks the mode whose index matches, so
        // index 2 gives mode 3, and an index with no match keeps mode 1.
        int modeIndex = typedArray.getInt(1, 0);
        int modeN = 1;
        for (int mode : TurnTableModeHelper.copyModeValues()) {
            if (TurnTableModeHelper.modeToIndex(mode) == modeIndex) {
                modeN = mode;
                break;
            }
        }
        mode = modeN;
        // A missing background just adds no background view, while missing plate or pointer images
        // fall back to the bundled defaults.
        bgDrawable = typedArray.getDrawable(2);
        plateDrawable = typedArray.getDrawable(3);
        if (plateDrawable == null) {
            plateDrawable = getResources().getDrawable(R.drawable.ic_game_def_plate);
        }
        arrowDrawable = typedArray.getDrawable(4);
        if (arrowDrawable == null) {
            arrowDrawable = getResources().getDrawable(R.drawable.ic_game_def_pointer);
        }

        // 读取资源属性, 并回收TypedArray
        rotateDuration = typedArray.getInteger(0, rotateDuration);
        // Every attribute must be read before this call, since the array is handed back for reuse.
        typedArray.recycle();

        // 初始化
        if (bgDrawable != null) {
            ImageView backGroundView = new ImageView(context);
            backGroundView.setImageDrawable(bgDrawable);
            backGroundView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            addView(backGroundView);
        }

        // 根据资源设定,初始化默认论盘
        if (mode == 3
                || mode == 1) {
            plateView = new ImageView(context);
            plateView.setImageDrawable(plateDrawable);
        } else {
            plateView = new ImageView(context);
            plateView.setImageDrawable(plateDrawable);
        }

        plateView.setLayoutParams(new FrameLayout
                .LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        addView(plateView);

        // 添加指针
        pointerView = new ImageView(context);
        FrameLayout.LayoutParams arrowParam = new FrameLayout
                .LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // WRAP_CONTENT with centre gravity keeps the pointer at its natural size over the plate's
        // middle, where the spin pivots.
        arrowParam.gravity = Gravity.CENTER;
        pointerView.setLayoutParams(arrowParam);
        pointerView.setImageDrawable(arrowDrawable);
        addView(pointerView);


    }

    /**
     * 旋转转盘: the plate turns from currentAngle through five full turns to a random stop over
     * rotateDuration, keeps that angle, and reports start and end through the listener.
     */
    public void startRotate() {
        // Five full turns plus 0 to 359 degrees: from currentAngle 90 with a random 45, endAngle
        // is 90 + 1800 + 45 = 1935.
        float endAngle = currentAngle + 360 * 5 + new Random().nextInt(360);
        RotateAnimation animation = new RotateAnimation(currentAngle, endAngle,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(rotateDuration);
        animation.setInterpolator(new DecelerateInterpolator());
        // Without fill-after the plate would snap back to its start angle when the animation ends.
        animation.setFillAfter(true);
        animation.setAnimationListener(new TurnTableAnimationListener(this));
        // 1935 % 360 = 135, the angle where the plate visibly stops, so the next spin starts there
        // without a jump.
        currentAngle = endAngle % 360;
        plateView.startAnimation(animation);
    }

    public void setListener(OnRotateListener listener) {
        this.listener = listener;
    }
}
