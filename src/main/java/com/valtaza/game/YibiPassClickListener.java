package com.valtaza.game;

import android.view.View;

/**
 * Click listener that sends one pass dialog's clicks to its static handlers.
 */
public final class YibiPassClickListener implements View.OnClickListener {
    // selects which dialog handler runs on click
    public final int which;
    public final YibiPassDialog dialog;

    public YibiPassClickListener(YibiPassDialog yibiPassDialog, int i) {
        this.which = i;
        this.dialog = yibiPassDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 means exit; every other value runs next.
        switch (this.which) {
            case 0:
                YibiPassDialog.onExitClick(this.dialog, view);
                return;
            default:
                YibiPassDialog.onNextClick(this.dialog, view);
                return;
        }
    }
}
