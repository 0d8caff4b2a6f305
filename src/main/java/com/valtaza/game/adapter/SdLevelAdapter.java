/*
 * Lists ShuDuLevel items and sets tvName to each one's name, through a single item provider that
 * the constructor registers.
 */
package com.valtaza.game.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.game.shudu.ShuDuLevel;

import valsarex.hezi.shengl.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SdLevelAdapter extends StkProviderMultiAdapter<ShuDuLevel> {
    public class SdLevelItemProvider extends BaseItemProvider {
        @Override
        public void convert(BaseViewHolder baseViewHolder, Object obj) {
            // The cast relies on the adapter holding only ShuDuLevel items, as its type parameter
            // requires.
            baseViewHolder.setText(R.id.tvName, ((ShuDuLevel) obj).getName());
        }

        @Override
        public int getItemViewType() {
            // Every item takes the first provider's type, so this provider shows them all.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_game_sd_level;
        }
    }

    public SdLevelAdapter() {
        super(1);
        // This provider supplies both the row layout and the text binding.
        addItemProvider(new SdLevelItemProvider());
    }
}
