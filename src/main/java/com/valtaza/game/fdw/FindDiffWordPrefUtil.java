package com.valtaza.game.fdw;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.c0;

@Keep
public class FindDiffWordPrefUtil {

    private static c0 sSpUtils = c0.b("findDiffWord");

    public static void savePass(int pass) {
        sSpUtils.a.edit().putInt("key_pass", pass).apply();
    }

    public static int getPass() {
        return sSpUtils.a.getInt("key_pass", 0);
    }
}
