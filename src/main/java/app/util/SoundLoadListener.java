/*
 * Plays a sound as soon as its SoundPool load completes and records the resulting stream id in the
 * owner's streamIds under requestId.
 */
package app.util;

import android.media.SoundPool;

import util.SoundPlayer;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPlayer owner;
    public final int requestId;
    public final int soundId;

    public SoundLoadListener(SoundPlayer holder, int soundId, int requestId) {
        this.owner = holder;
        this.soundId = soundId;
        this.requestId = requestId;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        SoundPlayer holder = owner;
        // Plays soundId at full volume on both channels, priority 1, with no loop (loop 0 plays
        // once) and normal rate 1.
        int streamId = soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        // The stored stream id lets the owner look up the playing stream by the request id it
        // issued.
        holder.streamIds.put(requestId, streamId);
    }
}
