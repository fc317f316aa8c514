/*
 * Connects the points detail page to two callbacks. A pull-to-refresh reloads the shop detail. The
 * recharge bottom sheet's payment choice becomes a loadRecords call with the page's current
 * quantity.
 */
package app.mall.ui;

import cn.belrotec.score.module.mall.MallPointsDetailActivity;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;

import kotlin.jvm.internal.Intrinsics;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class PointsDetailCallback implements OnRefreshListener, RechargeTypeDialog.OnBottomSheetListener {

    public final MallPointsDetailActivity detailActivity;

    public PointsDetailCallback(MallPointsDetailActivity mallPointsDetailActivity, int i) {
        this.detailActivity = mallPointsDetailActivity;
    }

    @Override // OnRefreshListener
    public void onRefresh(RefreshLayout refreshLayout) {
        MallPointsDetailActivity mallPointsDetailActivity = this.detailActivity;
        Intrinsics.checkNotNullParameter(mallPointsDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        mallPointsDetailActivity.loadShopDetail();
    }

    @Override // cn.belrotec.score.module.mine.model.member.RechargeTypeDialog.OnBottomSheetListener
    public void setOnBottomSheetPay(int payChoice, int showPayId, int showPayType) {
        MallPointsDetailActivity mallPointsDetailActivity = this.detailActivity;
        Intrinsics.checkNotNullParameter(mallPointsDetailActivity, "this$0");
        if (payChoice == 0) {
            mallPointsDetailActivity.loadRecords(2, mallPointsDetailActivity.quantity);
            return;
        }
        if (payChoice == 1) {
            mallPointsDetailActivity.loadRecords(1, mallPointsDetailActivity.quantity);
        } else if (payChoice == 2) {
            mallPointsDetailActivity.loadRecords(11, mallPointsDetailActivity.quantity);
        } else {
            if (payChoice != 3) {
                return;
            }
            mallPointsDetailActivity.loadRecords(10, mallPointsDetailActivity.quantity);
        }
    }
}
