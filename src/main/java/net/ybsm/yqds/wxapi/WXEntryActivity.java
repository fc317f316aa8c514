/*
 * Handles WeChat SDK callbacks. onCreate and onNewIntent pass the intent to the SDK, which calls
 * onReq or onResp. A successful SendAuth response is rebroadcast locally with its code. The
 * activity closes after any request or response, or at once when the SDK cannot handle the intent.
 */
package net.ybsm.yqds.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util2.CommonUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's callback screen (the SDK opens <package>.wxapi.WXEntryActivity). A granted sign-in is
 * handed to the login screen as the "code" extra of the cn.yqsport.score.weixinauth.RECEIVER_ACTION
 * broadcast, which LoginStatusReceiver sends to Login/byWechat.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * The receiving side has to register for this exact action, and the local broadcast reaches
     * only receivers in this process.
     */
    public static final String AUTH_ACTION = "cn.yqsport.score.weixinauth.RECEIVER_ACTION";
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false argument turns off the SDK's signature check of the WeChat app.
        wxApi = WXAPIFactory.createWXAPI(this, CommonUtils.getWxAppId(), false);
        // A false result means no callback will come, so the screen closes here.
        if (!wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when an existing instance is reused.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled, denied or non-auth responses send nothing, so the login side hears only about
        // successful sign-ins.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Intent intent = new Intent(AUTH_ACTION);
            intent.putExtra("code", ((SendAuth.Resp) resp).code);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }
        // This screen sets no content view, and finishing on every response keeps it from staying
        // on top.
        finish();
    }
}
