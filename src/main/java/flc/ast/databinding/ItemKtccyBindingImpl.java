/*
 * A binding with no variables for the item row. mapBindings finds the container and text by id,
 * the constructor passes them to the base class and keeps the FrameLayout root. The binding is
 * then marked dirty, and executeBindings only clears that mark.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import valsarex.hezi.shengl.R;

public class ItemKtccyBindingImpl extends ItemKtccyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rlGame4Item is also the start view of the guess screen's fly animation.
        sViewsWithIds.put(R.id.rlGame4Item, 1);
        // Slot 2 is the text; slot 0 is the root, which needs no id entry.
        sViewsWithIds.put(R.id.tvGame4Item, 2);
    }
    /**
     * Kept only so the constructor can clear its tag; unlike the two base fields, it is not
     * exposed.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemKtccyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemKtccyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The cast requires the root of this layout to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root once the root's plain tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is declared at the bottom of the class with every bit set; this call
                // narrows it to bit 0, the one flag the mapping note lists.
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
        // Accepts any id and stores nothing.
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
            // Nothing is bound, so this only resets the flags for hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
