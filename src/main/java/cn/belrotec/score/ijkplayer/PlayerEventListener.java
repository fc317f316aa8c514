package cn.belrotec.score.ijkplayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/** Player events that VideoPlayer forwards to the screen showing the match video. */
public interface PlayerEventListener {
    void onBufferingUpdate(IMediaPlayer mp, int percent);

    void onCompletion(IMediaPlayer mp);

    boolean onError(IMediaPlayer mp, int what, int extra);

    boolean onInfo(IMediaPlayer mp, int what, int extra);

    void onPrepared(IMediaPlayer mp);

    void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen);

    void onSeekComplete(IMediaPlayer mp);
}
