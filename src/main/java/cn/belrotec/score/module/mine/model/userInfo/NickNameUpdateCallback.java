/*
 * Response callback for a nickname change. On success it writes the nickname given at construction
 * into the cached user info and into the activity, sets result code 100 with a PLAN_CHOOSE_ID
 * flag, posts RefrashUserInfo on matchmain and closes the activity. On a fault it shows the
 * reply's msg field as a long toast when the body is JSON that carries one.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import message.MessageEvent;

import message.MessageCenter;

import android.content.Intent;

import app.cache.basket.UserInfoCache;

import app.net.ResponseCallback;
import app.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理昵称更新成功的回调
 */
public class NickNameUpdateCallback implements ResponseCallback {
    public final UpdateUserNameActivity activity;
    /**
     * The value that was sent; onSuccess never reads the response body, so the cache gets exactly
     * this string.
     */
    public final String nickName;

    public NickNameUpdateCallback(UpdateUserNameActivity activity, String nickName) {
        this.activity = activity;
        this.nickName = nickName;
    }

    @Override
    public boolean onFault(String data) throws JSONException {
        JSONObject object;
        try {
            object = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that is not JSON is only logged, and no toast is shown.
            return true;
        }
        if (object.has("msg")) {
            ToastUtil.showLong(object.getString("msg"));
        }

        // Returns true whether or not the body parsed or held a msg.
        return true;
    }

    @Override
    public void onSuccess(String data) throws JSONException {
        // 更新用户信息缓存
        UserInfoCache userInfoCache = (UserInfoCache) activity.getBaseData(
                "user_infoData", UserInfoCache.class);
        userInfoCache.userInfo.setNick(nickName);

        // 记录新昵称
        activity.nickName = nickName;

        // 设置返回结果
        Intent intent = new Intent();
        intent.putExtra("PLAN_CHOOSE_ID", true);
        activity.setResult(100, intent);

        // 发送事件通知刷新用户信息
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.action = "RefrashUserInfo";
        MessageCenter.getInstance().post("matchmain", messageEvent);

        // finish runs after setResult, so the caller receives code 100 with the flag.
        activity.finish();
    }

    @Override
    public void onEnd() {
        // 请求结束处理，保持默认实现
    }
}
