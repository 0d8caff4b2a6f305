/*
 * Connects an inflated layout with a NestedScrollView root to its typed binding. The public
 * constructor has the data-binding runtime collect views into a 14-slot array, keyed by the ids in
 * sViewsWithIds. The private constructor then casts each slot and passes it to the superclass in
 * that constructor's argument order. No variables or observed fields exist, so the remaining
 * methods only track one dirty bit: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import valsarex.hezi.shengl.R;

public class ActivityGuessBindingImpl extends ActivityGuessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Each id maps to a slot in the bindings array, and slot 0 is reserved for the root. The
        // largest slot here (13) therefore fixes the size 14 passed to mapBindings.
        sViewsWithIds.put(R.id.ivGuessBack, 1);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 2);
        sViewsWithIds.put(R.id.tvGuessLevel, 3);
        sViewsWithIds.put(R.id.ivGuessImage, 4);
        sViewsWithIds.put(R.id.tvGame5A, 5);
        sViewsWithIds.put(R.id.tvGame5B, 6);
        sViewsWithIds.put(R.id.tvGame5C, 7);
        sViewsWithIds.put(R.id.tvGame5D, 8);
        sViewsWithIds.put(R.id.rvGuess, 9);
        sViewsWithIds.put(R.id.tvGuessLast, 10);
        sViewsWithIds.put(R.id.ivGuessPrompt, 11);
        sViewsWithIds.put(R.id.tvGuessNext, 12);
        sViewsWithIds.put(R.id.container5, 13);
    }

    public long mDirtyFlags = -1L;

    public ActivityGuessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityGuessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table. For example, R.id.tvGame5A sits in slot 5 and becomes
        // the first TextView argument, while slots 10 and 12 must hold StkTextView instances.
        // Changing a slot number without changing the matching index here hands a view to the
        // wrong field or throws ClassCastException.
        super(bindingComponent, root, 0, 
            (RelativeLayout) bindings[2], 
            (RelativeLayout) bindings[13], 
            (android.widget.ImageView) bindings[1], 
            (android.widget.ImageView) bindings[4], 
            (android.widget.ImageView) bindings[11], 
            (androidx.recyclerview.widget.RecyclerView) bindings[9], 
            (android.widget.TextView) bindings[5], 
            (android.widget.TextView) bindings[6], 
            (android.widget.TextView) bindings[7], 
            (android.widget.TextView) bindings[8], 
            (stark.common.basic.view.StkTextView) bindings[10], 
            (android.widget.TextView) bindings[3], 
            (stark.common.basic.view.StkTextView) bindings[12]);

        ((NestedScrollView) bindings[0]).setTag(null);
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
            // This is true from construction, and after any invalidateAll, until executeBindings
            // resets the flags to 0.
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
