/*
 * A binding with no variables for the game tab. mapBindings places each view whose id is listed
 * into a numbered slot. The private constructor casts the slots into the base class's parameter
 * order, then marks the binding dirty. The first executeBindings only clears that mark.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import valsarex.hezi.shengl.R;

/**
 * Binding for the game tab; it has no variables and only maps view ids.
 */
public class FragmentGameBindingImpl extends FragmentGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Slots 1 to 3 hold the three game entries; their numbers do not follow the base
        // constructor's order, which the casts below correct.
        sViewsWithIds.put(R.id.ivGameTurnTable, 1);
        sViewsWithIds.put(R.id.ivGameThumbDraw, 2);
        sViewsWithIds.put(R.id.ivGamePlayDice, 3);
        // The container uses the ad SDK's shared id for slot 4.
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 4);
    }

    /**
     * Every bit starts set, so a pending pass is reported even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root at index 0 and slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: container (4), dice (3), thumb draw (2),
        // turn table (1).
        super(bindingComponent, root, 0, 
            (RelativeLayout) bindings[4], 
            (android.widget.TextView) bindings[3], 
            (android.widget.TextView) bindings[2], 
            (android.widget.TextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the root's plain tag, then attaches this binding to the root.
        setRootTag(root);
        // The binding is marked dirty and a rebind is requested as soon as the views are mapped.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone records a due pass; there are no variables to give other bits
                // meaning.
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
            // Nothing is bound, so this only resets the flags and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
