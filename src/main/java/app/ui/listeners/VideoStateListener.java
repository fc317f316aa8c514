package app.ui.listeners;

/** Told by VideoPlayerStandard about each change of its playback state and each touch. */
public interface VideoStateListener {
    void onPlayRequested(int playId);

    void onStart();

    void onNormal();

    void onPreparing();

    void onPlaying();

    void onPause();

    void onControlsTimer();

    void onAutoComplete();

    void onTouch();

    void onProgressChanged(int progress);
}
