/*
 * Runs a finger-drawing lottery. Each finger touching the view becomes a colored circle, and a
 * stepping animation passes over the fingers until one is marked eliminated. onTouchEvent adds,
 * moves and removes Finger objects by pointer id, and onDraw paints them according to their chosen
 * and eliminated flags. The listener hears onFingersReady when a second finger arrives,
 * onFingerCountDrop when a lift leaves one, and onGameOver when the count ends. playNextStep(true)
 * starts the count and each further call plays one step. While locked is set, touches are ignored,
 * and the final step clears it.
 */
package com.valtaza.game.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import valsarex.hezi.shengl.R;

import stark.common.basic.utils.StkColorUtil;

/**
 * 手指（击鼓传花）抽签游戏
 */

public class FingerTurnView extends View {

    public static final int NO_INDEX = 0;

    public FingerListener listener;

    /**
     * Passed to each Finger as its chosen color, which is used while the animation passes over it
     * and no animBitmap is set.
     */
    @ColorInt
    public int animColor = Color.parseColor("#b956b4");

    public int maxFingerCount = 6;

    public float drawableRadius = SizeUtils.dp2px(50);

    /**
     * Passed to each Finger as its eliminated color, which is used for the rings when selBitmap is
     * not set.
     */
    @ColorInt
    public int selDrawableColor = Color.parseColor("#FF0000");

    /**
     * Becomes each Finger's eliminated bitmap, drawn over the eliminated finger in place of the
     * rings.
     */
    public Bitmap selBitmap;

    /**
     * Becomes each Finger's chosen bitmap. When it is set, the step animation scales this image
     * instead of growing the circle.
     */
    public Bitmap animBitmap;

    /**
     * endStep fixes the step at which the count ends; animStep is the number of steps played so
     * far.
     */
    public int endStep = NO_INDEX;
    public int animStep = NO_INDEX;

    public boolean locked = false;

    public List<Finger> fingerList = new ArrayList<>();

    /**
     * Colors not yet handed out; addFinger takes from this pool and lifted fingers return theirs.
     */
    public List<Integer> availableColors = new ArrayList<>();
    public List<Integer> colorList = StkColorUtil.getColors(getResources().getTextArray(R.array.ftvDefColors));

