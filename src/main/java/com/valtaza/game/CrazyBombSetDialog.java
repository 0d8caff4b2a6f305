/*
 * Shows a dialog with a number wheel for picking a bomb count from 1 up to a settable maximum.
 * initView wires both buttons and builds the picker. setMaxBombCount can be called before or after
 * that, because the maximum lives in a field that createAdapter reads each time it builds an
 * adapter. On confirm the dialog closes and, if a listener was set, the chosen number goes
 * straight into the crazy bomb view of the fragment the listener belongs to.
 */
package com.valtaza.game;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.game.databinding.DialogGameCbvSetBinding;

import valsarex.hezi.shengl.R;

import org.jaaksi.pickerview.adapter.NumericWheelAdapter;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

import stark.common.basic.base.BaseNoModelDialog;

public class CrazyBombSetDialog extends BaseNoModelDialog<DialogGameCbvSetBinding> {
    private CrazyBombSetListener listener;
    /**
     * Upper bound of the wheel. It starts at 1, so the wheel always holds at least one value until
     * setMaxBombCount changes it.
     */
    private int mMaxBombCount = 1;

    public CrazyBombSetDialog(@NonNull Context context) {
        super(context);
    }

    private void configPickerView() {
        PickerView pickerView = mDataBinding.pickerView;
        pickerView.setAdapter(createAdapter());
        pickerView.setCanTap(false);
        pickerView.setDisallowInterceptTouch(false);
        pickerView.setShadowsColors(null);

        DefaultCenterDecoration pvDivider = new DefaultCenterDecoration(getContext());
        // Clamps the default divider width so that a negative width never reaches the stroke
        // width.
        float centerLineWidth = Math.max(pvDivider.lineWidth, 0.0F);
        int centerLineColor = Color.parseColor("#934218");
        int centerBgColor = Color.parseColor("#934218");
        pvDivider.linePaint.setStrokeWidth(centerLineWidth);
        pvDivider.linePaint.setColor(centerLineColor);
        pvDivider.background = new ColorDrawable(centerBgColor);
        pickerView.setCenterDecoration(pvDivider);
    }

    private NumericWheelAdapter createAdapter() {
        // Builds a new range from the current mMaxBombCount each time, so a changed maximum only
        // shows through a new adapter.
        return new NumericWheelAdapter(1, mMaxBombCount);
    }

    public static void cancelClick(CrazyBombSetDialog dialog, View v) {
        dialog.onCancelClicked(v);
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    public static void confirmClick(CrazyBombSetDialog dialog, View v) {
        dialog.onConfirmClicked(v);
    }

    private void onConfirmClicked(View v) {
        dismiss();
        // The listener must be a CrazyBombFragment.Callback, because the cast below goes through
        // its fragment field to set the count.
        if (listener != null) {
            int index = mDataBinding.pickerView.getSelectedPosition();
            // The wheel counts from 1, so the value is the position plus one. With a maximum of 5,
            // position 2 gives 3.
            int newBombCount = ((NumericWheelAdapter) mDataBinding.pickerView.getAdapter()).getItem(index);
            ((CrazyBombFragment.Callback) listener).fragment.mDataBinding.crazyBombView.setBombCount(newBombCount);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_cbv_set;
    }

    @Override
    public void initView(View root) {
        mDataBinding.btnCancel.setOnClickListener(v -> cancelClick(this, v));
        mDataBinding.btnConfirm.setOnClickListener(v -> confirmClick(this, v));
        configPickerView();
    }

    public void setListener(CrazyBombSetListener listener) {
        this.listener = listener;
    }

    public void setMaxBombCount(int maxBombCount) {
        // An unchanged maximum returns early, so the adapter is not rebuilt.
        if (mMaxBombCount == maxBombCount) {
            return;
        }
        mMaxBombCount = maxBombCount;
        // Before initView runs there is no binding. The stored value is then used when
        // configPickerView creates the first adapter.
        if (mDataBinding == null) {
            return;
        }
        mDataBinding.pickerView.setAdapter(createAdapter());
    }

    public interface CrazyBombSetListener {
    }
}
