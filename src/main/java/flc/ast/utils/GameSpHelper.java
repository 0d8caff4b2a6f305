/*
 * Stores the current level in a named SPUtils store; getLevel returns 1 until saveLevel has stored
 * a value.
 */
package flc.ast.utils;

import com.blankj.utilcode.util.SPUtils;

public class GameSpHelper {

    public static final SPUtils sp = SPUtils.getInstance("appGameSp");

    public static int getLevel() {
        return sp.getInt("key_ktccy_level", 1);
    }

    public static void saveLevel(int level) {
        sp.put("key_ktccy_level", level);
    }
}