    public FingerTurnView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // Without attributes, every default above stays in place.
        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, com.valtaza.game.R.styleable.FingerTurnView);

        // Values below 2 are raised to 2, the count at which onFingersReady fires.
        maxFingerCount = a.getInt(4, 6);
        if (maxFingerCount < 2) {
            maxFingerCount = 2;
        }
        float defRadius = drawableRadius;
        // Read as a plain float and used directly as pixels; zero or below keeps the 50 dp
        // default.
        drawableRadius = a.getFloat(3, defRadius);
        if (drawableRadius <= 0) {
            drawableRadius = defRadius;
        }
        // A null or empty result keeps the palette from resources.
        List<Integer> colors = StkColorUtil.getColors(a.getTextArray(2));
        if (colors != null && colors.size() > 0) {
            colorList = colors;
        }
        selDrawableColor = a.getColor(6, selDrawableColor);
        Drawable drawable = a.getDrawable(5);
        if (drawable != null) {
            selBitmap = ImageUtils.drawable2Bitmap(drawable);
        }
        animColor = a.getColor(0, animColor);
        drawable = a.getDrawable(1);
        if (drawable != null) {
            animBitmap = ImageUtils.drawable2Bitmap(drawable);
        }

        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (fingerList == null) {
            return;
        }

        // The chosen flag wins over eliminated, and a finger with neither flag is a filled circle
        // in its own color.
        for (Finger finger : fingerList) {
            finger.paint.setStyle(Paint.Style.FILL);
            if (finger.chosen) {
                if (finger.chosenBitmap == null) {
                    finger.paint.setColor(finger.chosenColor);
                    canvas.drawCircle(finger.centerX, finger.centerY, finger.radius, finger.paint);
                } else {
                    RectF rectF = new RectF();
                    // The bitmap is drawn at its size times scale with alpha 255 × scale, so scale
                    // 0.5 gives half size at alpha 127. Alpha is reset afterwards because the
                    // finger's paint is reused on every draw.
                    rectF.left = finger.centerX - finger.chosenBitmap.getWidth() * finger.scale / 2f;
                    rectF.top = finger.centerY - finger.chosenBitmap.getHeight() * finger.scale / 2f;
                    rectF.right = finger.centerX + finger.chosenBitmap.getWidth() * finger.scale / 2f;
                    rectF.bottom = finger.centerY + finger.chosenBitmap.getHeight() * finger.scale / 2f;
                    finger.paint.setAlpha((int) (255 * finger.scale));
                    canvas.drawBitmap(finger.chosenBitmap, null, rectF, finger.paint);
                    finger.paint.setAlpha(255);
                }
            } else if (finger.eliminated) {
                if (finger.eliminatedBitmap != null) {
                    RectF rectF = new RectF(finger.centerX - finger.radius, finger.centerY - finger.radius,
                            finger.centerX + finger.radius, finger.centerY + finger.radius);
                    canvas.drawBitmap(finger.eliminatedBitmap, null, rectF, finger.paint);

                } else {
                    // 绘制环形图案
                    int circleStroke = SizeUtils.dp2px(5);
                    float r = finger.radius;
                    finger.paint.setColor(finger.eliminatedColor);
                    finger.paint.setStyle(Paint.Style.STROKE);
                    finger.paint.setStrokeWidth(circleStroke);
                    while (r > circleStroke * 2) {
                        canvas.drawCircle(finger.centerX, finger.centerY, r, finger.paint);
                        r = r - circleStroke * 2;
                    }
                    finger.paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(finger.centerX, finger.centerY, r, finger.paint);
                }
            } else {
                finger.paint.setColor(finger.colorValue);
                canvas.drawCircle(finger.centerX, finger.centerY, finger.radius, finger.paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return true;
        }

        // Once the maximum finger count is reached, further fingers and moves are swallowed and
        // the fingers stay frozen; lifts still pass, so the list empties for a new round.
        if (fingerList.size() == maxFingerCount && event.getActionMasked() != MotionEvent.ACTION_POINTER_UP
                && event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A first finger down starts a new round: earlier fingers are dropped, and the
                // pool is emptied so addFinger refills it in full.
                fingerList.clear();
                availableColors.clear();
                int pointerId = event.getPointerId(0);
                addFinger(event.getX(), event.getY(), pointerId);
                invalidate();
                // Returning true is what lets the view receive the rest of the gesture.
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The action index picks the pointer that just went down. Its id stays fixed,
                // while indexes shift as other pointers lift.
                int activeIndex = event.getActionIndex();
                pointerId = event.getPointerId(activeIndex);
                addFinger(event.getX(activeIndex), event.getY(activeIndex), pointerId);
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                boolean ret = false;
                activeIndex = event.getActionIndex();
                pointerId = event.getPointerId(activeIndex);
                if (fingerList != null) {
                    for (int i = 0; i < fingerList.size(); i++) {
                        Finger f = fingerList.get(i);
                        if (f.pointerId == pointerId) {
                            ret = fingerList.remove(f);
                            // The lifted finger's color returns to the pool, so a later finger can
                            // receive it.
                            if (!availableColors.contains(f.colorValue)) {
                                availableColors.add(f.colorValue);
                            }
                            break;
                        }
                    }
                    // Fires only when a removal leaves exactly one finger, such as two fingers
                    // down and one lifted.
                    if (fingerList.size() == 1 && ret) {
                        if (listener != null) {
                            listener.onFingerCountDrop();
                        }
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                int pointerCount = event.getPointerCount();
                // Every pointer's position is copied to the finger with the same id; pointers that
                // have no finger are skipped.
                for (int i = 0; i < pointerCount; i++) {
                    pointerId = event.getPointerId(i);
                    float x = event.getX(i);
                    float y = event.getY(i);
                    if (fingerList != null) {
                        for (Finger f : fingerList) {
                            if (f.pointerId == pointerId) {
                                f.centerX = x;
                                f.centerY = y;
                                break;
                            }
                        }
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // The last lift clears all fingers, eliminated ones included.
                fingerList.clear();
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    public final void addFinger(float x, float y, int pointerId) {
        // Colors repeat only after the pool is used up: with four colors, a fifth finger draws
        // from a refilled pool and may match another finger. An empty colorList makes nextInt(0)
        // throw.
        if (availableColors.size() == 0) {
            availableColors.addAll(colorList);
        }
        int index = new Random().nextInt(availableColors.size());
        int colorVal = availableColors.get(index);
        availableColors.remove(index);
        // By argument position, animColor and animBitmap become the finger's chosen color and
        // bitmap, and selDrawableColor and selBitmap its eliminated color and bitmap.
        boolean ret = fingerList.add(new Finger(x, y, drawableRadius, colorVal, animColor,
                selDrawableColor, selBitmap, animBitmap, pointerId));
        // Fires each time an added finger brings the count to exactly two.
        if (fingerList.size() == 2 && ret) {
            if (listener != null) {
                listener.onFingersReady();
            }
        }
    }

    public final void playNextStep(boolean isFirst) {
        int steps = fingerList.size();
        if (isFirst) {
            // The count makes at least eight full passes. Example: with 3 fingers endStep is 24,
            // 25 or 26. endStep 25 gives 24 animated steps, and then finger 24 % 3 = 0 is
            // eliminated. With no fingers, nextInt(0) throws.
            endStep = new Random().nextInt(steps) + steps * 8;
            animStep = NO_INDEX;
        }

        int curIndex = animStep % steps;

        if (animStep == endStep - 1) {
            // 游戏结束
            fingerList.get(curIndex).eliminated = true;
            // The eliminated finger is not animated; this call ends the count without starting
            // another animation.
            locked = false;
            if (listener != null) {
                listener.onGameOver();
            }
            invalidate();
            return;
        }
        ValueAnimator anim;
        Finger f = fingerList.get(curIndex);
        f.chosen = true;
        if (f.chosenBitmap == null) {  // ValueAnimator for circle
            // Without a chosen bitmap, the value runs from the radius to 1.5 times it and back.
            // With one, it runs 0.5 to 1 to 0.5, the range onDraw uses as scale. Each step lasts
            // 200 ms.
            anim = ValueAnimator.ofFloat(f.radius, 1.5f * f.radius, f.radius);
            anim.addUpdateListener(new FingerAngleUpdateListener(f));
        } else {   // ValueAnimator for bitmap
            anim = ValueAnimator.ofFloat(0.5f, 1f, 0.5f);
            anim.addUpdateListener(new FingerProgressUpdateListener(f));
        }
        anim.setDuration(200);
        anim.addListener(new FingerAnimatorListener(f));
        anim.start();
        animStep++;
    }

    public void setListener(FingerListener listener) {
        this.listener = listener;
    }

    /**
     * 设置同时抽签最大的手指个数
     *
     * @param count 最大手指个数
     */
    public void setMaxFingerCount(int count) {
        // Values below 2 are raised to 2, as in the constructor.
        if (count < 2) {
            count = 2;
        }
        this.maxFingerCount = count;
    }

    /**
     * 设置手指随机颜色列表
     *
     * @param colorList 颜色列表
     */
    public void setColorList(@NonNull List<Integer> colorList) {
        // The list is stored as is and used when the pool next refills; it must not be empty.
        this.colorList = colorList;
    }

    /**
     * 设置手指半径
     *
     * @param radius 半径
     */
    public void setDrawableRadius(float radius) {
        // Applies only to fingers added later, and unlike the attribute it is not checked for zero
        // or below.
        this.drawableRadius = radius;
    }

    /**
     * 设置手指（被选中）背景颜色
     *
     * @param color 颜色
     */
    public void setSelDrawableColor(@ColorInt int color) {
        this.selDrawableColor = color;
    }

    /**
     * 设置手指（被选中）背景图
     *
     * @param bitmap 背景图
     */
    public void setSelDrawableBmp(Bitmap bitmap) {
        this.selBitmap = bitmap;
    }

    /**
     * 设置动画环颜色
     *
     * @param color 颜色
     */
    public void setAnimColor(@ColorInt int color) {
        this.animColor = color;
    }

    /**
     * 设置动画背景图
     *
     * @param bitmap 背景图
     */
    public void setAnimBmp(@Nullable Bitmap bitmap) {
        this.animBitmap = bitmap;
    }

    public interface FingerListener {

        /**
         * 抽选开始啦
         */
        void onFingersReady();

        /**
         * 手指个数小于2，提前结束本轮抽选
         */
        void onFingerCountDrop();

        /**
         * 游戏结束
         */
        void onGameOver();
    }

    /**
     * One touching finger. Its position follows its pointer id, and onDraw reads its flags, radius
     * and scale to choose between a circle, rings or a bitmap.
     */
    public class Finger {
        /**
         * 所属的手指View
         */
        final FingerTurnView outer = FingerTurnView.this;
        public float centerX;
        public float centerY;
        public float radius;
        public @ColorInt
        int colorValue;
        public @ColorInt
        int chosenColor;
        public int eliminatedColor;
        public Bitmap eliminatedBitmap;
        public Bitmap chosenBitmap;
        public boolean chosen = false;
        public boolean eliminated = false;
        public int pointerId;
        public Paint paint;
        public float scale = 1f;

        public Finger(float centerX, float centerY, float radius, @ColorInt int colorValue,
                      @ColorInt int chosenColor, @ColorInt int eliminatedColor,
                      @Nullable Bitmap eliminatedBitmap, @Nullable Bitmap chosenBitmap,
                      int pointerId) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
            this.colorValue = colorValue;
            this.chosenColor = chosenColor;
            this.eliminatedColor = eliminatedColor;
            this.eliminatedBitmap = eliminatedBitmap;
            this.chosenBitmap = chosenBitmap;
            this.pointerId = pointerId;
            // Each finger owns its paint, so the style, stroke and alpha changes in onDraw affect
            // only that finger.
            this.paint = new Paint();
            this.paint.setColor(colorValue);
        }
    }
}
