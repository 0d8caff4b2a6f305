/*
 * Handles a tap on one bomb-grid cell: while hits differ from the bomb total, it marks the bean
 * selected, redraws that item and, with a listener set, reports the result and counts bomb hits.
 */
package com.valtaza.game.view;

import android.view.View;

/**
 * 炸弹格子点击监听
 */
public final class BombCellClickListener implements View.OnClickListener {
    public final CrazyBombView.BombAdapter adapter;
    public final int position;

    public BombCellClickListener(CrazyBombView.BombAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        CrazyBombView bombView = this.adapter.outer;
        // 游戏未结束时才响应点击
        if (bombView.hitBombCount != bombView.bombCount) {
            CrazyBombView.DataBean bean = this.adapter.items.get(this.position);
            bean.setSelected(true);
            this.adapter.notifyItemChanged(this.position);
            CrazyBombView.GameListener listener = bombView.listener;
            if (listener != null) {
                listener.onClickBox(bean.hasBomb);
                int hasBomb = bean.hasBomb ? 1 : 0;
                // With bombCount 3 and two earlier hits, a third bomb makes the sum 3 and calls
                // onGameOver; later taps are then ignored because the counts match.
                if ((bombView.hitBombCount += hasBomb) == bombView.bombCount) {
                    bombView.listener.onGameOver();
                }
            }
        }
    }
}
