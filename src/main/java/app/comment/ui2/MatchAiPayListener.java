/*
 * Serves MatchAiDetailFragment in two roles. A pull-to-refresh reloads its AI prediction. An
 * Alipay order result is parsed with PayResult and, when it carries a result body, sent back to
 * the fragment through doPayDoAlipayRequest. Every other outcome shows a failure toast.
 */
package app.comment.ui2;

import app.util.ToastUtil;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.text.TextUtils;
import android.util.Log;

import cn.belrotec.score.module.main.model.datail.MatchAiDetailFragment;
import cn.belrotec.score.utils.AliPay.PayResult;
import cn.belrotec.score.utils.AliPay.PayUtils;

public final class MatchAiPayListener implements OnRefreshListener, PayUtils.OrderListener{
           public final MatchAiDetailFragment aiFragment;
    public MatchAiPayListener(MatchAiDetailFragment fragment, int i){
        this.aiFragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout it) {
        aiFragment.fetchAiPrediction();
    }

    /**
     * 处理支付结果
     *
     * @param result 支付宝返回的原始结果
     */
    @Override
    public void onPayResult(String result) {
        String TAG = aiFragment.TAG;
        Log.e(TAG, "onPayResult" + result);
        PayResult payResult = new PayResult(result);
        String resultStatus = payResult.getResultStatus();
        String res = payResult.getResult();
        // A missing status is treated like any failed payment, so the switch below never sees
        // null.
        if (resultStatus == null) {
            ToastUtil.showShort("支付失败");
            return;
        }

        // The success code and the two codes after it all forward a non-empty result. They differ
        // only when the result is empty: success shows a long contact-support toast, the others a
        // short failure toast.
        switch (resultStatus) {
            case "9000"://成功
                if (!android.text.TextUtils.isEmpty(res)) {
                    aiFragment.doPayDoAlipayRequest(res);
                } else {
                    ToastUtil.showLong("支付结果为空，请联系客服");
                }
                break;

            case "8000"://正在处理中
            case "6004":
                if (!android.text.TextUtils.isEmpty(res)) {
                    aiFragment.doPayDoAlipayRequest(res);
                } else {
                    ToastUtil.showShort("支付失败");
                }
                break;
            default:
                ToastUtil.showShort("支付失败");
                break;
        }
    }
}
