/*
 * Shows each StkResBean as a Glide-loaded thumbnail, its name and a popularity figure, with every
 * item drawn by the single provider below.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import valsarex.hezi.shengl.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBean;

public class GraphicGuideAdapter extends StkProviderMultiAdapter<StkResBean> {
    public GraphicGuideAdapter() {
        super(2);
        addItemProvider(new GraphicGuideProvider());
    }

    /**
     * Provides view type 1 and the item_graphic_guide layout, and fills both views from the bound
     * bean.
     */
    public class GraphicGuideProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_graphic_guide;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkResBean data = (StkResBean) o;
            ImageView ivGraphicGuideImage = baseViewHolder.getView(R.id.ivGraphicGuideImage);
            Glide.with(context).load(data.getThumbUrl()).into(ivGraphicGuideImage);
            baseViewHolder.setText(R.id.tvGraphicGuideName, data.getName());
            // The figure is random, between 2000 and 50000, and is drawn again on every bind, so
            // an item scrolled back into view can show a different number.
            int hot = MathUtil.randomInt(2000, 50000);
            baseViewHolder.setText(R.id.tvGraphicGuideCount, context.getString(R.string.hot_name, hot));
        }
    }
}
