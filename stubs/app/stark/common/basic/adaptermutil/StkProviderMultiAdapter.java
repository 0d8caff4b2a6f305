// Stand-in for the maker's framework class stark.common.basic.adaptermutil.StkProviderMultiAdapter: a provider adapter whose items all take one provider's view type.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * Every item is shown with the view type of the first provider added.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private boolean mHasType;
    private int mItemType;

    public StkProviderMultiAdapter() {
        super();
    }

    /**
     * The count (a span count at the callers) has no say in an item's view type.
     */
    public StkProviderMultiAdapter(int count) {
        super();
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        if (!mHasType) {
            mHasType = true;
            mItemType = provider.getItemViewType();
        }
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mItemType;
    }
}
