/*
 * Binds the turntable fragment layout, giving FragmentGameTurnTableBinding typed references to the
 * TurnTableView, the start Button and a RelativeLayout container. The layout has no variables. A
 * rebind requested by invalidateAll only resets the dirty flag in executeBindings.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import valsarex.hezi.shengl.R;

public class FragmentGameTurnTableBindingImpl extends FragmentGameTurnTableBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three ids get slots 1 to 3, and slot 0 is reserved for the root StkLinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ttvView, 1);
        sViewsWithIds.put(R.id.btnStart, 2);
        sViewsWithIds.put(R.id.rlEv1Container, 3);
    }

    public FragmentGameTurnTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 equals the root plus the three mapped views. A mismatch with the table would
        // misplace or drop a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentGameTurnTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in the order button (slot 2), container (slot 3),
        // turntable (slot 1). This order differs from the slot order, so each cast must match its
        // table entry.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.valtaza.game.view.TurnTableView) bindings[1]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and asks for a rebind.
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
        // The variable is ignored and true is returned for any id.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
