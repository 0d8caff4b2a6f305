package com.valtaza.game;

/**
 * Delegate for the one-stroke level grid: refreshes the grid's passed state once the play screen
 * has saved the progress.
 */
public final class CallbackDelegate implements YibiPlayFragment.PlayListener {
    // the object the callback forwards to
    public final Object target;

    public CallbackDelegate(YibiSelLevelFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void onFinishReplay() {
        YibiSelLevelFragment.refreshLevels((YibiSelLevelFragment) this.target);
    }
}
