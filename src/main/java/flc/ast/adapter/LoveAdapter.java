/*
 * Lists JokeBean items as numbered text cards, each showing its position out of the total count
 * and its content.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import valsarex.hezi.shengl.R;

import stark.common.apis.base.JokeBean;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class LoveAdapter extends StkProviderMultiAdapter<JokeBean> {
    public LoveAdapter() {
        addItemProvider(new LoveProvider());
    }

    public class LoveProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_love;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            JokeBean data = (JokeBean) o;
            // The binding position can be -1 while a change is pending, in which case the label
            // would read 0 out of the total.
            int pos = baseViewHolder.getBindingAdapterPosition();
            // Evaluation runs left to right, so the integer addition happens before the string
            // joins; position 0 in a list of 5 shows "1/5". Labels of other items only change with
            // the list size once they are bound again.
            baseViewHolder.setText(R.id.tvLoveIndex, pos + 1 + "/" + LoveAdapter.this.getData().size());
            baseViewHolder.setText(R.id.tvLoveContent, data.getContent());
        }
    }
}
