package com.valtaza.game.yibi;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.c0;

@Keep
public class YibiPrefUtil {

    private static c0 sSpUtils = c0.b("yibi");

    /**
     * Values are keyed per level, and 0 is returned when nothing has been saved.
     */
    public static int getPassedPosInLevel(int level) {
        return sSpUtils.c("key_pass_pos" + level, 0);
    }

    public static void savePassedPosInLevel(int level, int pos) {
        sSpUtils.f("key_pass_pos" + level, pos);
    }
}
