/*
 * Account-deletion screen. Setup shows the warning text as HTML. Each time the screen starts, a
 * fresh countdown is built, and it is cancelled on stop. The action button sends cancelAccount
 * with the stored sign to DeleteAccountCallback, and the tip text hides contentFrame.
 * deleteAccount calls ApiClient.uploadFile, and on success stores the returned sign and socket
 * settings. Both that success path and UpdateSignCallback, registered on the "matchmain" channel,
 * go through requestUserInfoAndClose. That method posts a RequestUserInfo event, finishes the
 * activity held in the static activeActivity field unless it is MainActivity, clears the field,
 * and then this screen finishes.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import message.MessageEvent;

import message.MessageCenter;

import filter.BaseFilter;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;

import app.util.DeviceUtils;
import app.util.ToastUtil;
import app.util.JsonParser;

import app.databinding.RoundActionBinding;

import app.api2.LoginApi;

import app.socket.SocketManager;

import app.cache.basket.UserInfoCache;

import app.prefs.SharedPrefs;

import androidx.core.text.HtmlCompat;

import userinfo.listeners.DeleteAccountCallback;
import userinfo.DeleteAccountCloseListener;
import userinfo.listeners.DeleteAccountCountdown;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.base.LoginSignBean;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDeleteAccountActivity extends RBaseActivity<RoundActionBinding> implements View.OnClickListener {

    /**
     * Null until initEventAndData loads it from the cache key "user_infoData".
     */
    public UserInfoCache userInfo;
    public UpdateSignCallback messageReceiver = new UpdateSignCallback();
    /**
     * Static, so it is shared by every instance; requestUserInfoAndClose and onDestroy both reset
     * it to null.
     */
    public static Activity activeActivity;

    /**
     * Built in onStart and cancelled and nulled in onStop, so each visible period gets its own
     * countdown.
     */
    private DeleteAccountCountdown countDownUtil;

    /**
     * Created once per activity as messageReceiver; the same instance is registered and
     * unregistered on "matchmain".
     */
    public class UpdateSignCallback extends BaseFilter {

        @Override
        public void onUpdateSignCallBack(Object content) {
            requestUserInfoAndClose(UserDeleteAccountActivity.this);
            finish();
        }

    }

    /**
     * Static, so the caller must pass the activity; it does not finish that activity, and callers
     * finish it themselves afterwards.
     */
    public static void requestUserInfoAndClose(UserDeleteAccountActivity activity){
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.tag = "RequestUserInfo";
        MessageCenter.getInstance().post("matchmain", messageEvent);

        Activity lastActivity = UserDeleteAccountActivity.activeActivity;
        // Skipping MainActivity keeps the main screen open while any other tracked activity is
        // closed.
        if(lastActivity != null && !(lastActivity instanceof MainActivity)){
            lastActivity.finish();
        }
        UserDeleteAccountActivity.activeActivity = null;
    }

    /**
     * Sends the current sign, the stored device ID and the version name, then replaces the sign
     * and socket settings with those returned in LoginSignBean.
     */
    public void deleteAccount(){
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        ApiClient apiClient = ApiClient.getInstance();
        String deviceNo = DeviceUtils.getStoredDeviceId();
        String version = DeviceUtils.getVersionName(mContext);

        apiClient.uploadFile(sign, deviceNo, version, 1, new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String result) throws JSONException {
                LoginSignBean loginSignBean = JsonParser.fromJsonClass(result, LoginSignBean.class);
                // 记录logSign
                SharedPrefs.put("LAST_SGIN", loginSignBean.getSign());
                SocketManager socketManager = SocketManager.getInstance();
                socketManager.socketIp = loginSignBean.getSocket_ip();
                socketManager.socketPort = loginSignBean.getSocket_port();
                SocketManager.getInstance().setSocketType("zq");
                requestUserInfoAndClose(UserDeleteAccountActivity.this);
                UserDeleteAccountActivity.this.finish();
            }

            @Override
            public boolean onFault(String message) {
                // Removing the sign before the retry makes the retry read the " " default. When
                // that retry fails, its sign equals " ", so it stops after one extra call.
                SharedPrefs.remove("LAST_SGIN");
                try {
                    JSONObject object = new JSONObject(message);
                    // A message that is not JSON, or has no "msg" key, throws JSONException and
                    // lands in the catch, so no toast is shown.
                    ToastUtil.showShort(object.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // In finally, this runs after every fault, including one whose message is not
                    // JSON, and retries once with the default sign when a stored sign was sent.
                    if (!" ".equals(sign)) {
                        deleteAccount();
                    }
                }
                return true;
            }

            @Override
            public void onEnd() {
            }
        }, this, false));
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        userInfo = getBaseData("user_infoData", UserInfoCache.class);

        // 关闭当前画面
        getToolBar().backView.setOnClickListener(new DeleteAccountCloseListener(this));
        getToolBar().titleView.setText("账号注销");
        getToolBar().rightView.setVisibility(View.GONE);
        mBinding.actionButton.setOnClickListener(this);
        mBinding.tipText.setOnClickListener(this);

        // The %s is filled with the app_name string. The font tag colours the first clause, and
        // each <br /> pair leaves a blank line between items when rendered by HtmlCompat.fromHtml
        // in legacy mode.
        String text = "1.账号注销是一项不可逆的操作,<font color=\"#E65353\">一旦完成账号注销流程，您将无法再次登录并使用账号，您的身份信息将无法再次绑定任何%s账号。</font><br /><br />" +
                "2.注销后，本账号及本账号中所有您的个人资料、历史信息（包括但不限于昵称、头像、消息记录、方案记录、账户权益）等都将被删除且无法恢复。<br /><br />" +
                "3.本账号注销前，请您务必确定已清空或使用完毕本账号全部虚拟资产（包括但不限于球币、钻石），且确认您的会员权益已到期。";
        mBinding.footerText.setText(HtmlCompat.fromHtml(String.format(text, getResources().getString(R.string.app_name)), Html.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_delete_account;
    }

    @Override
    public void onClick(View view) {
        // This path calls cancelAccount and leaves the result to DeleteAccountCallback; it does
        // not call deleteAccount here.
        if(view == mBinding.actionButton){
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new DeleteAccountCallback(this), this);
            String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
            RetrofitManager retrofitManager = RetrofitManager.Holder.INSTANCE;
            retrofitManager.toSubscribe(retrofitManager.create(LoginApi.class).cancelAccount(sign), subscriber);
        }
        // Both checks run in turn, but a view equals at most one binding field, so only one branch
        // acts.
        if(view == mBinding.tipText){
            mBinding.contentFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference so it does not keep this destroyed activity.
        UserDeleteAccountActivity.activeActivity = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        //启动定时器
        countDownUtil = new DeleteAccountCountdown(this, 10000L, 1000L);
        countDownUtil.start();
    }

    @Override
    public void onStop() {
        // Nulling after cancel makes a second onStop harmless and leaves onStart to create the
        // next countdown.
        if (countDownUtil != null) {
            countDownUtil.cancel();
            countDownUtil = null;
        }
        super.onStop();
    }

    @Override
    public void registerMessageReceiver() {
        // Uses the same channel that requestUserInfoAndClose posts to; unRegisterMessageReceiver
        // must remove this same messageReceiver instance.
        MessageCenter.getInstance().register("matchmain", messageReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", messageReceiver);
    }

}
