/*
 * Collects the ivSet, cbvView, btnReplay and rlEv1Container views and hands them to the parent
 * binding. Each id in the static table has a slot, and mapBindings fills five slots with the root
 * at 0. No data is bound: invalidateAll only sets a dirty flag and requests a rebind, and
 * executeBindings only clears that flag.
 */
package com.valtaza.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valsarex.hezi.shengl.R;

public class FragmentGameCrazyBombBindingImpl extends FragmentGameCrazyBombBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ivSet, 1);
        sViewIds.put(R.id.cbvView, 2);
        sViewIds.put(R.id.btnReplay, 3);
        sViewIds.put(R.id.rlEv1Container, 4);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    public FragmentGameCrazyBombBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }
    private FragmentGameCrazyBombBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is Button, CrazyBombView, ImageView, RelativeLayout, which is slots 3,
        // 2, 1, 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.valtaza.game.view.CrazyBombView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Returns true from construction until the first executeBindings sets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the parent was given 0 observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
