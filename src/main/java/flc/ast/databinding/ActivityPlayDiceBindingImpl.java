/*
 * Builds an ActivityPlayDiceBinding from an inflated layout with a LinearLayout root. mapBindings
 * fills seven slots, the private constructor casts slots 1 to 6 into the superclass views, and the
 * root is untagged and linked back to this binding. The only state is a dirty flag, changed under
 * synchronized(this) by invalidateAll and executeBindings.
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

public class ActivityPlayDiceBindingImpl extends ActivityPlayDiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // The back image takes slot 1 and the settings image slot 2, and they become backImage and
        // setImage in that order. The count and start texts in slots 5 and 6 likewise become
        // countText and startText.
        sViewsWithIds.put(R.id.ivPlayDiceBack, 1);
        sViewsWithIds.put(R.id.ivPlayDiceSet, 2);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 3);
        sViewsWithIds.put(R.id.diceContainer, 4);
        sViewsWithIds.put(R.id.tvPlayDiceCount, 5);
        sViewsWithIds.put(R.id.tvPlayDiceStart, 6);
    }

    public long mDirtyFlags = -1L;

    public ActivityPlayDiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityPlayDiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 must hold a DiceContainer and slot 3 a RelativeLayout; if the layout uses other
        // classes at those ids, these casts throw when the binding is created.
        super(bindingComponent, root, 0, 
            (RelativeLayout) bindings[3], 
            (com.valtaza.game.dice.DiceContainer) bindings[4], (android.widget.ImageView) bindings[1], 
            (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[5], 
            (android.widget.TextView) bindings[6]);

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
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // reset in progress is not seen half-done.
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
