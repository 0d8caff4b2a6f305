/*
 * Builds an ActivityLoveBinding from an inflated layout. mapBindings fills five slots, and the
 * private constructor casts slots 1 to 4 into the back image, container, refresh layout and list.
 * The LinearLayout root in slot 0 is then untagged and the binding recorded on it. The dirty flag
 * is the only mutable state, and executeBindings just resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import valsarex.hezi.shengl.R;

public class ActivityLoveBindingImpl extends ActivityLoveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // ivLoveBack in slot 1 becomes backImage even though the container in slot 2 is passed
        // first, because the arguments follow the superclass parameter order, not slot order.
        sViewsWithIds.put(R.id.ivLoveBack, 1);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 2);
        sViewsWithIds.put(R.id.refreshView, 3);
        sViewsWithIds.put(R.id.rvLove, 4);
    }

    public long mDirtyFlags = -1L;

    public ActivityLoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one more than the highest slot index, 4, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityLoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, 
            (RelativeLayout) bindings[2], 
            (android.widget.ImageView) bindings[1], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3], 
            (androidx.recyclerview.widget.RecyclerView) bindings[4]);

        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound because the layout declares no variables; clearing the flag is what
        // makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
