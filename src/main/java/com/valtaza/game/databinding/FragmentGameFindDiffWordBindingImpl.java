/*
 * Maps the FindDiffWord screen's five tagged views into fields of its parent binding. The R import
 * is stark.common.api.R, so tvTitle and event1Container come from that library, while the other
 * three ids use the app's full R path. mapBindings fills a six-slot array, the slots are cast in
 * the parent's parameter order, and a dirty flag tracks pending rebinds.
 */
package com.valtaza.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.api.R;

public class FragmentGameFindDiffWordBindingImpl extends FragmentGameFindDiffWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tvTitle, 1);
        sViewIds.put(valsarex.hezi.shengl.R.id.findDiffWordView, 2);
        sViewIds.put(valsarex.hezi.shengl.R.id.ivErr, 3);
        sViewIds.put(valsarex.hezi.shengl.R.id.btnPrompt, 4);
        sViewIds.put(R.id.event1Container, 5);
    }

    public long mDirtyFlags = -1;

    public FragmentGameFindDiffWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers the root at slot 0 and ids 1 to 5 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    private FragmentGameFindDiffWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go 4, 5, 2, 3, 1 for StkTextView, StkEvent1Container, FindDiffWordView,
        // ImageView and TextView. The root LinearLayout in slot 0 has no field of its own.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.StkTextView) bindings[4]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[5]
            , (com.valtaza.game.fdw.FindDiffWordView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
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
        // Reports any id as set but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all the work done here, and no view values are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
