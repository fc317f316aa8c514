/*
 * Parses a live-broadcast response and passes its play source to the match-detail activity. For a
 * video broadcast it starts playback at the last source and stores the source list and index on
 * the activity for later retries. For an animation broadcast it passes the source, play type and
 * view size to loadPlaySource. The end and fault callbacks do nothing.
 */
package cn.belrotec.score.module.main.model.datail;

import app.net.ResponseCallback;
import app.util.JsonParser;

import cn.belrotec.score.module.main.model.datail.detailBean.LiveAniBroadcastBean;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveVedioBroadcastBean;

import org.json.JSONException;

public class LivePlaySourceCallback implements ResponseCallback {
    public final MatchDetailActivity activity;
    /**
     * 1 selects the video bean, 2 the animation bean; any other value makes onSuccess do nothing.
     */
    public final int broadcastType;

    public LivePlaySourceCallback(MatchDetailActivity detailActivity, int broadcastType) {
        this.activity = detailActivity;
        this.broadcastType = broadcastType;
    }

    @Override
    public void onSuccess(String result) throws JSONException {
        if (broadcastType == 1) {
            LiveVedioBroadcastBean bean = JsonParser.fromJsonClass(result, LiveVedioBroadcastBean.class);
            // Start with the last play source; keep the list so other sources can be tried
            activity.playSourceAt(bean.getPlay_source(), bean.getPlay_source().size() - 1, bean.getPlay_type());
            // These are set only after playSourceAt returns, so during that call the activity
            // still holds the previous list and index; an empty list gives index -1.
            activity.retrySources = bean.getPlay_source();
            activity.sourceIndex = bean.getPlay_source().size() - 1;
        }
        if (broadcastType == 2) {
            LiveAniBroadcastBean aniBroadcastBean = JsonParser.fromJsonClass(result, LiveAniBroadcastBean.class);
            activity.loadPlaySource(aniBroadcastBean.getPlay_source(), aniBroadcastBean.getPlay_type(), aniBroadcastBean.getView_w(), aniBroadcastBean.getView_h());
        }
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String message) throws JSONException {
        return false;
    }
}
