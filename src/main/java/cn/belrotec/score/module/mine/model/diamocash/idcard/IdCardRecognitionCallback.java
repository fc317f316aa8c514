/*
 * Parses the recognition response into an IdCardResultBean, shows the info layout and puts
 * realname into nameInput and idcard into emailInput. When the request ends, the status view is
 * switched back to its content.
 */
package cn.belrotec.score.module.mine.model.diamocash.idcard;



import android.view.View;
import app.net.ResponseCallback;

import app.util.JsonParser;

import org.json.JSONException;

public class IdCardRecognitionCallback implements ResponseCallback {

    private final IDCardRecognitionActivity activity;

    public IdCardRecognitionCallback(IDCardRecognitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) throws JSONException {
        IdCardResultBean jsonObject = JsonParser.fromJsonClass(json, IdCardResultBean.class);
        // If the body does not parse to a bean, the handler returns early and the info layout and
        // inputs are not touched.
        if (jsonObject == null) {
            return;
        }
        IDCardRecognitionActivity activity = this.activity;
        activity.mBinding.infoLayout.setVisibility(View.VISIBLE);
        activity.mBinding.nameInput.setText(jsonObject.realname);
        activity.mBinding.emailInput.setText(jsonObject.idcard);
    }

    @Override
    public boolean onFault(String msg) {
        return false;
    }

    @Override
    public void onEnd() {
        // This runs apart from onSuccess, so the status view returns to its content even when
        // parsing returned early.
        IDCardRecognitionActivity activity = this.activity;
        activity.mBinding.statusView.showContent();
    }

}
