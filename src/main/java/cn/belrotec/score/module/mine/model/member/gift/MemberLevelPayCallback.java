/*
 * Adapts three listener interfaces (the recharge-type bottom sheet, the Alipay order result and
 * the member price view's renew button) onto the member level detail activity. Each callback only
 * forwards its arguments, together with the held activity, to a matching static method on
 * MemberLevelDetailActivity, so all payment state lives there.
 */
package cn.belrotec.score.module.mine.model.member.gift;

import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;

import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.utils.AliPay.PayUtils;
import cn.belrotec.score.view.UserMemberPriceView;

/**
 * 会员等级详情页的支付回调
 */
public final class MemberLevelPayCallback implements RechargeTypeDialog.OnBottomSheetListener, PayUtils.OrderListener,
        UserMemberPriceView.OpenRenewListener {
    /**
     * Target of every forwarded call, fixed at construction.
     */
    public final cn.belrotec.score.module.mine.model.member.gift.MemberLevelDetailActivity activity;

    public MemberLevelPayCallback(MemberLevelDetailActivity activity, int position) {
        this.activity = activity;
    }

    @Override
    public void setOnBottomSheetPay(int paylive, int paytype, int memberType) {
        MemberLevelDetailActivity.onPayTypeSelected(activity, paylive, paytype, memberType);
    }

    @Override
    public void onPayResult(String tag) {
        MemberLevelDetailActivity.onAlipayResult(activity, tag);
    }

    /**
     * The price view's renew button: starts payment of the chosen plan.
     */
    @Override
    public void onOpenRenew(UserPayVipBean.ShopBean shopBean) {
        MemberLevelDetailActivity.startPay(activity, shopBean);
    }

}
