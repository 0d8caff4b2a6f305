// Stand-in for the maker's framework class stark.common.basic.sound.BaseSoundManager: plays short sounds through a SoundPool.
package stark.common.basic.sound;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

/**
 * Subclasses load their sounds into mSoundPool after initSoundPool() and play them by id.
 */
public class BaseSoundManager {

    protected SoundPool mSoundPool;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    protected void initSoundPool() {
        if (mSoundPool == null) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            mSoundPool = new SoundPool.Builder().setMaxStreams(5).setAudioAttributes(attributes).build();
        }
    }

    /**
     * Plays the sound once, after delay ms (for example to let a fresh load finish).
     */
    protected void playSound(int soundId, long delay) {
        Runnable play = () -> {
            if (mSoundPool != null) {
                mSoundPool.play(soundId, 1f, 1f, 1, 0, 1f);
            }
        };
        if (delay > 0) {
            mHandler.postDelayed(play, delay);
        } else {
            play.run();
        }
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }
}
