/*
 * A binding with no variables for the joke tab. mapBindings puts the root at index 0 and each
 * listed view at its slot from 1 to 8. The private constructor reorders those slots into the base
 * constructor's parameter order, then marks the binding dirty. executeBindings only clears the
 * dirty flag.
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
 * Binding for the joke tab; it declares no variables, so its views are reached only through the
 * base class fields.
 */
public class FragmentJokeBindingImpl extends FragmentJokeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Slots 1 to 4 are the guess, hot, cool and love entries in that order, so guessImage gets
        // slot 1 and loveImage slot 4 below.
        sViewsWithIds.put(R.id.ivJokeGuess, 1);
        sViewsWithIds.put(R.id.ivJokeHot, 2);
        sViewsWithIds.put(R.id.ivJokeCool, 3);
        sViewsWithIds.put(R.id.ivJokeLove, 4);
        // Slots 5 to 7 are the joke text, change and copy; the base constructor takes them as
        // content 5, change 6 and copy 7 in a different order.
        sViewsWithIds.put(R.id.tvJokeContent, 5);
        sViewsWithIds.put(R.id.tvJokeChange, 6);
        sViewsWithIds.put(R.id.tvJokeCopy, 7);
        // The container uses the ad SDK's shared id for slot 8.
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 8);
    }

    /**
     * All bits start set, so the binding reports pending work until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentJokeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 9: the root plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type at that slot: slot 8 is a RelativeLayout, and the other
     * slots are TextView.
     */
    private FragmentJokeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: change, container, content, cool, copy,
        // guess, hot, love.
        super(bindingComponent, root, 0, 
            (android.widget.TextView) bindings[6], 
            (RelativeLayout) bindings[8], 
            (android.widget.TextView) bindings[5], 
            (android.widget.TextView) bindings[3], 
            (android.widget.TextView) bindings[7], 
            (android.widget.TextView) bindings[1], 
            (android.widget.TextView) bindings[2], 
            (android.widget.TextView) bindings[4]);

        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the root's plain tag, then attaches this binding to the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a due pass, since the layout has no variables.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings hold, so a change
            // in progress is never half seen.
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
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
