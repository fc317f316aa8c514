/*
 * After a successful exchange, updates the cached user info in place: the exchanged silkbag amount
 * is deducted and points are credited. A RefrashUserInfo event is then posted to the matchmain
 * channel, a centred success dialog is shown, and the activity redraws its silkbag balance.
 */
package cn.belrotec.score.module.mine.model;

import message.MessageEvent;

import message.MessageCenter;

import android.view.Gravity;

import app.cache.basket.UserInfoCache;

import app.comment.dialog.ReChangePointsChildViewBuilder;

import app.net.ResponseCallback;

import dialog.PopupDialog;

import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class PointsRechangeCallback implements ResponseCallback {
    public final UserReChangePointsActivity activity ;
    /**
     * Silkbag amount that was exchanged; it is subtracted as is and multiplied by 1000 for the
     * points credit.
     */
    public final float points;

    public PointsRechangeCallback(UserReChangePointsActivity myReChangePointsActivity, float silkbag) {
        this.activity = myReChangePointsActivity;
        this.points = silkbag;
    }

    @Override
    public void onSuccess(String result) throws JSONException {
        UserInfoDataBean userInfoBean = ((UserInfoCache) activity.getBaseData("user_infoData",
                UserInfoCache.class)).userInfo;


        // Silkbag is stored as a string with one decimal. Example: silkbag "3.5" with points 1.5
        // gives "2.0", and the points line below turns "200" into "1700".
        userInfoBean.setSilkbag(String.format("%.1f",(Float.parseFloat(userInfoBean.getSilkbag()) - points)));
        //比例1:1000
        userInfoBean.setPoints(String.format("%d", Integer.parseInt(userInfoBean.getPoints()) +(int) (1000 * points)));
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.type = "RefrashUserInfo";
        MessageCenter.getInstance()
                .post("matchmain", messageEvent);

        // The dialog uses a width ratio of 0.9, no animation style and a half-dimmed background,
        // and it can be dismissed with back or by tapping outside; ReChangePointsChildViewBuilder
        // sets up its child views.
        PopupDialog.DialogBuilder builder = new PopupDialog.DialogBuilder(activity);
        builder.params.layoutRes = R.layout.dialog_rechange_point_success;
        builder.params.animStyle = 0;
        builder.setWidthRatio(0.9f);
        builder.params.gravity = Gravity.CENTER;
        builder.params.dimAmount = 0.5f;
        builder.params.cancelable = true;
        builder.params.canceledOnTouchOutside = true;
        builder.childViewListener = new ReChangePointsChildViewBuilder(activity);
        builder.show();
        activity.showSilkbag();
    }

    @Override
    public boolean onFault(String errorStr) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
