/*
 * Hosts an IjkMediaPlayer in a black frame whose only child is a full-size SurfaceView. A caller
 * sets the path, codec choice and event listener, then calls prepare(). It discards any previous
 * player, builds a new one with fixed options, picks a data source from the path's URI scheme,
 * wires the listener callbacks and the surface, and starts asynchronous preparation.
 * stopPlayback() and releasePlayer() both report to the shared PlayerManager, and the volume
 * methods scale the system music stream by three.
 */
package cn.belrotec.score.ijkplayer;


import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;


import app.util.ScreenshotUtils;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoPlayer extends FrameLayout {

    /**
     * Null until prepare() runs and again after releasePlayer(); the playback methods below check
     * it and fall back to 0, false or doing nothing.
     */
    public IjkMediaPlayer mediaPlayer = null;

    public PlayerManager playerManager;

    public SurfaceView surfaceView;

    /**
     * Read only by prepare(); for the schemes handled by path, headers are passed to the player
     * along with it, and setPath() clears them.
     */
    public String path;
    public Map<String, String> headers;
    public PlayerEventListener videoListener;


    /**
     * Read by prepare() to turn the three mediacodec switches on or off, so a change takes effect
     * only on the next prepare().
     */
    public boolean enableMediaCodec = true;
    public Context context;
    public AudioManager audioManager;


    public VideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(this.context);
        // The SurfaceView is added at index 0, so it is drawn beneath any child added to this
        // frame later.
        surfaceView.getHolder().addCallback(new SurfaceCallback(this));
        LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER);
        addView(surfaceView, 0, lp);

        audioManager = (AudioManager) this.context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        // 懒加载单例
        PlayerManager.appContext = this.context.getApplicationContext();
        // The application context is stored on every construction, even when the manager already
        // exists; the double check under the class lock makes sure only one manager is created
        // when several views are built at once.
        if (PlayerManager.instance == null) {
            synchronized (PlayerManager.class) {
                if (PlayerManager.instance == null) {
                    PlayerManager.instance = new PlayerManager();
                }
            }
        }
        playerManager = PlayerManager.instance;
    }

    /**
     * Installs forwarding callbacks only if a listener was set before prepare() calls this. Each
     * callback reads videoListener when it fires, so a listener replaced later still receives
     * events. The error and info callbacks return whatever the listener returns.
     */
    private void setListener(IMediaPlayer mediaPlayer) {
        if (videoListener != null) {
            mediaPlayer.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                    videoListener.onBufferingUpdate(mp, percent);
                }
            });
            mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer mp) {
                    videoListener.onCompletion(mp);
                }
            });
            mediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer mp, int what, int extra) {
                    return videoListener.onError(mp, what, extra);
                }
            });
            mediaPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                    return videoListener.onInfo(mp, what, extra);
                }
            });
            mediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    videoListener.onPrepared(mp);
                }
            });
            mediaPlayer.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
                    videoListener.onVideoSizeChanged(mp, width, height, sar_num, sar_den);
                }
            });
            mediaPlayer.setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(IMediaPlayer mp) {
                    videoListener.onSeekComplete(mp);
                }
            });
        }
    }

    public void setEnableMediaCodec(boolean enableMediaCodec) {
        this.enableMediaCodec = enableMediaCodec;
    }

    /**
     * Clearing headers means the new path is opened without the previous one's headers; the change
     * is used only by the next prepare().
     */
    public void setPath(String path) {
        this.path = path;
        this.headers = null;
    }

    /**
     * Must be called again after setPath() for a new source to play; any existing player is
     * stopped and released before being replaced.
     */
    public void prepare() throws IOException {

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setLogEnabled(false);
        if (mediaPlayer != null) {
            // 清除dns_cache_clear
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "listen_time", 3500);
            // 默认关闭硬解码和opensles
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);

            // 关闭 http-detect-range-support
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
            // 跳过LoopFilter
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
            // 设置最大缓冲区
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 2*1024*1024);
            // 限制最大帧率
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-fps", 30);
            // 播放器探测的数据包大小
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10*1024);
            // 播放器解析音视频流信息时的最大解析时间
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
            // 快速seek
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "fastseek");

            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);
            // 输出像素格式 RV32
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", 842225234);
            //跳帧开启
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
            // 准备完成后不自动开始播放
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect",1);

        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // The native-invoke callback returns true for every event and does nothing else.
        mediaPlayer.setOnNativeInvokeListener(new IjkMediaPlayer.OnNativeInvokeListener() {
            @Override
            public boolean onNativeInvoke(int i, Bundle bundle) {
                return true;
            }
        });

        // Only IOException is caught, printed and rethrown here; runtime exceptions from
        // setDataSource pass straight up.
        try {
            // These three values replace the mediacodec 0 set among the defaults above, so
            // enableMediaCodec decides hardware decoding, while HEVC and sync are requested either
            // way.
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", enableMediaCodec ? 1 : 0);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", enableMediaCodec ? 1 : 0);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", enableMediaCodec ? 1 : 0);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 1);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-sync", 1);

            if (TextUtils.isEmpty(path)) {
                mediaPlayer.setDataSource(path, headers);
            } else {
                // The scheme picks the source. No scheme, as with a bare file path, uses the path
                // overload; android.resource is copied to a cache file; content is opened as a
                // file descriptor; any other scheme, such as http, uses the path overload with
                // headers.
                Uri uri = Uri.parse(path);
                if (uri == null || uri.getScheme() == null) {
                    mediaPlayer.setDataSource(path, headers);
                } else if (uri != null && uri.getScheme().equals("android.resource")) {
                    // A resource lies inside the package and has no path of its own: its bytes are
                    // copied to a cache file, which the file data source then reads.
                    File file = new File(context.getCacheDir(), uri.getLastPathSegment());
                    // The cache file is named after the URI's last path segment, so the same
                    // resource maps to the same file on each prepare().
                    ScreenshotUtils.copyStreamToFile(context.getContentResolver().openInputStream(uri), file);
                    FileMediaDataSource fileMediaDataSource = new FileMediaDataSource(file);
                    mediaPlayer.setDataSource(fileMediaDataSource);
                } else if (uri != null && uri.getScheme().equals("content")) {
                    try {

                        // Failures here are printed and then passed on to the caller.
                        ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                        // The descriptor is closed in finally once setDataSource returns, whether
                        // or not it threw.
                        try {
                            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                            mediaPlayer.setDataSource(fileDescriptor);
                        } finally {
                            parcelFileDescriptor.close();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        // A refused permission throws SecurityException; callers catch IOException.
                        throw exception instanceof IOException ? (IOException) exception : new IOException(exception);
                    }
                } else {
                    mediaPlayer.setDataSource(path, headers);
                }
            }
            mediaPlayer.setLooping(false);
            IjkMediaPlayer.native_setLogLevel(1);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
        // Listeners and display are attached only after a data source is set; prepareAsync()
        // returns at once and readiness arrives through the onPrepared callback installed just
        // before.
        setListener(mediaPlayer);
        mediaPlayer.setDisplay(surfaceView.getHolder());
        mediaPlayer.prepareAsync();
    }

    /**
     * 停止播放直播
     */
    public void stopPlayback() {
        // Stops but keeps the player object and notifies the manager; a later prepare() releases
        // this player before creating a new one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            playerManager.onPlayerStopped();
        }
    }

    public boolean isPlaying() {
        if (mediaPlayer != null)
            return mediaPlayer.isPlaying();
        return false;
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void releasePlayer() {
        // Frees the native player and clears the field so the guarded methods return their
        // defaults; the manager is notified only when a player existed, so a second call does
        // nothing.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            playerManager.onPlayerStopped();
        }
    }

    /**
     * Returns the current playback position, not the total length, or 0 when no player exists.
     */
    public long getCurrentDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    /**
     * 获取音量最大值
     *
     * @return 音量最大值
     */
    public int getMaxVolume() {
        // Stream steps are scaled by three: a stream maximum of 15 gives 45, the same scale
        // getVolume() reports in.
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)*3;
    }

    /**
     * 获取当前的音量值
     *
     * @return 当前的音量值
     */
    public int getVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)*3;
    }

    /**
     * 设置音量
     *
     * @param volume 要设置的音量值
     */
    public void setVolume(int volume) {
            // Dividing by three maps the scaled value back to a stream step, with truncation:
            // setVolume(44) sets step 14 and setVolume(2) sets 0. FLAG_PLAY_SOUND asks the system
            // to play its volume-change sound.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume/3,
                    AudioManager.FLAG_PLAY_SOUND);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Must be called before prepare() for events to reach the listener, because prepare() installs
     * the forwarding callbacks only when this is non-null.
     */
    public void setVideoListener(PlayerEventListener videoListener) {
        this.videoListener = videoListener;
    }
}
