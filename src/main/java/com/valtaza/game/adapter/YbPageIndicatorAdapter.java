/*
 * Shows one dot per Integer item. The item equal to currentPage gets the selected image, and every
 * other item gets the plain one.
 */
package com.valtaza.game.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import valsarex.hezi.shengl.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class YbPageIndicatorAdapter extends StkProviderMultiAdapter<Integer> {
    /**
     * convert reads this only when it binds, so after changing it the caller must rebind the items
     * before the dots update.
     */
    public int currentPage = 0;

    public class PageIndicatorItemProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object obj) {
            // Items must be non-null, because the comparison unboxes them.
            baseViewHolder.setImageResource(R.id.ivImg, currentPage == (Integer) obj ? R.drawable.ic_game_yb_page_indicator_s : R.drawable.ic_game_yb_page_indicator_n);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_game_yb_page_indicator;
        }
    }

    public YbPageIndicatorAdapter() {
        super(1);
        addItemProvider(new PageIndicatorItemProvider());
    }
}
