/*
 * Builds a DialogPassBinding from an inflated layout whose root is a FrameLayout. mapBindings
 * gathers four slots, the private constructor casts slots 1 to 3, and the root is untagged and
 * linked back to the binding. The dirty flag is the only state and is cleared by executeBindings
 * without binding anything.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import valsarex.hezi.shengl.R;

public class DialogPassBindingImpl extends DialogPassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // The content text takes slot 1 but is passed last as contentText; the back (slot 2) and
        // next (slot 3) controls come first.
        sViewsWithIds.put(R.id.tvPassContent, 1);
        sViewsWithIds.put(R.id.ivPassBack, 2);
        sViewsWithIds.put(R.id.ivPassNext, 3);
    }

    public long mDirtyFlags = -1L;

    public DialogPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the highest slot index, 3, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are cast to StkTextView although their ids read as image views, so the
        // layout must declare StkTextView at those ids.
        super(bindingComponent, root, 0, (stark.common.basic.view.StkTextView) bindings[2],
             (stark.common.basic.view.StkTextView) bindings[3], (android.widget.TextView) bindings[1]);

        ((FrameLayout) bindings[0]).setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
