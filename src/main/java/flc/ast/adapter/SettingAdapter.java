/*
 * Binds plain Integer items through data binding, showing each one as text.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemSettingBinding;

import valsarex.hezi.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SettingAdapter extends BaseDBRVAdapter<Integer, ItemSettingBinding> {
    public SettingAdapter() {
        super(R.layout.item_setting, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemSettingBinding> holder, Integer integer) {
        super.convert(holder, integer);
        ItemSettingBinding dataBinding = holder.getDataBinding();
        // String concatenation turns the Integer into text followed by a space, so 5 shows "5 ",
        // and a null item would show "null ".
        dataBinding.settingText.setText(integer + " ");
    }
}
