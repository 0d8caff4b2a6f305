/*
 * Routes a click to the set dialog's cancel or confirm handler, choosing by the which code fixed
 * at construction.
 */
package com.valtaza.game;

import android.view.View;

public final class CrazyBombSetClickListener implements View.OnClickListener {
    // selects which dialog handler runs on click
    public final int which;
    public final CrazyBombSetDialog dialog;

    public CrazyBombSetClickListener(CrazyBombSetDialog dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 cancels, and every other value confirms.
        switch (this.which) {
            case 0:
                CrazyBombSetDialog.cancelClick(this.dialog, view);
                return;
            default:
                CrazyBombSetDialog.confirmClick(this.dialog, view);
                return;
        }
    }
}
