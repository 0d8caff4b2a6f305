// Stand-in for the maker's framework class stark.common.basic.base.BaseNoModelDialog: a data-binding dialog base.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Inflates getLayoutId() through data binding when the dialog is first created (on show), then
 * hands the root view to initView. mDataBinding stays null until then.
 */
public abstract class BaseNoModelDialog<DB extends ViewDataBinding> extends Dialog {

    protected DB mDataBinding;

    public BaseNoModelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        View root = mDataBinding.getRoot();
        setContentView(root);
        initView(root);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View root);
}
