/*
 * Implements three callback interfaces in one class: a bottom-sheet payment choice, a confirm
 * result and a payment order result. Each constructor sets a type tag from 0 to 4 alongside an
 * untyped target and payload. Each callback casts target and payload back to the classes that
 * tag's constructor accepted. setOnBottomSheetPay serves tags 0 and 2, callback serves tag 1, and
 * onPayResult serves tags 3 and 4. The payment result path parses the raw string with PayResult,
 * then navigates and closes screens or shows a toast.
 */
package cn.belrotec.score.module.ai.model;

import util.SoundPlayer;
import app.util.ToastUtil;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import app.bean.OddsDetail;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.model.plan.RopeSaishiChooseActivity;
import cn.belrotec.score.module.main.model.datail.MatchAiDetailFragment;
import cn.belrotec.score.module.mall.MallOrderPaymentActivity;
import cn.belrotec.score.module.mall.MallPointsDetailActivity;
import cn.belrotec.score.module.mall.bean.MallMainShopBaseBean;
import cn.belrotec.score.module.mall.detail.MallOrderDetailActivity;
import cn.belrotec.score.module.mine.model.UserCouponActivity;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.utils.AliPay.PayResult;
import cn.belrotec.score.utils.AliPay.PayUtils;


/**
 * Shared callback whose behaviour is selected by the constructor used; the
 * {@code type} field records which one it was.
 */
public final class TaggedCallback implements RechargeTypeDialog.OnBottomSheetListener, RopeSaishiChooseActivity.ConfirmCallback, PayUtils.OrderListener {

    /**
     * Set only by the constructor that was called: 0 for the AI fragment with a price, 1 for the
     * choose activity with its match, 2 for the match AI detail fragment, 3 for the order payment
     * activity and 4 for the points detail activity.
     */
    public final int type;
    /**
     * The screen the callbacks act on; its runtime class depends on type.
     */
    public final Object target;
    /**
     * Second constructor argument: a price string for tags 0 and 2, the match for tag 1, and an
     * order id for tags 3 and 4.
     */
    public final Object payload;

    public TaggedCallback(AIPredictionCommonFragment fragment, String price) {
        this.type = 0;
        this.target = fragment;
        this.payload = price;
    }

    public TaggedCallback(RopeSaishiChooseActivity activity, OddsDetail match) {
        this.type = 1;
        this.target = activity;
        this.payload = match;
    }

    public TaggedCallback(MatchAiDetailFragment fragment, String s) {
        this.type = 2;
        this.target = fragment;
        this.payload = s;
    }

    public TaggedCallback(MallOrderPaymentActivity activity, String s) {
        this.type = 3;
        this.target = activity;
        this.payload = s;
    }

    public TaggedCallback(MallPointsDetailActivity activity, String s) {
        this.type = 4;
        this.target = activity;
        this.payload = s;
    }

    @Override
    public void setOnBottomSheetPay(int way, int type, int roseCnt) {
        // Tag 0 hands everything to the AI fragment. The default branch is the tag-2 path, which
        // reads target as MatchAiDetailFragment and payload as the price.
        switch (this.type) {
            case 0: {
                AIPredictionCommonFragment.onPayTypeSelected((AIPredictionCommonFragment) this.target, (String) this.payload, way, type, roseCnt);
                break;
            }
            default: {
                MatchAiDetailFragment fragment = (MatchAiDetailFragment) this.target;
                String price = (String) this.payload;
                // Maps the chosen payment way to the order request code
                switch (way) {
                    case 0:
                        // For example, way 0 sends request code 2 and way 2 sends 11, each with
                        // the same type, roseCnt and price.
                        fragment.doPayOrdersRequest(2, type, roseCnt, price);
                        break;
                    case 1:
                        fragment.doPayOrdersRequest(1, type, roseCnt, price);
                        break;
                    case 2:
                        fragment.doPayOrdersRequest(11, type, roseCnt, price);
                        break;
                    case 3:
                        fragment.doPayOrdersRequest(10, type, roseCnt, price);
                        break;
                    // Any other way, such as 4 or -1, sends no request, and the sheet choice has
                    // no effect.
                    default:
                        break;
                }
                break;
            }
        }
    }

    @Override
    public void callback(boolean flag) {
        // Both casts assume the tag-1 constructor: target is the choose activity and payload is
        // the match it was built with.
        RopeSaishiChooseActivity activity = (RopeSaishiChooseActivity) this.target;
        OddsDetail match = (OddsDetail) this.payload;
        // A false flag leaves the selection untouched. When true, the activity and match selection
        // are cleared before selectMatch and refreshMatches, so the list redraws with no picks.
        if (flag) {
            activity.optimizedList = "";
            // refreshOptimizeState runs after optimizedList has been set to the empty string, so
            // it sees the cleared value.
            activity.refreshOptimizeState();
            match.isDefault = false;
            match.isSelected = false;
            match.isLive = false;
            match.isWin = false;
            match.halfTime = false;
            match.isTotal = false;
            // The three odds references are nulled rather than emptied, so code that reads them
            // afterwards gets null.
            match.halfOdds = null;
            match.fullOdds = null;
            match.liveOdds = null;
            activity.selectMatch(match);
            activity.refreshMatches();
        }
    }

