package com.valtaza.game;

import android.media.MediaPlayer;

import com.valtaza.idiom.lib.ui.IdiomDicFragment;
import com.valtaza.idiom.lib.ui.IdiomGameRetDialog;
import com.valtaza.idiom.lib.ui.base.BaseIdiomSubPageFragment;

import stark.common.api.StkResFileGetter;
import stark.common.base.IResultListener;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.view.IndexBar;

/**
 * One delegate type serves several callback interfaces. Each callback casts target to its own
 * type, so calling one that does not match the constructor used throws ClassCastException.
 */
public final class CallbackDelegate implements YibiPlayFragment.PlayListener, IndexBar.OnLetterChangeListener, IdiomGameRetDialog.Listener, IResultListener, AudioPlayerImpl.ISourceLoader {
    // the object the matching callback forwards to
    public final Object target;

    public CallbackDelegate(YibiSelLevelFragment fragment) {
        this.target = fragment;
    }

    public CallbackDelegate(IdiomDicFragment fragment) {
        this.target = fragment;
    }

    public CallbackDelegate(BaseIdiomSubPageFragment fragment) {
        this.target = fragment;
    }

    /**
     * The string is the audio path that onLoadSource passes on.
     */
    public CallbackDelegate(String path) {
        this.target = path;
    }

    public CallbackDelegate(IResultListener listener) {
        this.target = listener;
    }

    @Override
    public void onFinishReplay() {
        YibiSelLevelFragment.refreshLevels((YibiSelLevelFragment) this.target);
    }

    @Override
    public void onLetterChange(int i, String str) {
        IdiomDicFragment.onIndexLetterChange((IdiomDicFragment) this.target, i, str);
    }

    @Override
    public void onLoadSource(MediaPlayer mediaPlayer) {
        AudioPlayerImpl.loadSource((String) this.target, mediaPlayer);
    }

    @Override
    public void onNext() {
        BaseIdiomSubPageFragment.onRetDialogNext((BaseIdiomSubPageFragment) this.target);
    }

    /**
     * obj is cast to String; any other type throws ClassCastException.
     */
    @Override
    public void onResult(boolean z, String str, Object obj) {
        StkResFileGetter.handleResult((IResultListener) this.target, z, str, (String) obj);
    }
}
