/*
 * Interprets the payment SDK's result string for the member fragment. It parses the status code
 * and the result text. For codes 9000, 6004 and 8000, a non-empty result is passed to
 * requestMemberTab and an empty one produces a toast. Every other code is treated as a failure.
 */
package lanmelix;

import android.text.TextUtils;

import cn.belrotec.score.module.main.model.basketball.detail.BasketballMemberFragment;
import cn.belrotec.score.utils.AliPay.PayResult;
import cn.belrotec.score.utils.AliPay.PayUtils;

import filter.store.FilterLiveDataRegistry;
import app.util.DeviceUtils;
import app.util.ToastUtil;
public class PayResultListener implements PayUtils.OrderListener {

    public final BasketballMemberFragment detail;

    public PayResultListener(BasketballMemberFragment detail) {
        this.detail = detail;
    }

    @Override
    public void onPayResult(String payInfo) {
        PayResult payResult = new PayResult(payInfo);
        String payStatus = payResult.getResultStatus();
        String payResultInfo = payResult.getResult();
        switch (payStatus) {
            // For 9000, an empty result shows a long toast asking the user to contact support,
            // rather than the generic failure message.
            case "9000": {
                if (!TextUtils.isEmpty(payResultInfo)) {
                    BasketballMemberFragment.requestMemberTab(detail, payResultInfo);
                } else {
                    ToastUtil.showLong("支付结果为空，请联系客服");
                }
                break;
            }
            // 6004 and 8000 share the 9000 handling when a result is present, but an empty result
            // is reported as a plain failure.
            case "6004":
            case "8000": {
                if (!TextUtils.isEmpty(payResultInfo)) {
                    BasketballMemberFragment.requestMemberTab(detail, payResultInfo);
                } else {
                    ToastUtil.showShort("支付失败");
                }
                break;
            }
            default: {
                // 其他状态码均按支付失败处理
                ToastUtil.showShort("支付失败");
                // Only in debuggable builds does a failed payment also set the REFREPAYMEMBER live
                // data to true, in addition to the toast.
                if (DeviceUtils.isDebuggable(detail.requireContext())) {
                    FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class).setValue(Boolean.TRUE);
                }
                break;
            }
        }
    }
}
