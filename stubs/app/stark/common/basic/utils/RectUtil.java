// Stand-in for the maker's framework class stark.common.basic.utils.RectUtil: rectangle arithmetic.
package stark.common.basic.utils;

import android.graphics.RectF;

public class RectUtil {

    /**
     * A new rect grown by deltaX on the left and right and deltaY on the top and bottom (negative
     * deltas shrink it); rect itself is left unchanged.
     */
    public static RectF scaleRectByDelta(RectF rect, float deltaX, float deltaY) {
        return new RectF(rect.left - deltaX, rect.top - deltaY, rect.right + deltaX, rect.bottom + deltaY);
    }
}
