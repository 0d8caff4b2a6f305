// Stand-in for the maker's framework class stark.common.basic.utils.StkColorUtil: parses colour lists.
package stark.common.basic.utils;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class StkColorUtil {

    /**
     * Parses each "#RRGGBB" / "#AARRGGBB" text into a colour int; null texts give an empty list.
     */
    public static List<Integer> getColors(CharSequence[] texts) {
        List<Integer> colors = new ArrayList<>();
        if (texts == null) {
            return colors;
        }
        for (CharSequence text : texts) {
            colors.add(Color.parseColor(text.toString()));
        }
        return colors;
    }
}
