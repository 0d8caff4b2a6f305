/*
 * Holds the ftvView, tvTip and ivReplay views as fields of its parent binding. The static table
 * gives them slots 1 to 3, and mapBindings fills a four-slot array with the root at 0. The
 * constructor casts each slot to the type the parent expects. A dirty flag under the object's lock
 * reports pending rebinds until executeBindings clears it.
 */
package com.valtaza.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valsarex.hezi.shengl.R;

public class FragmentGameFingerTurnBindingImpl extends FragmentGameFingerTurnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ftvView, 1);
        sViewIds.put(R.id.tvTip, 2);
        sViewIds.put(R.id.ivReplay, 3);
    }

    /**
     * The value -1 marks all bits dirty until invalidateAll sets the single bit 1.
     */
    public long mDirtyFlags = -1;

    public FragmentGameFingerTurnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }
    private FragmentGameFingerTurnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is FingerTurnView, ImageView, TextView, so the slots go 1, 3, 2. Moving
        // an id in the table must be mirrored here.
        super(bindingComponent, root, 0
            , (com.valtaza.game.view.FingerTurnView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((stark.common.basic.view.container.StkFrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so that the new binding starts with a rebind requested.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
