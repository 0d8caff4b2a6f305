/*
 * Binds IdiomImgBean items through data binding, showing each one's text and hiding its cell
 * content once the item is selected.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.IdiomImgBean;
import flc.ast.databinding.ItemKtccyBinding;

import valsarex.hezi.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class KtccyAdapter extends BaseDBRVAdapter<IdiomImgBean, ItemKtccyBinding> {
    public KtccyAdapter() {
        super(R.layout.item_ktccy, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemKtccyBinding> holder, IdiomImgBean idiomImgBean) {
        super.convert(holder, idiomImgBean);
        ItemKtccyBinding dataBinding = holder.getDataBinding();
        dataBinding.textView.setText(idiomImgBean.getText());
        // INVISIBLE keeps the cell's space so neighbouring cells don't shift. Both branches set
        // visibility, so a recycled holder never keeps its old state.
        if (idiomImgBean.isSelected()) {
            dataBinding.container.setVisibility(View.INVISIBLE);
        } else {
            dataBinding.container.setVisibility(View.VISIBLE);
        }
    }
}
