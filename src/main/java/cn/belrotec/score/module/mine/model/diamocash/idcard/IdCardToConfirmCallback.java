/*
 * Once the server accepts the recognition, it copies five values into the next-page parameters
 * under fixed keys and then opens the confirm screen. Four values come from the recognition
 * screen: the name, the ID number and both card image data strings. The fifth is the ID-card code
 * given at construction. The response body is not used.
 */
package cn.belrotec.score.module.mine.model.diamocash.idcard;

import app.net.ResponseCallback;

import cn.belrotec.score.common.RBaseActivity;

import org.json.JSONException;

/**
 * 身份证识别成功后 跳转到确认页面
 */
public class IdCardToConfirmCallback implements ResponseCallback {

    private final IDCardRecognitionActivity activity;
    /**
     * Code given by the caller and forwarded unchanged as IDCARD_CODE.
     */
    private final String idCardCode;

    public IdCardToConfirmCallback(IDCardRecognitionActivity activity, String idCardCode) {
        this.activity = activity;
        this.idCardCode = idCardCode;
    }

    @Override
    public void onSuccess(String json) throws JSONException {
        IDCardRecognitionActivity activity = this.activity;
        String idCardCode = this.idCardCode;
        String realName = activity.realName;
        // activity.idNumber is passed on under the EXPERT_PANEL_ID key.
        String expertPanelId = activity.idNumber;
        String avatarFile = activity.frontImageData;
        String emblemFile = activity.backImageData;
        // All five parameters are stored before toNextActivity is called. The page that opens can
        // only find them under these exact key strings.
        RBaseActivity.putParmToNextPage("IDCARD_CODE", idCardCode);
        RBaseActivity.putParmToNextPage("IDCARD_REL_NAME", realName);
        RBaseActivity.putParmToNextPage("EXPERT_PANEL_ID", expertPanelId);
        RBaseActivity.putParmToNextPage("IDCARD_AVATARFILE", avatarFile);
        RBaseActivity.putParmToNextPage("IDCARD_EMBLEMFILE", emblemFile);
        RBaseActivity.toNextActivity(activity, IDCardConfirmActivity.class, activity);
    }

    @Override
    public boolean onFault(String msg) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }

}
