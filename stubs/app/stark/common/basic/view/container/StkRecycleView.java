// Stand-in for the maker's framework class stark.common.basic.view.container.StkRecycleView: the framework's recycler view, here a plain one.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

public class StkRecycleView extends RecyclerView {

    public StkRecycleView(Context context) {
        super(context);
    }

    public StkRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
