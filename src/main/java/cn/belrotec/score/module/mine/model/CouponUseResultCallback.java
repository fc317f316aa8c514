/*
 * Applies the server's reply after a coupon is used, choosing the follow-up by the coupon type
 * string given at construction. Type "1" reads a new vip_limit from the reply, writes it and the
 * VIP flag into the cached user info, and shows a dialog built from validDate and the expiry day.
 * Types "4", "5" and "9" show a loading dialog and open a detail screen, and type "7" starts the
 * member screen. The coupon row at position is then removed from the coupon adapter.
 */
package cn.belrotec.score.module.mine.model;

import app.cache.basket.UserInfoCache;

import app.net.ResponseCallback;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.point.UserPointDetailActivity;
import cn.belrotec.score.module.mine.model.ticket.UserTicketDetailActivity;
import cn.belrotec.score.widget.UserMemeberAddDialog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponUseResultCallback implements ResponseCallback {
    public final UserCouponActivity activity;
    public final String couponType;
    public final String validDate;
    /**
     * Adapter index of the used coupon row, taken when the request was made; removeAt uses it as
     * is, so it must still be the index of that coupon when the reply arrives.
     */
    public final int position;

    public CouponUseResultCallback(UserCouponActivity activity, String couponType, String validDate, int position) {
        this.activity = activity;
        this.couponType = couponType;
        this.validDate = validDate;
        this.position = position;

    }

    @Override
    public void onSuccess(String str) throws JSONException {
        String replace;
        if ("1".equals(couponType)) {
            JSONObject jSONObject;
            // For a VIP coupon, a malformed reply removes the coupon row from the list and
            // returns early.
            try {
                jSONObject = new JSONObject(str);
            } catch (JSONException e) {
                e.printStackTrace();
                activity.couponAdapter.removeAt(position);
                return;
            }
            // vip_limit is read as a string and later parsed as whole seconds since the epoch; if
            // the key is absent getString throws JSONException out of onSuccess, so the removal at
            // the end does not run.
            String string = jSONObject.getString("vip_limit");
            UserInfoDataBean userInfoBean = ((UserInfoCache) activity.getBaseData("user_infoData",
                    UserInfoCache.class)).userInfo;
            // When the cache holds no user object, the cached fields are not updated but the
            // dialog is still shown.
            if (userInfoBean != null) {
                userInfoBean.setVip_limit(string);
                userInfoBean.setIs_vip(1);
            }
            replace = String.format("续期%s", validDate);
            Calendar instance = Calendar.getInstance();
            // Calendar takes milliseconds, so the seconds are multiplied by 1000; get(1), get(2)
            // and get(5) are YEAR, MONTH and DAY_OF_MONTH, and MONTH counts from 0, hence the +1
            // below.
            instance.setTimeInMillis(Long.parseLong(string) * 1000L);
            String format = String.format("到期时间：%s", instance.get(1) + "年" + (instance.get(2) + 1) + "月" + instance.get(5) + "日");
            new UserMemeberAddDialog().show(activity.getSupportFragmentManager(), replace, format);

        }
        if ("4".equals(couponType)) {
            UserCouponActivity.showLoadingDialog(activity);
            RBaseActivity.toNextActivity(activity, UserSkilBagDetailActivity.class, activity);
        }
        if ("5".equals(couponType)) {
            UserCouponActivity.showLoadingDialog(activity);
            RBaseActivity.toNextActivity(activity, UserPointDetailActivity.class, activity);
        }
        if ("9".equals(couponType)) {
             UserCouponActivity.showLoadingDialog(activity);
             RBaseActivity.toNextActivity(activity, UserTicketDetailActivity.class, activity);
        }
        if ("7".equals(couponType)) {
            UserMemberActivity.start(activity, activity);
        }
        // Every type removes the used coupon at its position.
        activity.couponAdapter.removeAt(position);
    }

    @Override
    public boolean onFault(String errorStr) {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
