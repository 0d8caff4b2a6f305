/*
 * Provides the turntable mode values 1 to 4, built lazily once, and maps a mode to its zero-based
 * index.
 */
package com.valtaza.game.view;

public class TurnTableModeHelper {
    public static int[] modeValues;

    public static int[] copyModeValues() {
        // Returns a clone, so edits to the result leave the cached array unchanged.
        return getModeValues().clone();
    }

    public static synchronized int[] getModeValues() {
        if (modeValues == null) {
            modeValues = createIdentityArray(4);
        }
        return modeValues;
    }

    //模式值转属性下标
    public static int modeToIndex(int mode) {
        // Mode 0 has no index and is rejected by throwing.
        if (mode == 0) {
            throw new NullPointerException();
        }
        return mode - 1;
    }


    //根据数量创建从1开始递增的int数组
    public static int[] createIdentityArray(int count) {
        // For count = 3 this returns {1, 2, 3}.
        int[] values = new int[count];
        for (int i = 0; i < values.length; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
