package net.ybsm.yqds.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util2.CommonUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat pay's callback screen (the SDK opens <package>.wxapi.WXPayEntryActivity). The result code
 * of a payment (0 paid, -1 failed, -2 cancelled) goes to the open pay screens as the "code" extra
 * of the cn.yqsport.score.weixinpay.RECEIVER_ACTION broadcast; they treat only "0" as paid.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String PAY_ACTION = "cn.yqsport.score.weixinpay.RECEIVER_ACTION";
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, CommonUtils.getWxAppId(), false);
        if (!wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent(PAY_ACTION);
            intent.putExtra("code", String.valueOf(resp.errCode));
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }
        finish();
    }
}
