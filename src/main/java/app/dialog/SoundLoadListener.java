/*
 * Plays a sound as soon as a SoundPool sample finishes loading; the constructor argument is
 * ignored.
 */
package app.dialog;

import android.media.SoundPool;

//音效加载完成后立即播放
public class SoundLoadListener implements android.media.SoundPool.OnLoadCompleteListener {
    public SoundLoadListener(SilentDialogFragment localDiaFragment) {

    }
    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId,
                               int status) {
         soundPool.play(1, (float) 1.0, (float) 1.0, 0, 0, 1);
    }
}
