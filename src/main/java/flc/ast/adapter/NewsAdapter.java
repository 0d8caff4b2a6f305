/*
 * Lists StkResBean items as ranked news rows: a rounded thumbnail through Glide, a title, a
 * description and, for the top three positions only, a rank badge.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import valsarex.hezi.shengl.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public class NewsAdapter extends StkProviderMultiAdapter<StkResBean> {
    public NewsAdapter() {
        addItemProvider(new NewsProvider());
    }

    public class NewsProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_news;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkResBean data = (StkResBean) o;
            RoundImageView ivNewsImage = baseViewHolder.getView(R.id.ivNewsImage);
            Glide.with(context).load(data.getThumbUrl()).into(ivNewsImage);
            // The badge depends on the binding position, not on the data, so moving an item
            // changes its badge only once it is bound again.
            int adapterPosition = baseViewHolder.getBindingAdapterPosition();
            // Positions 0, 1 and 2 get the jp_1, jp_2 and jp_3 badges and are made visible, since
            // setGone with false shows the view.
            if (adapterPosition == 0) {
                baseViewHolder.setImageResource(R.id.ivNewsIcon, R.drawable.jp_1);
                baseViewHolder.setGone(R.id.ivNewsIcon, false);
            } else if (adapterPosition == 1) {
                baseViewHolder.setImageResource(R.id.ivNewsIcon, R.drawable.jp_2);
                baseViewHolder.setGone(R.id.ivNewsIcon, false);
            } else if (adapterPosition == 2) {
                baseViewHolder.setImageResource(R.id.ivNewsIcon, R.drawable.jp_3);
                baseViewHolder.setGone(R.id.ivNewsIcon, false);
            } else {
                // The badge must be hidden explicitly, or a holder recycled from a top-three row
                // would keep its badge; a position of -1 also ends up here.
                baseViewHolder.setGone(R.id.ivNewsIcon, true);
            }
            baseViewHolder.setText(R.id.tvNewsTitle, data.getName());
            baseViewHolder.setText(R.id.tvNewsDesc, data.getDesc());
        }
    }
}
