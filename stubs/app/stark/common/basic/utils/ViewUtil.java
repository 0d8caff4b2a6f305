// Stand-in for the maker's framework class stark.common.basic.utils.ViewUtil: view helpers.
package stark.common.basic.utils;

import android.view.View;

public class ViewUtil {

    public static void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
