/*
 * Lists StkResBean items as a rounded Glide thumbnail, the item's name and a popularity figure,
 * all drawn by a single provider that uses view type 1.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import valsarex.hezi.shengl.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public class RecommendAdapter extends StkProviderMultiAdapter<StkResBean> {
    public RecommendAdapter() {
        addItemProvider(new RecommendProvider());
    }

    public class RecommendProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_recommend;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            // Every item is expected to be a StkResBean; the cast fails for any other type.
            StkResBean data = (StkResBean) o;
            RoundImageView ivRecommendImage = baseViewHolder.getView(R.id.ivRecommendImage);
            Glide.with(context).load(data.getThumbUrl()).into(ivRecommendImage);
            baseViewHolder.setText(R.id.tvRecommendContent, data.getName());
            // The figure is random, between 500 and 30000, and is not stored, so it changes each
            // time the row is bound.
            int hot = MathUtil.randomInt(500, 30000);
            // The number is formatted into the hot_name string resource, so its wording and layout
            // come from that resource.
            baseViewHolder.setText(R.id.tvRecommendIndex, context.getString(R.string.hot_name, hot));
        }
    }
}