    @Override
    public void onPayResult(String result) {
        // Tag 3 is the order payment screen, and the default branch is the tag-4 points detail
        // path. Both parse the result the same way and differ only in where a success navigates.
        switch (this.type) {
            case 3: {
                MallOrderPaymentActivity activity = (MallOrderPaymentActivity) this.target;
                String orderId = (String) this.payload;
                // Logs the raw result at error level under the activity's TAG before parsing.
                Log.e(activity.TAG, "onPayResult" + result);
                PayResult payResult = new PayResult(result);
                String resultStatus = payResult.getResultStatus();
                String resultInfo = payResult.getResult();
                // A result with no status shows the same toast as the default case below and
                // stops.
                if (resultStatus == null) {
                    ToastUtil.showShort("\u652f\u4ed8\u5931\u8d25");
                    return;
                }
                switch (resultStatus) {
                    // "9000" leads to navigation only when the result info is non-empty. An empty
                    // info shows a different toast and leaves both screens open.
                    case "9000": {
                        if (!TextUtils.isEmpty(resultInfo)) {
                            // The order id is staged under the MALLORDERID key before the detail
                            // activity starts, so the next page can pick it up.
                            RBaseActivity.putParmToNextPage("MALLORDERID", orderId);
                            RBaseActivity.toNextActivity(activity, MallOrderDetailActivity.class, activity);
                            // The static currentActivity, if set, is finished first and then this
                            // activity, so neither payment screen stays behind the detail page.
                            Activity previous = MallOrderPaymentActivity.currentActivity;
                            if (previous != null) {
                                previous.finish();
                            }
                            activity.finish();
                            return;
                        }
                        ToastUtil.showShort("\u652f\u4ed8\u7ed3\u679c\u4e3a\u7a7a\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d");
                        return;
                    }
                    // "8000" and "6004" show a toast only when the info is empty. When info is
                    // present they return with no message and no navigation.
                    case "8000":
                    case "6004": {
                        if (TextUtils.isEmpty(resultInfo)) {
                            ToastUtil.showShort("\u652f\u4ed8\u5931\u8d25");
                        }
                        return;
                    }
                    // Every other status string gets the same toast as a missing status.
                    default: {
                        ToastUtil.showShort("\u652f\u4ed8\u5931\u8d25");
                        return;
                    }
                }
            }
            default: {
                MallPointsDetailActivity activity = (MallPointsDetailActivity) this.target;
                String orderId = (String) this.payload;
                Log.e(activity.TAG, "onPayResult" + result);
                PayResult payResult = new PayResult(result);
                String resultStatus = payResult.getResultStatus();
                String resultInfo = payResult.getResult();
                if (resultStatus == null) {
                    ToastUtil.showShort("\u652f\u4ed8\u5931\u8d25");
                    return;
                }
                switch (resultStatus) {
                    case "9000": {
                        if (!TextUtils.isEmpty(resultInfo)) {
                            // A SoundPlayer is created only if the activity has none yet, so
                            // repeated successes reuse one instance.
                            if (activity.getRequest() == null) {
                                activity.setRequest(new SoundPlayer(activity));
                            }
                            MallMainShopBaseBean bean = activity.getShopBean();
                            // Shop props "4" and "5" open the coupon page instead of the order detail
                            if ("4".equals(bean.getShopProp()) || "5".equals(activity.getShopBean().getShopProp())) {
                                // Tab index: prop "4" gives 0, and prop "5" gives 1 because it is
                                // not "4".
                                UserCouponActivity.startWithTab(activity, activity, !"4".equals(activity.getShopBean().getShopProp()) ? 1 : 0);
                            } else {
                                RBaseActivity.putParmToNextPage("MALLORDERID", orderId);
                                RBaseActivity.toNextActivity(activity, MallOrderDetailActivity.class, activity);
                            }
                            // As with tag 3, the static payment activity and then this one are
                            // finished after navigating.
                            Activity previous = MallOrderPaymentActivity.currentActivity;
                            if (previous != null) {
                                previous.finish();
                            }
                            activity.finish();
                            return;
                        }
                        ToastUtil.showShort("\u652f\u4ed8\u7ed3\u679c\u4e3a\u7a7a\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d");
                        return;
                    }
                    case "8000":
                    case "6004": {
                        if (TextUtils.isEmpty(resultInfo)) {
                            ToastUtil.showShort("\u652f\u4ed8\u5931\u8d25");
                        }
                        return;
                    }
                    default: {
                        ToastUtil.showShort("\u652f\u4ed8\u5931\u8d25");
                        return;
                    }
                }
            }
        }
    }
}
