/*
 * Binds each StkResBean to an item_video row: Glide loads the thumbnail URL into the image, and
 * the name and a count go into the two texts.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemVideoBinding;

import valsarex.hezi.shengl.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBean;

public class VideoAdapter extends BaseDBRVAdapter<StkResBean, ItemVideoBinding> {
    public VideoAdapter() {
        super(R.layout.item_video, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemVideoBinding> holder, StkResBean stkResBean) {
        super.convert(holder, stkResBean);
        ItemVideoBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(stkResBean.getThumbUrl()).into(dataBinding.ivVideoImage);
        dataBinding.tvVideoName.setText(stkResBean.getName());
        // The count comes from MathUtil.randomInt(2000, 50000) each time a row is bound, so a row
        // scrolled away and back can show a different number.
        dataBinding.tvVideoCount.setText(getContext().getString(R.string.hot_name, MathUtil.randomInt(2000, 50000)));
    }
}
