package cn.belrotec.score.ijkplayer;

import android.content.Context;
import android.media.AudioManager;

/** The one manager the video players share; a stopped player gives the audio focus back. */
public class PlayerManager {
    public static Context appContext;
    public static volatile PlayerManager instance;

    public void onPlayerStopped() {
        if (appContext == null) return;
        AudioManager audioManager = (AudioManager) appContext.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) audioManager.abandonAudioFocus(null);
    }
}
