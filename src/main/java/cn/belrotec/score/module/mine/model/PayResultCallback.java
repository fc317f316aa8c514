/*
 * Hands the pay-order response to the payment call picked by the payType fixed at construction: 2
 * goes to PayUtils.aliPay with a RechargePayResultListener, 4 goes to PayUtils.wxClpay, and 1 goes
 * to PayUtils.wxpay. Any other value does nothing.
 */
package cn.belrotec.score.module.mine.model;

import app.comment.dialog.RechargePayResultListener;
import app.net.ResponseCallback;

import cn.belrotec.score.utils.AliPay.PayUtils;

import org.json.JSONException;

public class PayResultCallback implements ResponseCallback {
    public final UserReChargeMainActivity activity;
    public final int payType;

    public PayResultCallback(UserReChargeMainActivity activity, int payType) {
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public void onSuccess(String response) throws JSONException {
        if (payType == 2) {
            PayUtils.aliPay(activity, response, new RechargePayResultListener(activity));
        } else if (payType == 4) {
            // initWX is called before each of the two wx payment calls.
            activity.initWX();
            PayUtils.wxClpay(activity, response);
        } else if (payType == 1) {
            activity.initWX();
            PayUtils.wxpay(activity, response);
        }
    }

    @Override
    public boolean onFault(String response) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
