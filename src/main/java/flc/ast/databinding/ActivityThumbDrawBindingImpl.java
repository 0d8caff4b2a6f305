/*
 * Builds an ActivityThumbDrawBinding from an inflated layout with a LinearLayout root. mapBindings
 * gathers five slots, and the private constructor casts slots 1 to 4 into the superclass views.
 * The binding is then recorded on the root and invalidated once; with no variables,
 * executeBindings just resets the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import valsarex.hezi.shengl.R;

public class ActivityThumbDrawBindingImpl extends ActivityThumbDrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // R.id.ivReplay is mapped to slot 4 and cast to StkTextView below, so the view inflated
        // with that id must be a StkTextView.
        sViewsWithIds.put(R.id.ivThumbDrawBack, 1);
        sViewsWithIds.put(R.id.ftvView, 2);
        sViewsWithIds.put(R.id.tvTip, 3);
        sViewsWithIds.put(R.id.ivReplay, 4);
    }

    public long mDirtyFlags = -1L;

    public ActivityThumbDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the highest slot index, 4, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityThumbDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here is fingerTurnView (slot 2), replayButton (slot 4), backImage (slot 1) and
        // tipText (slot 3), matching the superclass parameters rather than the slot numbers.
        super(bindingComponent, root, 0, 
            (com.valtaza.game.view.FingerTurnView) bindings[2], (stark.common.basic.view.StkTextView) bindings[4], 
            (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3]);

        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
