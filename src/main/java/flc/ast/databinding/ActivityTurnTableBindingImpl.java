/*
 * Binds a turntable layout with a LinearLayout root, collecting seventeen slots by id. These cover
 * a back image, a result text, a FrameLayout holding twelve segment labels, and a confirm control.
 * The private constructor casts the slots into the superclass's sixteen view parameters, then
 * records the binding on the root and schedules a first pass. With no variables declared, the only
 * runtime state is the dirty flag guarded by synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import valsarex.hezi.shengl.R;

public class ActivityTurnTableBindingImpl extends ActivityTurnTableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Slots 4 to 15 hold tvZhuanpan1Text1 through tvZhuanpan1Text12 in numeric order, and slot
        // 16 is the confirm control. The array size passed to mapBindings is therefore 17.
        sViewsWithIds.put(R.id.ivTurnTableBack, 1);
        sViewsWithIds.put(R.id.tvTurnTableResultContent, 2);
        sViewsWithIds.put(R.id.rlTurnTable, 3);
        sViewsWithIds.put(R.id.tvZhuanpan1Text1, 4);
        sViewsWithIds.put(R.id.tvZhuanpan1Text2, 5);
        sViewsWithIds.put(R.id.tvZhuanpan1Text3, 6);
        sViewsWithIds.put(R.id.tvZhuanpan1Text4, 7);
        sViewsWithIds.put(R.id.tvZhuanpan1Text5, 8);
        sViewsWithIds.put(R.id.tvZhuanpan1Text6, 9);
        sViewsWithIds.put(R.id.tvZhuanpan1Text7, 10);
        sViewsWithIds.put(R.id.tvZhuanpan1Text8, 11);
        sViewsWithIds.put(R.id.tvZhuanpan1Text9, 12);
        sViewsWithIds.put(R.id.tvZhuanpan1Text10, 13);
        sViewsWithIds.put(R.id.tvZhuanpan1Text11, 14);
        sViewsWithIds.put(R.id.tvZhuanpan1Text12, 15);
        sViewsWithIds.put(R.id.ivTurnTableConfirm, 16);
    }

    public long mDirtyFlags = -1L;

    public ActivityTurnTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityTurnTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The twelve labels are passed as slots 4, 13, 14, 15, 5, 6 … 12, that is Text1, Text10,
        // Text11, Text12, then Text2 to Text9. The superclass parameters must keep this same
        // sequence, or labels land in the wrong fields. Slot 16 must be a StkTextView and slot 3 a
        // FrameLayout, or the casts throw.
        super(bindingComponent, root, 0, 
            (android.widget.ImageView) bindings[1], 
            (stark.common.basic.view.StkTextView) bindings[16], 
            (android.widget.FrameLayout) bindings[3], 
            (android.widget.TextView) bindings[2], 
            (android.widget.TextView) bindings[4], 
            (android.widget.TextView) bindings[13], 
            (android.widget.TextView) bindings[14], 
            (android.widget.TextView) bindings[15], 
            (android.widget.TextView) bindings[5], 
            (android.widget.TextView) bindings[6], 
            (android.widget.TextView) bindings[7], 
            (android.widget.TextView) bindings[8], 
            (android.widget.TextView) bindings[9], 
            (android.widget.TextView) bindings[10], 
            (android.widget.TextView) bindings[11], 
            (android.widget.TextView) bindings[12]);

        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first pass is scheduled only after the views are
        // assigned and the root is linked.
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
