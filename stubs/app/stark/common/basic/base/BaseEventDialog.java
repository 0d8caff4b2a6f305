// Stand-in for the maker's framework class stark.common.basic.base.BaseEventDialog: a data-binding dialog of an activity (its ad part left out).
package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Inflates getContentLayoutId() through data binding when the dialog is first created (on show),
 * then hands the content view to initContentView.
 */
public abstract class BaseEventDialog<DB extends ViewDataBinding> extends Dialog {

    protected DB mContentDataBinding;

    public BaseEventDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContentDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getContentLayoutId(), null, false);
        View contentView = mContentDataBinding.getRoot();
        setContentView(contentView);
        initContentView(contentView);
    }

    protected abstract int getContentLayoutId();

    protected abstract void initContentView(View contentView);
}
