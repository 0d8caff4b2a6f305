// Stand-in for the maker's framework class stark.common.basic.utils.ResUtil: reads the app's resources.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

public class ResUtil {

    public static String getStr(int resId) {
        return Utils.getApp().getString(resId);
    }
}
