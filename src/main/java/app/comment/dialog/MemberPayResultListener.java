/*
 * Handles the raw outcome string of a membership payment: it parses the string into a status and
 * an order value, then either asks the server about that order or shows a failure toast. Server
 * replies go to a UserMemberPurchaseCallback bound to the member screen.
 */
package app.comment.dialog;

import android.text.TextUtils;
import android.util.Log;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.util.ToastUtil;

import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.UserMemberPurchaseCallback;
import cn.belrotec.score.utils.AliPay.PayResult;
import cn.belrotec.score.utils.AliPay.PayUtils;

public class MemberPayResultListener implements PayUtils.OrderListener {
    private final UserMemberActivity activity;

    public MemberPayResultListener(UserMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayResult(String result) {
        // The raw result is logged at error level under the screen's tag before any parsing.
        Log.e(activity.TAG, "onPayResult" + result);
        PayResult payResult = new PayResult(result);
        String resultStatus = payResult.getResultStatus();
        String orderNumber = payResult.getResult();


        // A switch on a null String throws NullPointerException. Any status other than the three
        // listed falls to the default short failure toast.
        switch (resultStatus) {
            case "6004":
            case "8000":
                // 有返回结果时查询订单，否则提示支付失败
                if (!TextUtils.isEmpty(orderNumber)) {
                    // 6004 and 8000 share this branch, and the order lookup here is the same one
                    // the success branch makes.
                    ApiClient.getInstance().fetchByName(orderNumber,
                            new OnSuccessAndFaultSub(new UserMemberPurchaseCallback(activity), activity,
                                    false));
                } else {
                    ToastUtil.showShort("支付失败");
                }
                break;
            case "9000":
                // 判断resultStatus 为9000则代表支付成功
                if (!TextUtils.isEmpty(orderNumber)) {
                    ApiClient.getInstance().fetchByName(orderNumber,
                            new OnSuccessAndFaultSub(new UserMemberPurchaseCallback(activity), activity,
                                    false));
                } else {
                    // Unlike the branch above, an empty order value after success shows a long
                    // toast asking the user to contact support.
                    ToastUtil.showLong("支付结果为空，请联系客服");
                }
                break;
            default:
                ToastUtil.showShort("支付失败");
        }
    }
}
