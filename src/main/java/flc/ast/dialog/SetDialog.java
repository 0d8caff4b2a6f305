/*
 * Shows a bottom-anchored dialog with a vertical picker listing the numbers 1 to 9, and passes the
 * chosen number to an OnSetListener on confirm. initView fills a SettingAdapter with the numbers,
 * attaches a PickerLayoutManager and updates settingNum from the picker's selection callback.
 * Confirm dismisses the dialog and then calls onSet with settingNum, while cancel only dismisses.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.adapter.SettingAdapter;
import flc.ast.databinding.DialogSetBinding;
import flc.ast.view.PickerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import valsarex.hezi.shengl.R;

import stark.common.basic.base.BaseSmartDialog;

public class SetDialog extends BaseSmartDialog<DialogSetBinding> implements View.OnClickListener {

    public SetDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Null until setListener is called; confirm still dismisses then, but reports nothing.
     */
    private OnSetListener listener;

    /**
     * Holds 1, the value the picker shows first, until the picker reports a selection.
     */
    public int settingNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set;
    }

    @Override
    public void initView(View v) {
        mDataBinding.tvSetCancel.setOnClickListener(this);
        mDataBinding.tvSetConfirm.setOnClickListener(this);

        List<Integer> numbers = new ArrayList<>();
        // The loop runs i from 1 through 9, so list position p holds the value p + 1.
        for (int i = 1; i < 10; i++) {
            numbers.add(i);
        }
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(this.getContext(), PickerLayoutManager.VERTICAL, false, 0, 0.5f, true);
        mDataBinding.recyclerView.setLayoutManager(pickerLayoutManager);
        SettingAdapter settingAdapter = new SettingAdapter();
        mDataBinding.recyclerView.setAdapter(settingAdapter);
        settingAdapter.setList(numbers);
        // Starts on position 0, which holds 1, matching the initial settingNum.
        pickerLayoutManager.scrollToPosition(0);
        pickerLayoutManager.listener = new PickerLayoutManager.SelectionListener() {
            @Override
            public void onSelected(int oldSelectedPosition, int newSelectedPosition) {
                // Converts the position back to its number: position 4 holds 5, so settingNum
                // becomes 5.
                settingNum = newSelectedPosition + 1;
            }
        };
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSetCancel:
                dismiss();
                break;
            case R.id.tvSetConfirm:
                // onSet receives settingNum: the reported selection, or 1 before any.
                dismiss();
                if (listener != null) {
                    listener.onSet(settingNum);
                }
                break;
        }
    }

    public interface OnSetListener {

        void onSet(int count);
    }

    public void setListener(OnSetListener listener) {
        this.listener = listener;
    }
}
