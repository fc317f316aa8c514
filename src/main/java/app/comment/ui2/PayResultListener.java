/*
 * Maps the status code of a payment result string to an action. Status 9000 and the pair 8000 and
 * 6004 both send non-empty result text to the fragment's checkPayResult, and differ only in the
 * toast shown when that text is empty. Any other code shows a failure toast. On a debuggable
 * context it also sets the REFREPAYMEMBER live data to true.
 */
package app.comment.ui2;

import android.text.TextUtils;

import filter.store.FilterLiveDataRegistry;
import app.util.DeviceUtils;
import app.util.ToastUtil;

import cn.belrotec.score.module.main.model.datail.LiveMemberFragment;
import cn.belrotec.score.utils.AliPay.PayResult;
import cn.belrotec.score.utils.AliPay.PayUtils;

public class PayResultListener implements PayUtils.OrderListener {
    public final LiveMemberFragment model;

    public PayResultListener(LiveMemberFragment model) { this.model = model; }

    @Override
    public void onPayResult(String result) {
        PayResult payResult = new PayResult(result);
        String resultStatus = payResult.getResultStatus();
        String resultInfo = payResult.getResult();
        // A switch on a String throws NullPointerException when the status is null.
        switch (resultStatus) {
            case "9000":
                if (!TextUtils.isEmpty(resultInfo)) {
                    LiveMemberFragment.checkPayResult(model, resultInfo);
                } else {
                    // This case gets a long toast asking the user to contact support; the case
                    // below gets a short failure toast.
                    ToastUtil.showLong("支付结果为空，请联系客服");
                }
                return;
            case "8000":
            case "6004":
                if (!TextUtils.isEmpty(resultInfo)) {
                    LiveMemberFragment.checkPayResult(model, resultInfo);
                } else {
                    ToastUtil.showShort("支付失败");
                }
                return;
            default:
                ToastUtil.showShort("支付失败");
                // Only a debuggable context reaches the live data update. Otherwise the default
                // case ends after the toast.
                if (DeviceUtils.isDebuggable(model.requireContext())) {
                    FilterLiveDataRegistry.INSTANCE.getLiveData("REFREPAYMEMBER", Boolean.class).setValue(Boolean.TRUE);
                    return;
                }
        }
    }
}
