// Stand-in for the maker's framework class stark.common.basic.view.container.StkLinearLayout: the framework's linear layout, here a plain one.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class StkLinearLayout extends LinearLayout {

    public StkLinearLayout(Context context) {
        super(context);
    }

    public StkLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
