/*
 * Applies a completed points deduction to the cached user info. On success it lowers points by the
 * deducted amount and raises silkbag by the whole thousands of it. It then posts a RefrashUserInfo
 * event to "matchmain" and runs a slide transition on the activity's content layout and scroll
 * view. Faults are not handled, and onEnd does nothing.
 */
package cn.belrotec.score.module.mine.model.point;

import message.MessageEvent;

import message.MessageCenter;

import app.cache.basket.UserInfoCache;
import app.databinding.InputFormBinding;
import app.net.ResponseCallback;
import app.util.TransitionUtils;

import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import org.json.JSONException;

public class PointDeductCallback implements ResponseCallback {
    public final UserReChangeSkilbagActivity activity;
    public final int points;

    public PointDeductCallback(UserReChangeSkilbagActivity activity, int points) {
        this.activity = activity;
        this.points = points;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        UserInfoDataBean bean = ((UserInfoCache) activity.getBaseData("user_infoData", UserInfoCache.class)).userInfo;
        // Points are stored as a String: the value is parsed as an int, reduced, and written back
        // as text.
        bean.setPoints(Integer.parseInt(bean.getPoints()) - points + "");
        // points / 1000 is integer division, so 1500 points adds 1 and 999 adds 0; the sum is a
        // float, so "2" plus 1 is stored as "3.0".
        bean.setSilkbag(Float.parseFloat(bean.getSilkbag()) + (points / 1000) + "");
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.type = "RefrashUserInfo";
        MessageCenter.getInstance().post("matchmain", messageEvent);
        TransitionUtils.slideTransition(
                activity,
                true,
                activity.mBinding.contentLayout,
                activity.mBinding.contentScroll);
    }

    @Override
    public boolean onFault(String string) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
