package com.valtaza.game.yibi;

import android.view.View;

import java.util.List;

/**
 * Posted by YibiGridView.getHelp() after the level is reset: links the road's cells one after
 * another from the start, so the whole path shows on the grid.
 */
public final class YibiShowRoadRunnable implements Runnable {
    public final YibiGridView gridView;

    public YibiShowRoadRunnable(YibiGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public final void run() {
        // No road means no level is loaded, so there is nothing to show.
        if (gridView.road == null) {
            return;
        }
        List<Integer> roadList = gridView.road.getRoadList();
        // Entry 0 is the start cell, which is already selected.
        for (int i = 1; i < roadList.size(); i++) {
            int position = roadList.get(i);
            View cell = gridView.getChildAt(position);
            // A position past the last child stops the walk; cells linked before it stay linked.
            if (cell == null) {
                return;
            }
            gridView.selectCell(cell, position);
        }
    }
}
