/*
 * Binds a joke layout whose root is a LinearLayout. Eight slots are gathered by id, seven are cast
 * into the superclass's view fields, and the root in slot 0 has its tag cleared. With no variables
 * declared, the only state is the dirty flag, which invalidateAll raises and executeBindings
 * lowers, both under synchronized(this).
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

public class ActivityJokeBindingImpl extends ActivityJokeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // These slot numbers drive the casts below. ivJokeBack (slot 1) and ivJokeCopy (slot 3)
        // become the two ImageView arguments, and tvJokeTitle (slot 2) is passed last.
        sViewsWithIds.put(R.id.ivJokeBack, 1);
        sViewsWithIds.put(R.id.tvJokeTitle, 2);
        sViewsWithIds.put(R.id.ivJokeCopy, 3);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 4);
        sViewsWithIds.put(R.id.tvJokeContent, 5);
        sViewsWithIds.put(R.id.tvJokeLast, 6);
        sViewsWithIds.put(R.id.tvJokeNext, 7);
    }

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 1 before
     * the binding is handed out.
     */
    public long mDirtyFlags = -1L;

    public ActivityJokeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityJokeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, 
            (RelativeLayout) bindings[4], 
            (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[5], 
            (stark.common.basic.view.StkTextView) bindings[6], 
            (stark.common.basic.view.StkTextView) bindings[7], 
            (android.widget.TextView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Runs after the flag is set and outside the lock, so the lock is not held while the
        // rebind is scheduled.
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
