/*
 * A dialog shown after a level is passed, with exit and next buttons wired through
 * YibiPassClickListener with codes 0 and 1. Each handler dismisses the dialog first, then tells
 * the optional PassListener which choice was made.
 */
package com.valtaza.game;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.game.databinding.DialogGameYbPassedBinding;

import valsarex.hezi.shengl.R;

import stark.common.basic.base.BaseEventDialog;

public class YibiPassDialog extends BaseEventDialog<DialogGameYbPassedBinding> {

    /**
     * May stay null; both handlers then only dismiss.
     */
    private PassListener listener;

    public interface PassListener {
        void onExitClicked();

        void onNextClicked();
    }

    public YibiPassDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_game_yb_passed;
    }

    @Override
    public void initContentView(View contentView) {
        mContentDataBinding.btnExit.setOnClickListener(new YibiPassClickListener(this, 0));
        mContentDataBinding.btnNext.setOnClickListener(new YibiPassClickListener(this, 1));
    }

    void exitClick(View v) {
        // Dismissing before the callback keeps the dialog from staying open over whatever the
        // listener shows next.
        dismiss();
        if (listener != null) {
            listener.onExitClicked();
        }
    }

    void nextClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onNextClicked();
        }
    }

    public void setListener(PassListener listener) {
        this.listener = listener;
    }

}
