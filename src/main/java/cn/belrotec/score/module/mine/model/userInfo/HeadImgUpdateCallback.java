/*
 * Response callback for a head-image upload. On success it strips backslashes from the returned
 * string and stores the result as the cached user's head image. It then has the activity redraw
 * its user info and posts a RefrashUserInfo event on the matchmain channel.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import message.MessageEvent;

import message.MessageCenter;

import app.cache.basket.UserInfoCache;

import app.net.ResponseCallback;

import org.json.JSONException;

/**
 * 处理头像更新及 RefrashUserInfo 事件
 */
public class HeadImgUpdateCallback implements ResponseCallback {
    public final UserInfoEditActivity activity;

    public HeadImgUpdateCallback(UserInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) throws JSONException {
        // 去除字符串中的反斜杠
        String newHeadImg = data.replace("\\", "");
        
        // 更新用户数据
        UserInfoCache userInfoCache = (UserInfoCache) activity.getBaseData("user_infoData", UserInfoCache.class);
        // The cached user object is changed in place; a null userInfo would throw here before the
        // refresh or the event.
        userInfoCache.userInfo.setHeadimg(newHeadImg);
        
        // 刷新用户信息
        activity.refreshUserInfo();
        
        // 发送事件通知
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.action = "RefrashUserInfo";
        // Posted after refreshUserInfo, so this screen is redrawn before listeners on matchmain
        // are told.
        MessageCenter.getInstance().post("matchmain", messageEvent);
    }

    @Override
    public boolean onFault(String data) {
        // 处理错误，保持默认实现
        return false;
    }

    @Override
    public void onEnd() {
        // 请求结束处理，保持默认实现
    }
}
