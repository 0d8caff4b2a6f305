// Stand-in for PickerView's centre decoration (org.jaaksi.pickerview, not served): marks the selected row.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Fills the selected row with background (none by default) and draws linePaint lines on its top
 * and bottom edges. lineWidth is the default line width (1dp), already set on linePaint.
 */
public class DefaultCenterDecoration {

    public float lineWidth;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Drawable background;

    public DefaultCenterDecoration(Context context) {
        lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(lineWidth);
    }

    public void draw(Canvas canvas, float left, float top, float right, float bottom) {
        if (background != null) {
            background.setBounds((int) left, (int) top, (int) right, (int) bottom);
            background.draw(canvas);
        }
        if (linePaint.getStrokeWidth() > 0) {
            canvas.drawLine(left, top, right, top, linePaint);
            canvas.drawLine(left, bottom, right, bottom, linePaint);
        }
    }
}
