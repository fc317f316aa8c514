/*
 * Handles the reply to saving a profile introduction. On success it writes the text into the
 * cached user info and the activity's profileText, posts a RefrashUserInfo event to "matchmain",
 * and finishes the activity. onFault returns false and onEnd does nothing.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import message.MessageEvent;

import message.MessageCenter;

import app.cache.basket.UserInfoCache;

import app.net.ResponseCallback;

import org.json.JSONException;

public class IntroductionSaveCallback implements ResponseCallback {

    public final UpdateUserIntroductionActivity activity;
    public final String introduction;

    public IntroductionSaveCallback(UpdateUserIntroductionActivity activity, String introduction) {
        this.activity = activity;
        this.introduction = introduction;
    }

    @Override
    public void onSuccess(String data) throws JSONException {
        ((UserInfoCache) activity.getBaseData("user_infoData", UserInfoCache.class)).userInfo.setProfile(introduction);
        activity.profileText = introduction;
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.type = "RefrashUserInfo";
        MessageCenter.getInstance().post("matchmain", messageEvent);
        activity.finish();
    }

    @Override
    public boolean onFault(String error) {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
