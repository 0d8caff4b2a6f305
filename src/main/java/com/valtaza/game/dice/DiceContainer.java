/*
 * Rolls and animates dice inside a FrameLayout. XML attributes set the die size, padding, lock
 * background, sound and the corner dice fly in from. playDice removes the dice that are not kept,
 * generates new random non-overlapping positions and values on a background task, and then builds
 * a view per new die. Each view's margins and rotation are animated through the three updater
 * listeners, which read diceSize, starkOutPos and the container size. The sum of all dice values
 * is delivered to the callback 1000 ms later. isComplete blocks a new roll while one is in
 * progress.
 */
package com.valtaza.game.dice;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.valtaza.game.R.styleable;

import flc.ast.activity.DiceResultRunnable;
import flc.ast.activity.DiceCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import valsarex.hezi.shengl.R;

import stark.common.basic.utils.RxUtil;

@Keep
public class DiceContainer extends FrameLayout {

    /**
     * 锁定框背景
     */
    public Drawable diceLockBg;

    /**
     * 骰子大小
     */
    int diceSize;

    /**
     * 骰子图片比骰子大小缩小的尺寸
     */
    private int dicePadding;

    private boolean playSound = true;

    public boolean isAllowLock = false;

    /**
     * Kept in the range 1 to maxDiceCount by setDiceCount.
     */
    private int diceCount = 5;

    private int maxDiceCount = 10;

    /**
     * Holds exactly six faces. Entry i shows value i+1, so a rolled value v uses index v-1.
     */
    private List<Drawable> diceNumDrawableList;

    public enum OutPosition {
        leftTop, leftBottom, rightTop, rightBottom
    }

    /**
     * Stays null when the XML value matches no ordinal. Both margin updaters then fall to their
     * else branch, which behaves like rightBottom.
     */
    OutPosition starkOutPos;

    private List<Dice> diceList = new ArrayList<>();

    /**
     * 上一个动作是否执行完
     */
    boolean isComplete = true;

