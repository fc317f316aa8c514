/*
 * Asks the server to record a play when the player reports a play request, through the shared
 * ApiClient; every other playback callback is left empty.
 */
package app.ui.listeners;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

/** A video list's player listener: each video the user starts is counted by the server; other states need nothing. */
public class PlayCountListener implements VideoStateListener {
    @Override
    public void onPlayRequested(int playId) {
        // Fire and forget: the success, end and fault callbacks all do nothing, so a failed
        // request goes unnoticed and playback is never held up by it.
        ApiClient.getInstance().refreshToken(playId, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String info) {
                return false;
            }
        }));
    }

    /**
     * These states need no action here, so the listener keeps no state between calls.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onNormal() {
    }

    @Override
    public void onPreparing() {
    }

    @Override
    public void onPlaying() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onControlsTimer() {
    }

    @Override
    public void onAutoComplete() {
    }

    @Override
    public void onTouch() {
    }

    @Override
    public void onProgressChanged(int progress) {
    }
}
