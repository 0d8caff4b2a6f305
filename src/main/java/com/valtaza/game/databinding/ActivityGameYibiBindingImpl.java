/*
 * Holds the views of the yibi screen layout for direct access. The static table assigns view ids
 * to slots, and the constructor gathers those views and passes them to the parent binding. A dirty
 * flag, kept under the object's lock, records pending rebinds, and executeBindings clears it
 * without binding any value.
 */
package com.valtaza.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valsarex.hezi.shengl.R;

public class ActivityGameYibiBindingImpl extends ActivityGameYibiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ivBack, 1);
        // This id comes from stark.common.api.R, not from the app's R.
        sViewIds.put(stark.common.api.R.id.event1Container, 2);
        sViewIds.put(R.id.flFragment, 3);
    }

    public long mDirtyFlags = -1;

    public ActivityGameYibiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root at 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }
    private ActivityGameYibiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the container from slot 2, the FrameLayout from slot 3 and the
        // ImageView from slot 1. Its parameter order therefore differs from slot order, and the
        // casts must follow it.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing anything.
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
