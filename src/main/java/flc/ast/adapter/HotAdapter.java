/*
 * Lists StkResBean items as a thumbnail, a name and a description, all drawn through one provider
 * that uses view type 1 and the item_hot layout.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import valsarex.hezi.shengl.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class HotAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HotAdapter() {
        addItemProvider(new HotProvider());
    }

    public class HotProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hot;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            // The cast assumes every item in this adapter is a StkResBean; any other item type
            // would throw here.
            StkResBean data = (StkResBean) o;
            ImageView ivHotImage = baseViewHolder.getView(R.id.ivHotImage);
            // Glide loads the thumbnail asynchronously into the recycled ImageView, and a new load
            // on that view replaces its earlier request.
            Glide.with(context).load(data.getThumbUrl()).into(ivHotImage);
            baseViewHolder.setText(R.id.tvHotName, data.getName());
            baseViewHolder.setText(R.id.tvHotDesc, data.getDesc());
        }
    }
}
