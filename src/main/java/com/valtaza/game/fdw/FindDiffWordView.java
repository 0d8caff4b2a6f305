/*
 * Draws a grid of cells that all show commonWord except diffCount randomly chosen ones showing
 * diffWord, and reports taps to a FindDiffListener. The caller assigns cellWidth, cellHeight,
 * commonWord, diffWord and diffCount and sets needsRebuild, and the next onDraw rebuilds the grid
 * and clears every marking list. onTouchEvent sorts a tapped cell by its text into rightCells or
 * wrongCells, and onDraw overlays rightBitmap or errBitmap on cells in those lists. Text and
 * stroke styling comes from XML attributes read once in the constructor.
 */
package com.valtaza.game.fdw;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import valsarex.hezi.shengl.R;

import stark.common.basic.utils.RectUtil;

public class FindDiffWordView extends View {

    /**
     * Pixel size of one grid cell; onDraw divides the padded area by these, so they need positive
     * values before a rebuild.
     */
    public float cellWidth, cellHeight;

    public Paint textPaint;
    public Paint strokePaint;

    public int gapX, gapY;
    /**
     * Added to the cell's vertical centre to get the text baseline, since drawText draws text
     * above its y; defaults to 0.
     */
    public float textOffsetY = 0;
    public boolean showStroke;
    public Bitmap rightBitmap, errBitmap;
    /**
     * When true, the next onDraw discards all cells and markings, builds a new grid and random
     * layout, then resets it to false.
     */
    public boolean needsRebuild = false;

    public String commonWord;
    public String diffWord;
    public int diffCount;

    /**
     * cells holds the grid in row-major order; the other lists hold the same Cell objects, matched
     * by identity because Cell has no equals.
     */
    public List<Cell> cells = new ArrayList<>();
    public List<Cell> wrongCells = new ArrayList<>();
    public List<Cell> rightCells = new ArrayList<>();
    public List<Cell> hintCells = new ArrayList<>();

