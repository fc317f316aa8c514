package util;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

import app.util.SoundLoadListener;

/**
 * Plays one short sound at a time (the goal-sound preview of the settings screen); a new play
 * stops the previous one.
 */
public class SoundPlayer {
    public final Context context;
    public SoundPool soundPool;
    /** Stream id of the playing sound, by its raw resource id (set by SoundLoadListener). */
    public final SparseIntArray streamIds = new SparseIntArray();

    public SoundPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void play(int rawId) {
        release();
        soundPool = new SoundPool.Builder().setMaxStreams(1).build();
        int soundId = soundPool.load(context, rawId, 1);
        // The sound plays once it has loaded.
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(this, soundId, rawId));
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        streamIds.clear();
    }
}
