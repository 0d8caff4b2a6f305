package com.valtaza.game;

/**
 * Delegate for the one-stroke level grid: refreshes the grid's passed state once the play screen
 * has saved the progress.
 */
public final class CallbackDelegate implements YibiPlayFragment.PlayListener {
    // the fragment the callback forwards to
    public final YibiSelLevelFragment fragment;

    public CallbackDelegate(YibiSelLevelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinishReplay() {
        YibiSelLevelFragment.refreshLevels(fragment);
    }
}
