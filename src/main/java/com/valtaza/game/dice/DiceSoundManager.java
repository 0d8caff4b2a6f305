/*
 * Holds one shared instance that plays the dice shake sound from the SoundPool managed by
 * BaseSoundManager.
 */
package com.valtaza.game.dice;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;

import valsarex.hezi.shengl.R;

import stark.common.basic.sound.BaseSoundManager;

@Keep
public class DiceSoundManager extends BaseSoundManager {

    private static DiceSoundManager sInstance;

    private int mShakeSoundId = 0;

    private DiceSoundManager() {
    }

    public static synchronized DiceSoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new DiceSoundManager();
        }
        return sInstance;
    }

    public void playShake() {
        initSoundPool();
        long delay = 0;
        // The sound is loaded on first use only. SoundPool.load completes asynchronously, so the
        // first play is passed a 500 ms delay.
        if (mShakeSoundId == 0) {
            mShakeSoundId = mSoundPool.load(Utils.getApp(), R.raw.internal_dice_shake, 1);
            delay = 500;
        }
        playSound(mShakeSoundId, delay);
    }

    @Override
    public void release() {
        super.release();
        // Dropping the instance makes the next getInstance create a fresh one with mShakeSoundId
        // at 0, so the sound is loaded again.
        sInstance = null;
    }

}
