/*
 * Exposes the layout's ivClose icon, picker and confirm button as fields of its parent binding. A
 * static table maps each view id to a slot, and mapBindings fills a four-slot array with the root
 * at 0. The constructor then casts the slots into the parent's parameters. A dirty flag, read and
 * written under the object's lock, reports pending bindings.
 */
package com.valtaza.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valsarex.hezi.shengl.R;

public class DialogGameCbvSetBindingImpl extends DialogGameCbvSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ivClose, 1);
        sViewIds.put(R.id.pickerView, 2);
        sViewIds.put(R.id.btnConfirm, 3);
    }

    /**
     * The value -1 sets every bit, so a pending rebind is reported even before invalidateAll
     * replaces it with 1.
     */
    public long mDirtyFlags = -1;

    public DialogGameCbvSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }
    private DialogGameCbvSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is Button, ImageView, PickerView, so the slots go 3, 1, 2. Any
        // change to the table means changing these indexes too.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (org.jaaksi.pickerview.widget.PickerView) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag and sets no view values.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
