// Stand-in for the maker's framework class stark.common.basic.view.container.StkRelativeLayout: the framework's relative layout, here a plain one.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class StkRelativeLayout extends RelativeLayout {

    public StkRelativeLayout(Context context) {
        super(context);
    }

    public StkRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
