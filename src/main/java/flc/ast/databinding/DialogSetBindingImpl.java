/*
 * A binding with no variables for a dialog laid out as a LinearLayout. Its constructor maps three
 * views by id into slots, passes them to the base class, then marks itself dirty. The first
 * executeBindings only clears that mark.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import valsarex.hezi.shengl.R;

/**
 * Binding for the dice-count dialog; its root is a LinearLayout and it has no variables.
 */
public class DialogSetBindingImpl extends DialogSetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Each number is a view's index in the array that mapBindings returns; index 0 is the
        // root.
        sViewsWithIds.put(R.id.tvSetCancel, 1);
        sViewsWithIds.put(R.id.tvSetConfirm, 2);
        sViewsWithIds.put(R.id.rvSet, 3);
    }

    /**
     * -1 has every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public DialogSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus the three mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is list (3), cancel (1), confirm (2), not slot order.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[3],
             (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root after clearing the root's plain tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: with no variables, bit 0 only records that a first pass is
                // due.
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
            // Accepts every id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the dirty bits, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