    public DiceContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiceContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DiceContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.DiceContainer);
        // Attribute indices follow the array's order; the defaults are 60 and 15 dp.
        diceSize = typedArray.getDimensionPixelSize(3, SizeUtils.dp2px(60.0f));
        playSound = typedArray.getBoolean(2, true);
        dicePadding = typedArray.getDimensionPixelSize(0, SizeUtils.dp2px(15.0f));
        diceLockBg = typedArray.getDrawable(1);
        if (diceLockBg == null) {
            diceLockBg = getResources().getDrawable(R.drawable.ic_game_dice_lock_bg);
        }
        // The default 0 is the ordinal of leftTop.
        int outPos = typedArray.getInt(4, 0);

        OutPosition[] outPositions = OutPosition.values();
        for (OutPosition outPosition : outPositions) {
            if (outPos == outPosition.ordinal()) {
                starkOutPos = outPosition;
                break;
            }
        }

        // Recycled only after all five attributes are read, because the TypedArray cannot be used
        // after recycle.
        typedArray.recycle();
        setDiceNumDrawableList(new int[]{R.drawable.ic_game_dice_1, R.drawable.ic_game_dice_2, R.drawable.ic_game_dice_3, R.drawable.ic_game_dice_4, R.drawable.ic_game_dice_5, R.drawable.ic_game_dice_6});
    }

    /**
     * Declares no methods. playDice casts the callback to DiceCallback, so a non-null callback
     * must also implement that type or the cast throws ClassCastException.
     */
    public interface PlayCallback {

    }

    public class Dice {
        /**
         * 所属的骰子容器
         */
        final DiceContainer container = DiceContainer.this;
        /**
         * Null until the die is first animated. A locked die keeps its view across rolls because
         * playDice skips it.
         */
        public View view;
        public int value;
        public Point position;
        public boolean isLocked = false;

        public Dice(int value, Point position) {
            this.value = value;
            this.position = position;
        }
    }

    /**
     * 摇色子动画，并调用回调
     */
    public void playDice(PlayCallback callback) {
        // Ignores the call while a previous roll has not completed.
        if (!isComplete) return;
        isComplete = false;

        //清除没锁定的筛子以便生成新的筛子
        for (int i = 0; i < diceList.size(); i++) {
            Dice dice = diceList.get(i);
            if (isAllowLock) {
                if (!dice.isLocked) {
                    if (dice.view != null && dice.view.getParent() != null) {
                        removeView(dice.view);
                    }
                    // Removing by object shifts the later dice down by one, and the i-- revisits
                    // the element that moved into index i. For example, removing index 1 of
                    // [a,b,c] leaves c at 1, which is checked next.
                    diceList.remove(dice);
                    i--;
                }
            } else {
                if (dice.view != null && dice.view.getParent() != null) {
                    removeView(dice.view);
                }
                diceList.remove(dice);
                i--;
            }

        }

        // doBackground generates positions off the main thread. accept then builds the views from
        // diceList.
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Adds dice only until the list reaches diceCount. Locked dice that were kept
                // count toward that number, and new dice avoid their positions.
                generateDices(getDiceCount());//子线程生成新骰子的位置，防止阻塞
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean isSuccess) {
                boolean isOver = true;
                int sum = 0;
                // The sum includes locked dice. Only unlocked dice get a new view and animation.
                for (Dice dice : diceList) {
                    sum += dice.value;
                    if (dice.isLocked) continue;
                    isOver = false;
                    FrameLayout layout = new FrameLayout(getContext());
                    dice.view = layout;

                    layout.setOnClickListener(new DiceLockClickListener(dice, layout));

                    FrameLayout.LayoutParams parentParams = new LayoutParams(diceSize, diceSize);

                    layout.setLayoutParams(parentParams);
                    addView(layout);

                    ImageView ivNum = new ImageView(getContext());
                    // The face image is the die size minus dicePadding, centered in the frame.
                    // With the defaults of 60 dp and 15 dp, a 45 dp image sits inside a 60 dp
                    // square.
                    LayoutParams childParams = new LayoutParams((diceSize - dicePadding), (diceSize - dicePadding));
                    childParams.gravity = Gravity.CENTER;
                    ivNum.setLayoutParams(childParams);
                    Drawable drawable = diceNumDrawableList.get(dice.value - 1);
                    ivNum.setImageDrawable(drawable);
                    layout.addView(ivNum);

                    // Both margins run from 0 to the die's position. The updaters mirror these
                    // values for the right or bottom corners.
                    ValueAnimator leftMarginAnimation = ValueAnimator.ofInt(0, dice.position.x); // 定义动画起始值和结束值
                    leftMarginAnimation.addUpdateListener(new DiceLeftMarginUpdater(dice, parentParams, layout));

                    ValueAnimator topMarginAnimation = ValueAnimator.ofInt(0, dice.position.y); // 定义动画起始值和结束值
                    topMarginAnimation.addUpdateListener(new DiceTopMarginUpdater(dice, parentParams, layout));

                    ValueAnimator rotationAnimation = ValueAnimator.ofFloat(0, 360);
                    rotationAnimation.addUpdateListener(new DiceRotationUpdater(dice, layout));

                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.addListener(new DiceAnimationListener(dice));

                    // The 1000 ms duration matches the 1000 ms delay before the result callback,
                    // so the sum arrives when the dice stop.
                    animatorSet.setDuration(1000);
                    animatorSet.playTogether(leftMarginAnimation, topMarginAnimation, rotationAnimation);
                    animatorSet.start();
                }

                // isOver stays true only when every die is locked or the list is empty. In that
                // case no animation runs and the roll is marked complete here.
                if (isOver) {
                    isComplete = true;
                }

                if (playSound) {
                    DiceSoundManager.getInstance().playShake();
                }

                if (callback != null) {
                    // Handler() binds to the calling thread's Looper.
                    new Handler().postDelayed(new DiceResultRunnable((DiceCallback) callback, sum), 1000);
                }
            }
        });


    }

    /**
     * 为每个色子生成位置
     * 每个色子必须在容器内且与其它色子不重叠
     */
    private void generateDices(int count) {
        Random random = new Random();
        while (diceList.size() < count) {
            // nextInt needs a positive bound, so the container must already be laid out wider and
            // taller than diceSize.
            int x = random.nextInt(getWidth() - diceSize);
            int y = random.nextInt(getHeight() - diceSize);

            boolean isOverlap = false;
            for (Dice dice : diceList) {
                Rect rect = new Rect();
                // A candidate is rejected when its top-left corner is within diceSize of an
                // existing die on both axes. For example, with diceSize 60 and an existing die at
                // (100,100), the box spans 40 to 160, so (150,120) is rejected and (160,120) is
                // accepted because Rect.contains excludes the right and bottom edges.
                rect.left = dice.position.x - diceSize;
                rect.right = dice.position.x + diceSize;
                rect.top = dice.position.y - diceSize;
                rect.bottom = dice.position.y + diceSize;
                if (rect.contains(x, y)) {
                    isOverlap = true;
                    break;
                }
            }
            if (!isOverlap) {
                Point point = new Point();
                point.x = x;
                point.y = y;
                // nextInt(6)+1 gives a value from 1 to 6, which matches the six drawables.
                Dice dice = new Dice(random.nextInt(6) + 1, point);
                diceList.add(dice);
            }
        }
    }

    public int getDiceCount() {
        return diceCount;
    }

    public OutPosition getStarkOutPos() {
        return starkOutPos;
    }

    public boolean isAllowLock() {
        return isAllowLock;
    }

    public void setAllowLock(boolean allowLock) {
        isAllowLock = allowLock;
    }

    public void setDiceCount(int diceCount) {
        // With the default max of 10, an input of 0 becomes 1 and 12 becomes 10.
        if (diceCount < 1) diceCount = 1;
        else if (diceCount > maxDiceCount) diceCount = maxDiceCount;

        this.diceCount = diceCount;

        // Discards every die, locked or not, along with its view.
        diceList.clear();
        removeAllViews();
    }

    public void setDiceNumDrawableList(@DrawableRes @NonNull int[] drawableIds) {
        List<Drawable> drawableList = new ArrayList<>();
        for (int drawableId : drawableIds) {
            drawableList.add(getResources().getDrawable(drawableId));
        }
        setDiceNumDrawableList(drawableList);
    }

    public void setDiceNumDrawableList(@NonNull List<Drawable> diceNumDrawableList) {
        // Six are required because playDice indexes the list by value minus one for values 1 to 6.
        if (diceNumDrawableList == null || diceNumDrawableList.size() != 6) {
            throw new IllegalArgumentException("The diceNumDrawableList can not be null, and the lenght of diceNumDrawableList must be six");
        }
        this.diceNumDrawableList = diceNumDrawableList;
    }

    public void setMaxDiceCount(int maxDiceCount) {
        // The new maximum only takes effect at the next setDiceCount, because the current
        // diceCount is not clamped again here.
        this.maxDiceCount = maxDiceCount;
    }

    public void setPlaySound(boolean playSound) {
        this.playSound = playSound;
    }

    public void setStarkOutPos(@NonNull OutPosition starkOutPos) {
        this.starkOutPos = starkOutPos;
    }

}
