/*
 * Binds the level-container fragment layout, exposing a ViewPager2 and a RecyclerView through
 * FragmentGameYbLevelContainerBinding. There are no variables or observable fields. The dirty-flag
 * protocol only records whether a rebind was requested and clears it when executeBindings runs.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import valsarex.hezi.shengl.R;

public class FragmentGameYbLevelContainerBindingImpl extends FragmentGameYbLevelContainerBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // viewPager takes slot 1 and rvPage slot 2, while slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.rvPage, 2);
    }

    public FragmentGameYbLevelContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots hold the root and the two mapped views. The null argument supplies no include
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentGameYbLevelContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 2 is passed before the ViewPager2 from slot 1, which follows
        // the superclass parameter order rather than the slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the initializer's all-ones flag to 1 and schedules a rebind.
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
            // The flag stays nonzero from invalidateAll until executeBindings zeroes it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
