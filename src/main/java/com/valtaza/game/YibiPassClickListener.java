package com.valtaza.game;

import android.view.View;

/**
 * Click listener that sends one pass dialog's button clicks to its handlers.
 */
public final class YibiPassClickListener implements View.OnClickListener {
    // selects which dialog handler runs on click
    public final int which;
    public final YibiPassDialog dialog;

    public YibiPassClickListener(YibiPassDialog dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 means exit; every other value runs next.
        switch (this.which) {
            case 0:
                this.dialog.exitClick(view);
                return;
            default:
                this.dialog.nextClick(view);
                return;
        }
    }
}
