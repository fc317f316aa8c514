/*
 * Callback for a LiveMemberFragment request whose success, failure and end take no action, so the
 * request's answer never changes the screen.
 */
package cn.belrotec.score.module.main.model.datail;

import app.net.ResponseCallback;

import org.json.JSONException;

public class MenuClickReportCallback implements ResponseCallback {
    @Override
    public void onEnd() {
    }

    @Override
    public void onSuccess(String s) throws JSONException {
    }

    @Override
    public boolean onFault(String s) {
        return false;
    }

    public MenuClickReportCallback(LiveMemberFragment fragment) {
    }
}
