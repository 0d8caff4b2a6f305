/*
 * Draws a 9×9 sudoku board as a square inside the view and lets a tap pick a cell. When the view
 * is wider than tall, the square is centred horizontally. onMeasure must run before onDraw or
 * onTouchEvent, because it sets the square side, the horizontal offset and the cell size that both
 * use. setNumber loads a puzzle, and its non-zero values become fixed given cells. A tap stores a
 * 1-based selection in selRow/selCol and tells the listener; setNewNumber then writes into that
 * cell. Both arrays take the horizontal cell position as the first index and the vertical position
 * as the second.
 */
package com.valtaza.game.shudu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;

import java.text.DecimalFormat;

import valsarex.hezi.shengl.R;

public class ShuDuView extends View {
    public Paint paint;

    /**
     * 格子数字，包含用户输入的数字
     */
    public int[][] numbers = new int[9][9];

    /**
     * 初始给出的数字（不可修改）
     */
    public int[][] givenNumbers = new int[9][9];

    public DecimalFormat formatter = new DecimalFormat("0");

    /**
     * 控件视图坐标，用于画正方形的边框
     */
    public int viewWidth;
    public int viewHeight;
    public int offsetX;
    /**
     * 正方形九宫内嵌线坐标
     */
    public float hStartY = 0, hEndX = 0, hEndY = 0,
            vStartX = 0, vEndX = 0, vEndY = 0;
    /**
     * 单元格大小
     */
    public int cellSize = 0;

    /**
     * 控件的颜色设置
     */
    public int outlineColor;
    public int innerLineColor;
    public int textColor;
    public int promptColor;
    public int chosenColor;
    public int errorColor;

    /**
     * Non-zero entries mark a cell drawn with the error background; nothing in this class writes
     * them, so they stay zero until set from outside.
     */
    public int errNumbers[][] = new int[9][9];

    public CellClickListener listener;

    /**
     * 点击的坐标
     */
    public float downX = 0, downY = 0;

