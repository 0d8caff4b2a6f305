/*
 * Draws one road's levels as numbered cells and marks as selected each cell that saved progress
 * already reaches. roadIndex is the key given to YibiPrefUtil.getPassedPosInLevel, so it must
 * match the index the caller uses for its own checks.
 */
package com.valtaza.game.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.game.yibi.YibiPrefUtil;
import com.valtaza.game.yibi.YibiRoad;

import valsarex.hezi.shengl.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class YbLevelAdapter extends StkProviderMultiAdapter<YibiRoad> {
    public int roadIndex = 0;

    public class LevelItemProvider extends BaseItemProvider {
        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object obj) {
            int adapterPosition = baseViewHolder.getAdapterPosition();
            TextView textView = baseViewHolder.getView(R.id.tvLevel);
            // Labels are one-based, so position 0 shows 1.
            textView.setText(String.valueOf(adapterPosition + 1));
            // Progress is read on every bind, so notifyDataSetChanged picks up new passes. With
            // passed position 4, the cells labeled 1 to 5 are selected.
            textView.setSelected(adapterPosition <= YibiPrefUtil.getPassedPosInLevel(roadIndex));
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_game_yb_sel_level;
        }
    }

    /**
     * spanCount is passed on to the super constructor; it does not change the items' view type,
     * which is the provider's type 1.
     */
    public YbLevelAdapter(int roadIndex, int spanCount) {
        super(spanCount);
        addItemProvider(new LevelItemProvider());
        this.roadIndex = roadIndex;
    }
}
