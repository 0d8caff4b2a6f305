/*
 * Binds the game container layout's views to fields without any data variables. A static table
 * gives each tagged view a slot, and the constructor collects the views into those slots and hands
 * them to the parent binding. A dirty flag tracks whether a rebind is pending.
 */
package com.valtaza.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valsarex.hezi.shengl.R;

public class ActivityGameContainerBindingImpl extends ActivityGameContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        // Slot 0 is the root, so these ids take slots 1 and 2.
        sViewIds.put(R.id.flContainer, 1);
        sViewIds.put(R.id.ivBack, 2);
    }

    public long mDirtyFlags = -1;

    public ActivityGameContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }
    private ActivityGameContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the FrameLayout field and slot 2 the ImageView field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending. executeBindings clears the mark, and nothing here
                // binds any value.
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