    public ShuDuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute values are read by their position in the styleable array. Each falls back to a
        // color resource when the layout does not set it, and the array is recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs, com.valtaza.game.R.styleable.ShuDuView);
        outlineColor = a.getColor(3, getResources().getColor(R.color.shudu_outline_border_color)); //外围边框颜色
        innerLineColor = a.getColor(2, getResources().getColor(R.color.shudu_inline_border_color));  //小九宫内嵌线框颜色
        textColor = a.getColor(5, getResources().getColor(R.color.shudu_text_color));
        promptColor = a.getColor(4, getResources().getColor(R.color.shudu_prompt_background_color));
        chosenColor = a.getColor(0, getResources().getColor(R.color.shudu_chose_index_color));
        errorColor = a.getColor(1, getResources().getColor(R.color.shudu_error_index_color));
        a.recycle();
        paint = new Paint();
        paint.setStrokeJoin(Paint.Join.ROUND);  //转角圆滑
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(1);  //线宽
        paint.setAntiAlias(true);  //抗锯齿
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size itself is kept; only the fields used for drawing are made square.
        // Example: 1080×800 gives offsetX 140, a side of 800 and cellSize 88, so nine cells span
        // 792 px and the last row and column are stretched to 800 when drawn.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        if (viewWidth > viewHeight) {
            offsetX = (viewWidth - viewHeight) / 2;
            viewWidth = viewHeight;
        } else {
            viewHeight = viewWidth;
        }
        cellSize = viewWidth / 9;
    }

    /**
     * 事件绘制，数独功能实现的关键
     *
     * @param canvas Canvas画布
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //1.绘制边框的坐标及线宽
        for (int i = 0; i < 10; i++) {
            if (i % 3 == 0) {
                paint.setStrokeWidth(4);
                paint.setColor(outlineColor);
                //2.1 设置粗线及外边框线的坐标
                if (i == 9) {
                    // The last lines use the full side instead of 9 × cellSize, which can be
                    // smaller after integer division, so the border meets the board edge.
                    hStartY = hEndY = viewHeight;
                    hEndX = vStartX = vEndX = viewWidth;
                    vEndY = viewHeight;
                } else if (i == 0) {
                    // The top border sits at y=2 rather than 0, so the 4 px stroke is not half cut
                    // off by the view's top edge.
                    hStartY = hEndY = 2;
                    hEndX = viewWidth;
                    vStartX = vEndX = 0;
                    vEndY = viewHeight;
                } else {
                    hStartY = hEndY = vStartX = vEndX = cellSize * i;
                    hEndX = viewWidth;
                    vEndY = viewHeight;
                }
            } else {
                paint.setStrokeWidth(1);
                paint.setColor(innerLineColor);

                hStartY = hEndY = vStartX = vEndX = cellSize * i;
                hEndX = viewWidth;
                vEndY = viewHeight;
            }
            // Only x is shifted by offsetX, because the board is centred horizontally only.
            canvas.drawLine(0 + offsetX, hStartY, hEndX + offsetX, hEndY, paint);
            canvas.drawLine(vStartX + offsetX, 0, vEndX + offsetX, vEndY, paint);
        }

        //3.填充选中格子的颜色
        {
            paint.setStrokeWidth(1);
            int x = selRow;
            int y = selCol;
            // Only a selection inside the grid on a non-given cell is highlighted. It is drawn
            // before the backgrounds and digits, so they paint over it.
            if (x > 0 && x <= 9 && y > 0 && y <= 9 && givenNumbers[x - 1][y - 1] == 0) {
                int endX, endY;
                // As with the grid lines, the ninth column and row extend to the full side.
                endX = (x == 9) ? viewWidth : x * cellSize;
                endY = (y == 9) ? viewHeight : y * cellSize;
                paint.setColor(chosenColor);
                drawRect((x - 1) * cellSize, (y - 1) * cellSize, endX, endY, canvas, paint);
            }
        }

        //4.绘制数字及输入提示
        paint.setTextSize(cellSize / 2);
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                // Given cells get the prompt background and error cells the error background, each
                // inset by drawCell. The error color is painted later, so it covers the prompt
                // color on a cell that is both.
                if (givenNumbers[i][j] != 0) {
                    paint.setColor(promptColor);
                    drawCell(i, j, canvas, paint);
                }
                if (errNumbers[i][j] != 0) {
                    paint.setColor(errorColor);
                    drawCell(i, j, canvas, paint);
                }
                if (numbers[i][j] != 0) {
                    paint.setColor(textColor);
                    // These fractions put the digit's left edge at 0.375 of a cell and its
                    // baseline at 0.625 of a cell. Example: cellSize 80 and cell (0,0) place a 40
                    // px digit starting at x=30 plus offsetX, with its baseline at y=50.
                    float offsetX = 0 - 0.625f;
                    float offsetY = 0 - 0.375f;
                    canvas.drawText(String.valueOf(numbers[i][j]), (i + offsetX + 1) * cellSize + this.offsetX, (j + offsetY + 1) * cellSize, paint);
                }
            }
        }
    }

    /**
     * 触发点击的事件
     *
     * @param event MotionEvent事件
     * @return boolean允许响应点击事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Returning true on the press is what makes the view receive the matching
                // ACTION_UP.
                downX = event.getX();
                downY = event.getY();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                float currentX = event.getX();
                float currentY = event.getY();
                float offsetX = Math.abs(downX - currentX);
                float offsetY = Math.abs(downY - currentY);
                final float CLICK_POINT_OFFSET = 20.0f;
                //偏移量在CLICK_POINT_OFFSET以内才视为点击
                if (offsetX <= CLICK_POINT_OFFSET && offsetY <= CLICK_POINT_OFFSET) {
                    if (downX > this.offsetX && downY > 0) {  //点击位置在棋盘左边界的右侧
                        // ceil turns a pixel position into a 1-based cell index. Example: x=250
                        // with cellSize 80 gives ceil(3.125)=4. A touch exactly on the left or top
                        // edge would give 0, so it selects nothing.
                        selRow = Integer.valueOf(formatter.format(Math.ceil((downX - this.offsetX) / cellSize)));
                        // A tap beyond 9 × cellSize on either axis yields 10 or more. The
                        // selection is still stored, but it draws no highlight, setNewNumber
                        // ignores it, and the listener is skipped below.
                        selCol = Integer.valueOf(formatter.format(Math.ceil(downY / cellSize)));
                        invalidate();
                        if (listener != null) {
                            // Listener indexes are 0-based, unlike selRow/selCol. A cell with no
                            // given number goes to onEmptyCellClick even if a digit was entered
                            // there.
                            int tempRow = selRow - 1;
                            int tempCol = selCol - 1;
                            if (tempRow < 9 && tempCol < 9) {
                                if (givenNumbers[tempRow][tempCol] != 0) {
                                    listener.onFixedCellClick(tempRow, tempCol);
                                } else {
                                    listener.onEmptyCellClick(tempRow, tempCol);
                                }
                            }
                        }
                    }
                }
            }
            // ACTION_UP falls through to here. Like every event other than a press, it ends with
            // the base View handling.
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 选中的横竖行表示
     */
    public int selRow = -1, selCol = -1;

    /**
     * 向选中的格子填入数字
     *
     * @param number 外部传递的新数字
     */
    public void setNewNumber(int number) {
        int x = selRow;
        int y = selCol;
        // Indexes are 1-based here; a selection off the grid (a tap right of or below it) writes
        // nothing. Only cells that were not given can be overwritten.
        if (x > 0 && x <= 9 && y > 0 && y <= 9 && givenNumbers[x - 1][y - 1] == 0) {
            // Writing 0 clears the cell, since onDraw skips zeros. The array is the one passed to
            // setNumber, so the caller sees the change.
            numbers[x - 1][y - 1] = number;
            invalidate();
        }
    }

    /**
     * 绘制单元格背景
     *
     * @param x      格子坐标
     * @param y      格子坐标
     */
    public final void drawCell(int x, int y, Canvas canvas, Paint paint) {
        // The 6 px inset on each side keeps the background inside the grid lines; x and y are
        // 0-based cell indexes.
        int startX = x * cellSize + 6;
        int startY = y * cellSize + 6;
        int endX = (x + 1) * cellSize - 6;
        int endY = (y + 1) * cellSize - 6;
        drawRect(startX, startY, endX, endY, canvas, paint);
    }

    public final void drawRect(int left, int top, int right, int bottom, Canvas canvas, Paint paint) {
        // offsetX applies to x only, matching the horizontal centring.
        RectF rectF = new RectF(left + offsetX, top, right + offsetX, bottom);
        canvas.drawRect(rectF, paint);
    }

    /**
     * 返回数字矩阵
     *
     * @return number矩阵
     */
    public int[][] getNumber() {
        // Returns the live array, not a copy, so later entries appear in it.
        return numbers;
    }

    /**
     * 设置数独数字矩阵
     *
     * @param number 数独的数字矩阵
     */
    public void setNumber(int[][] number) {
        // Clearing the selection means setNewNumber writes nothing until the next tap.
        selRow = selCol = -1;
        // The array is kept by reference, while givenNumbers receives a copy of its values, so
        // digits written later never become given cells. The array needs at least 9 × 9 entries.
        numbers = number;
        for (int i = 0; i < 9; i++)
            for (int j = 0; j < 9; j++)
                givenNumbers[i][j] = numbers[i][j];
        invalidate();
    }

    public void setListener(CellClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the 0-based cell of each tap that lands on the board.
     */
    public interface CellClickListener {
        void onFixedCellClick(int x, int y);

        void onEmptyCellClick(int x, int y);
    }

    @Keep
    public enum PlayRet {
        /**
         * 游戏未完成
         */
        UNCOMPLETE,

        /**
         * 游戏出错
         */
        ERR,

        /**
         * 游戏完成
         */
        COMPLETE
    }
}
