/*
 * Records the result of using a prop: the reply is stored as the pUse value of the prop at
 * position in the activity's prop adapter, and only that row is redrawn.
 */
package cn.belrotec.score.module.mine.model;

import android.text.TextUtils;

import app.net.ResponseCallback;

import cn.belrotec.score.module.mine.model.bean.UserPropBean;

import org.json.JSONException;

public class UserPropUseCallback implements ResponseCallback {
    public final UserCouponActivity activity;
    public final int position;

    public UserPropUseCallback(UserCouponActivity userPropActivity, int pos) {
        this.activity = userPropActivity;
        this.position = pos;
    }

    @Override
    public void onSuccess(String result) throws JSONException {
        UserPropBean userPropBean = (UserPropBean) this.activity.propAdapter.getItem(this.position);
        // A reply that is empty or not all digits is stored as "1"; a digit string such as "3" is
        // stored unchanged.
        if (TextUtils.isEmpty(result) || !TextUtils.isDigitsOnly(result)) {
            userPropBean.setPUse("1");
        } else {
            userPropBean.setPUse(result);
        }
        activity.propAdapter.notifyItemChanged(this.position);
    }

    @Override
    public boolean onFault(String errorStr) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {
    }
}
