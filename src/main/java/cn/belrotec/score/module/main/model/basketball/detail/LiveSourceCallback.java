/*
 * Handles a live-source response for MatchBasketBallDetailActivity, with sourceType choosing how
 * it is parsed: 1 for video and 2 for animation, while any other value makes onSuccess do nothing.
 * For video it starts playback on one entry of the source list and keeps the list and index on the
 * activity. For animation it passes the source and its view size to playUrl.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import app.net.ResponseCallback;

import app.util.JsonParser;

import cn.belrotec.score.module.main.model.datail.detailBean.LiveAniBroadcastBean;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveVedioBroadcastBean;
import cn.belrotec.score.module.main.model.datail.detailBean.PlaySourceBean;

import java.util.List;

import org.json.JSONException;

public class LiveSourceCallback implements ResponseCallback {
    public final int sourceType;
    public final MatchBasketBallDetailActivity activity;

    public LiveSourceCallback(MatchBasketBallDetailActivity activity, int sourceType) {
        this.activity = activity;
        this.sourceType = sourceType;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        if (sourceType == 1) {
            LiveVedioBroadcastBean liveBroadcastBean = JsonParser.fromJsonClass(response, LiveVedioBroadcastBean.class);
            final List<PlaySourceBean> play_source = liveBroadcastBean.getPlay_source();

            // Playback starts from the last entry: three sources give index 2, and an empty list
            // gives -1.
            int i = play_source.size() - 1;
            int playType = liveBroadcastBean.getPlay_type();
            liveBroadcastBean.getView_w();
            liveBroadcastBean.getView_h();
            activity.switchPlaySource(play_source, i, playType);
            // The list and starting index are stored on the activity after the switch, both taken
            // from the same response.
            activity.fallbackSources = liveBroadcastBean.getPlay_source();
            activity.playSourceIndex = liveBroadcastBean.getPlay_source().size() - 1;
            //视频直播

        }
        // This is a separate if rather than an else-if, but one sourceType value cannot match
        // both.
        if (sourceType == 2) {
            //动画直播
            LiveAniBroadcastBean liveBroadcastBean = JsonParser.fromJsonClass(response, LiveAniBroadcastBean.class);
            activity.playUrl(liveBroadcastBean.getPlay_source(),
                    liveBroadcastBean.getPlay_type(),
                    liveBroadcastBean.getView_w(),
                    liveBroadcastBean.getView_h());
        }
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String faultMessage) throws JSONException {
        return false;
    }
}