    /**
     * Main-looper handler for the one-second removal of rightCells markings.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public FindDiffListener listener;

    public interface FindDiffListener {

        void onSelectErr();

        void onPass();
    }

    public void setListener(FindDiffListener listener) {
        this.listener = listener;
    }

    public class Cell {
        public String text;
        public RectF bounds;
    }

    public FindDiffWordView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, com.valtaza.game.R.styleable.FindDiffWordView);

        // Defaults: black bold text at 25sp, 10dp gaps, no stroke, and a 1dp stroke in the text
        // colour.
        int textColor = typedArray.getColor(6, Color.BLACK);
        int textSize = typedArray.getDimensionPixelSize(9, SizeUtils.sp2px(25));
        boolean textBold = typedArray.getBoolean(5, true);

        Typeface typeface = null;
        // TypedArray.getFont exists only from API 26, so older devices keep the default typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            typeface = typedArray.getFont(0);
        }

        gapX = typedArray.getDimensionPixelSize(1, SizeUtils.dp2px(10));
        gapY = typedArray.getDimensionPixelSize(10, SizeUtils.dp2px(10));
        showStroke = typedArray.getBoolean(4, false);
        int strokeWidth = typedArray.getDimensionPixelSize(8, SizeUtils.dp2px(1));
        int strokeColor = typedArray.getColor(7, textColor);
        Drawable rDrawable = typedArray.getDrawable(3);
        // Without an attribute drawable, the bundled bg_fdv_sel_right_word and bg_fdv_sel_err_word
        // drawables are used.
        rightBitmap = ImageUtils.drawable2Bitmap(rDrawable == null ? getResources().getDrawable(R.drawable.bg_fdv_sel_right_word) : rDrawable);
        Drawable errDrawable = typedArray.getDrawable(2);
        errBitmap = ImageUtils.drawable2Bitmap(errDrawable == null ? getResources().getDrawable(R.drawable.bg_fdv_sel_err_word) : errDrawable);

        typedArray.recycle();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        // Centre alignment makes the x given to drawText the horizontal middle of the text.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(textBold);
        if (null != typeface) {
            textPaint.setTypeface(typeface);
        }

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Drops pending unmark callbacks so they do not run after the view leaves the window.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (needsRebuild) {
            rightCells.clear();
            wrongCells.clear();
            hintCells.clear();
            cells.clear();

            int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();

            // The cast truncates partial cells: a width of 1000 with 20px padding on each side
            // leaves 960, and a cellWidth of 100 gives 9 columns, leaving empty space at the
            // right.
            int columns = (int) (availableWidth / cellWidth);
            int rows = (int) (availableHeight / cellHeight);

            List<Integer> indexList = new ArrayList<>();

            for (int i = 0; i < rows; i++) {
                for (int j = 0; j < columns; j++) {
                    // currentIndex matches the cell's position in cells because both are filled in
                    // the same row-major order; row 2, column 3 with 9 columns gives 21.
                    int currentIndex = i * columns + j;
                    indexList.add(currentIndex);

                    Cell cell = new Cell();
                    cell.text = commonWord;
                    cell.bounds = new RectF();
                    cell.bounds.left = getPaddingLeft() + j * cellWidth;
                    cell.bounds.right = cell.bounds.left + cellWidth;
                    cell.bounds.top = getPaddingTop() + i * cellHeight;
                    cell.bounds.bottom = cell.bounds.top + cellHeight;
                    cells.add(cell);
                }
            }

            // Put the different word into randomly chosen cells
            Random random = new Random();
            int index;
            // Removing each chosen index from indexList keeps picks distinct, and the size check
            // stops once every cell is taken, so an oversized diffCount turns the whole grid into
            // diffWord, while zero leaves all cells common.
            for (int i = 0; i < diffCount; i++) {
                if (i >= cells.size()) {
                    break;
                }

                index = random.nextInt(indexList.size()); // [0, N)
                cells.get(indexList.get(index)).text = diffWord;
                indexList.remove(index);
            }

            needsRebuild = false;
        }

        for (Cell cell : cells) {
            // Draw stroke

            if (showStroke) {
                // The same inset rect is used for hit testing in onTouchEvent, so the stroked area
                // matches the tappable area.
                RectF rectF = RectUtil.scaleRectByDelta(cell.bounds, -gapX / 2f, -gapY / 2f);
                canvas.drawRect(rectF, strokePaint);
            }

            // Draw text
            float textX = cell.bounds.left + cell.bounds.width() / 2;
            // A cell spanning 100 to 200 vertically puts the baseline at 150 plus textOffsetY.
            float textY = cell.bounds.top + cell.bounds.height() / 2 + textOffsetY;
            canvas.drawText(cell.text, textX, textY, textPaint);

            // A cell can be in only one of rightCells and wrongCells, because onTouchEvent picks
            // the list by its text; a hintCells overlay is drawn last, on top.
            if (rightCells.contains(cell)) {
                if (null != rightBitmap) {
                    canvas.drawBitmap(rightBitmap, null, cell.bounds, textPaint);
                }
            } else if (wrongCells.contains(cell)) {
                if (null != errBitmap) {
                    canvas.drawBitmap(errBitmap, null, cell.bounds, textPaint);
                }
            }

            if (hintCells.contains(cell) && null != errBitmap) {
                canvas.drawBitmap(errBitmap, null, cell.bounds, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press is acted on; it marks at most the first cell whose inset rect contains
        // it, and taps in the gaps between cells do nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float touchX = event.getX();
            float touchY = event.getY();
            for (Cell cell : cells) {
                RectF rectF = RectUtil.scaleRectByDelta(cell.bounds, -gapX / 2f, -gapY / 2f);
                if (rectF.contains(touchX, touchY)) {

                    // A commonWord cell stays in rightCells for one second and triggers
                    // onSelectErr; repeat taps while it is marked are ignored and do not call the
                    // listener again.
                    if (cell.text.equals(commonWord)) {
                        if (!rightCells.contains(cell)) {
                            rightCells.add(cell);

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    rightCells.remove(cell);

                                    invalidate();
                                }
                            },1000);

                            invalidate();

                            if (null != listener) {
                                listener.onSelectErr();
                            }
                        }
                        break;
                    }

                    // A diffWord cell stays in wrongCells until the next rebuild, so repeat taps
                    // are ignored and onPass fires when the number of distinct tapped diffWord
                    // cells reaches diffCount; without a listener the cell is still marked.
                    if (!wrongCells.contains(cell)) {
                        wrongCells.add(cell);
                        invalidate();

                        if (null != listener) {
                            if (wrongCells.size() == diffCount) {
                                listener.onPass();
                            }
                        }
                    }
                    break;
                }
            }
        }
        // The result of super decides whether later events of the gesture reach this view.
        return super.onTouchEvent(event);
    }
}
