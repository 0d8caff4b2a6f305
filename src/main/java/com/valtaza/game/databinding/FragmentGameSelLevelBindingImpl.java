/*
 * Binds the level-selection fragment layout by handing its one RecyclerView to
 * FragmentGameSelLevelBinding. Because the layout declares no variables, setVariable and
 * onFieldChange change nothing, and a rebind merely clears mDirtyFlags.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import valsarex.hezi.shengl.R;

public class FragmentGameSelLevelBindingImpl extends FragmentGameSelLevelBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The id table has one entry. rvLevel goes to slot 1 because slot 0 holds the root
        // StkRelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvLevel, 1);
    }

    public FragmentGameSelLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has room for 2 views, the root and rvLevel, and this layout has no
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentGameSelLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The initializer leaves mDirtyFlags with all bits set. invalidateAll replaces that with 1
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole binding pass, since no expressions exist to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
