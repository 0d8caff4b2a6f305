/*
 * Shows SdNumBtnBean items as cells labeled with each bean's name field, using one item provider.
 * The int given to the constructor goes straight to the super constructor.
 */
package com.valtaza.game.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.game.shudu.SdNumBtnBean;

import valsarex.hezi.shengl.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SdNumBtnAdapter extends StkProviderMultiAdapter<SdNumBtnBean> {
    public class SdNumBtnItemProvider extends BaseItemProvider {
        @Override
        public void convert(BaseViewHolder baseViewHolder, Object obj) {
            // Reads the public name field directly. The cast relies on the adapter holding only
            // SdNumBtnBean items.
            baseViewHolder.setText(R.id.tvName, ((SdNumBtnBean) obj).name);
        }

        @Override
        public int getItemViewType() {
            // Every item takes the first provider's type; the constructor's int is no type.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_game_sd_num;
        }
    }

    public SdNumBtnAdapter(int spanCount) {
        super(spanCount);
        addItemProvider(new SdNumBtnItemProvider());
    }
}
