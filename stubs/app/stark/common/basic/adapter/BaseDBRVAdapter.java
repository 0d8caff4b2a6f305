// Stand-in for the maker's framework class stark.common.basic.adapter.BaseDBRVAdapter: a BaseQuickAdapter whose items bind through data binding.
package stark.common.basic.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * Each item view of layoutId gets a data binding; when variableId is above 0, the item is set on
 * the binding under that variable id.
 */
public abstract class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {

    private final int mVariableId;

    public BaseDBRVAdapter(int layoutId, int variableId) {
        super(layoutId);
        mVariableId = variableId;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<DB> holder, T item) {
        DB binding = holder.getDataBinding();
        if (mVariableId > 0 && binding != null) {
            binding.setVariable(mVariableId, item);
            binding.executePendingBindings();
        }
    }
}
