/*
 * Builds an ActivityMoreBinding from an inflated layout with a LinearLayout root. mapBindings
 * gathers six slots, and the private constructor casts slots 1 to 5 into the five superclass
 * views. Afterwards the root is untagged, the binding is recorded on it, and invalidateAll
 * schedules a first pass. That pass only clears the dirty flag, since the layout binds no
 * variables.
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

public class ActivityMoreBindingImpl extends ActivityMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // tvMoreTitle sits in slot 2 but is passed last as titleText; the refreshView in slot 4
        // becomes refreshLayout and rvMore in slot 5 becomes recyclerView.
        sViewsWithIds.put(R.id.ivMoreBack, 1);
        sViewsWithIds.put(R.id.tvMoreTitle, 2);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 3);
        sViewsWithIds.put(R.id.refreshView, 4);
        sViewsWithIds.put(R.id.rvMore, 5);
    }

    public long mDirtyFlags = -1L;

    public ActivityMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must stay one above the highest slot index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, 
            (RelativeLayout) bindings[3], 
            (android.widget.ImageView) bindings[1], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4], 
            (androidx.recyclerview.widget.RecyclerView) bindings[5], 
            (android.widget.TextView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 1 rather than combining bits; hasPendingBindings only tests for nonzero,
                // so one bit is enough.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
