package cn.belrotec.score.ijkplayer;

import android.view.SurfaceHolder;

/** Hands the player's surface to its media player when it is created and takes it back when it goes. */
public class SurfaceCallback implements SurfaceHolder.Callback {
    public final VideoPlayer player;

    public SurfaceCallback(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player.mediaPlayer != null) player.mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (player.mediaPlayer != null) player.mediaPlayer.setDisplay(null);
    }
}
