/*
 * Listens to video player states for the video info screen. Only a play request does any work: it
 * forwards its direction to ApiClient.refreshToken with an EmptyUserVideoInfoCallback bound to the
 * screen, and every other state callback is left empty.
 */
package app.comment.dialog;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.ui.listeners.VideoStateListener;

import cn.belrotec.score.module.mine.model.EmptyUserVideoInfoCallback;
import cn.belrotec.score.module.mine.model.UserVideoInfoActivity;

public class VideoInfoListener implements VideoStateListener {
    private final UserVideoInfoActivity activity;

    public VideoInfoListener(UserVideoInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPlaying() {

    }

    @Override
    public void onPreparing() {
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

    @Override
    public void onPause() {

    }

    @Override
    public void onPlayRequested(int direction) {
        // This call uses the two-argument OnSuccessAndFaultSub constructor, not the three-argument
        // form with false used by the other listeners.
        ApiClient.getInstance().refreshToken(direction, new OnSuccessAndFaultSub(new EmptyUserVideoInfoCallback(activity), activity));
    }

    @Override
    public void onNormal() {

    }
}
