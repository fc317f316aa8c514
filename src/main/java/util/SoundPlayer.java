package util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one short sound at a time (the goal-sound preview of the settings screen); a new play
 * stops the previous one.
 */
public class SoundPlayer {
    public final Context context;
    public MediaPlayer player;

    public SoundPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void play(int rawId) {
        release();
        player = MediaPlayer.create(context, rawId);
        if (player != null) {
            player.setOnCompletionListener(done -> {
                done.release();
                if (player == done) {
                    player = null;
                }
            });
            player.start();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
