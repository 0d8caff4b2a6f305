package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogPassBinding;

import valsarex.hezi.shengl.R;

import stark.common.basic.base.BaseEventDialog;

public class PassDialog extends BaseEventDialog<DialogPassBinding> implements View.OnClickListener {

    public PassDialog(@NonNull Activity context) {
        super(context);
    }

    private OnPassListener listener;

    /**
     * Must be set through setAnswer before the dialog builds its view, or the answer text is
     * formatted with null.
     */
    private String mAnswer;

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_pass;
    }

    @Override
    public void initContentView(View contentView) {
        // Runs when the content view is created, so a later setAnswer call does not change the
        // shown text.
        mContentDataBinding.contentText.setText(getContext().getString(R.string.answer_name, mAnswer));
        mContentDataBinding.backButton.setOnClickListener(this);
        mContentDataBinding.nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The ids are ivPassBack and ivPassNext, so the back and next buttons must carry those ids
        // in the layout for a click to do anything.
        switch (id) {
            case R.id.ivPassBack:
                // The dialog is dismissed before the listener runs, so the callback can start a
                // new screen without the dialog still showing.
                dismiss();
                if (listener != null) {
                    listener.backActivity();
                }
                break;
            case R.id.ivPassNext:
                dismiss();
                if (listener != null) {
                    listener.nextActivity();
                }
                break;
        }
    }

    public interface OnPassListener {
        
        void backActivity();
        
        void nextActivity();
    }

    public void setListener(OnPassListener listener) {
        this.listener = listener;
    }

    public void setAnswer(String answer) {
        this.mAnswer = answer;
    }
}
