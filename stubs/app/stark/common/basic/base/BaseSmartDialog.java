// Stand-in for the maker's framework class stark.common.basic.base.BaseSmartDialog: a data-binding dialog placed by gravity.
package stark.common.basic.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A BaseNoModelDialog that spans the screen width and sits where getGravity() says.
 */
public abstract class BaseSmartDialog<DB extends ViewDataBinding> extends BaseNoModelDialog<DB> {

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(getGravity());
        }
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }
}
