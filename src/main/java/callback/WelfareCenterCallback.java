package callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cn.belrotec.score.module.mine.model.valrito.UserValriToTwoFragment;
import cn.belrotec.score.utils.AliPay.AliPayResultStatus;
import cn.belrotec.score.utils.AliPay.PayResult;
import cn.belrotec.score.utils.AliPay.PayUtils;

/**
 * The welfare tab's two callbacks: code 0 is the Alipay result of a bought coupon pack (a paid
 * result reloads the tab so the pack shows as received), code 1 the pull-to-refresh.
 */
public class WelfareCenterCallback implements PayUtils.OrderListener, OnRefreshListener {
    public final UserValriToTwoFragment fragment;
    public final int code;

    public WelfareCenterCallback(UserValriToTwoFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onPayResult(String result) {
        if (AliPayResultStatus.PAY_SUCCESS.equals(new PayResult(result).getResultStatus())) {
            fragment.loadData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadData();
    }
}
