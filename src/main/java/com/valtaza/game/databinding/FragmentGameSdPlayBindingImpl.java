/*
 * Wires the ShuDuView and StkRecycleView in its layout into the FragmentGameSdPlayBinding fields.
 * The layout has no bound variables, so the dirty-flag cycle (invalidate, request a rebind,
 * execute) only sets and clears a flag.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import valsarex.hezi.shengl.R;

public class FragmentGameSdPlayBindingImpl extends FragmentGameSdPlayBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root StkLinearLayout,
        // so the ids take 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shuDuView, 1);
        sViewsWithIds.put(R.id.rvNum, 2);
    }

    public FragmentGameSdPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers the root plus the two id-mapped views. The constructor below
        // casts slot 2 to StkRecycleView and slot 1 to ShuDuView, matching this table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentGameSdPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRecycleView) bindings[2]
            , (com.valtaza.game.shudu.ShuDuView) bindings[1]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer set every bit of mDirtyFlags. This call narrows it to 1 and
        // schedules a rebind.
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
        // Nothing is pushed into views here. The pass only zeroes the flag, so hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
