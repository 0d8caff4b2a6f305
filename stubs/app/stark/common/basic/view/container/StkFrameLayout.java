// Stand-in for the maker's framework class stark.common.basic.view.container.StkFrameLayout: the framework's frame layout, here a plain one.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class StkFrameLayout extends FrameLayout {

    public StkFrameLayout(Context context) {
        super(context);
    }

    public StkFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
