// Stand-in for the maker's framework class stark.common.basic.view.container.StkEvent1Container: the container of its ad event 1; no ad here, a plain frame layout.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class StkEvent1Container extends FrameLayout {

    public StkEvent1Container(Context context) {
        super(context);
    }

    public StkEvent1Container(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
