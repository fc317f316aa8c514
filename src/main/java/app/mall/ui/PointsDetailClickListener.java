/*
 * Handles three buttons on the points detail page, chosen by the type given at construction. Type
 * 0 exchanges the item. Depending on the shop bean's payType and isWaybill, it either submits the
 * order at once or opens the recharge bottom sheet with the total price. Type 1 finishes the
 * activity, and any other type opens the customer service screen. The recharge sheet is created
 * once on the activity and reports the user's choice to PointsDetailCallback.
 */
package app.mall.ui;

import android.view.View;

import cn.belrotec.score.module.mall.MallPointsDetailActivity;
import cn.belrotec.score.module.mall.bean.MallMainShopBaseBean;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import java.text.DecimalFormat;

import net.ybsm.yqds.R;

import kotlin.jvm.internal.Intrinsics;

public final class PointsDetailClickListener implements View.OnClickListener {

    /* 0 exchanges the item, 1 closes the page, any other value opens customer service */
    public final int type;

    public final MallPointsDetailActivity detailActivity;

    public PointsDetailClickListener(MallPointsDetailActivity mallPointsDetailActivity, int type) {
        this.type = type;
        this.detailActivity = mallPointsDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MallPointsDetailActivity mallPointsDetailActivity = this.detailActivity;
                Intrinsics.checkNotNullParameter(mallPointsDetailActivity, "this$0");
                // Every read of shopBean is checked first. If shopBean has not been assigned, the
                // access throws an uninitialized-property exception, so this click must come after
                // shopBean is set.
                MallMainShopBaseBean mallMainShopBaseBean = mallPointsDetailActivity.shopBean;
                if (mallMainShopBaseBean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mallMainShopBean");
                    throw null;
                }
                String payType = mallMainShopBaseBean.getPayType();
                Intrinsics.checkNotNullExpressionValue(payType, "mallMainShopBean.payType");
                // If bit 0 of the parsed payType is set, the order is submitted directly; for
                // example, "1" or "3" submits and "2" moves on. A non-numeric payType throws
                // NumberFormatException.
                if ((Integer.parseInt(payType) & 1) == 1) {
                    mallPointsDetailActivity.submitOrder();
                    return;
                }
                MallMainShopBaseBean mallMainShopBaseBean2 = mallPointsDetailActivity.shopBean;
                if (mallMainShopBaseBean2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mallMainShopBean");
                    throw null;
                }
                String isWaybill = mallMainShopBaseBean2.getIsWaybill();
                Intrinsics.checkNotNullExpressionValue(isWaybill, "mallMainShopBean.isWaybill");
                // With bit 0 clear, an isWaybill of 1 also submits directly; only the remaining
                // case reaches the recharge sheet.
                if (Integer.parseInt(isWaybill) == 1) {
                    mallPointsDetailActivity.submitOrder();
                    return;
                }
                RechargeTypeDialog rechargeTypeDialog = mallPointsDetailActivity.rechargeDialog;
                // The sheet is created once and kept on the activity, so its PointsDetailCallback
                // is attached only the first time.
                if (rechargeTypeDialog == null) {
                    RechargeTypeDialog rechargeTypeDialog2 = new RechargeTypeDialog();
                    mallPointsDetailActivity.rechargeDialog = rechargeTypeDialog2;
                    rechargeTypeDialog2.setBottomSheetListener(new PointsDetailCallback(mallPointsDetailActivity, 1));
                    rechargeTypeDialog = rechargeTypeDialog2;
                }
                Intrinsics.checkNotNull(rechargeTypeDialog);
                rechargeTypeDialog.showNow(mallPointsDetailActivity.getSupportFragmentManager(), "rechargeTypeDialog");
                MallMainShopBaseBean mallMainShopBaseBean3 = mallPointsDetailActivity.shopBean;
                if (mallMainShopBaseBean3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mallMainShopBean");
                    throw null;
                }
                String price;
                String priceExpression;
                // A payType of exactly "2" prices the item by price, and any other value prices it
                // by points. The comparison is on the string, so "02" would use points.
                if (mallMainShopBaseBean3.getPayType().equals("2")) {
                    price = mallMainShopBaseBean3.getPrice();
                    priceExpression = "mallMainShopBean.price";
                } else {
                    price = mallMainShopBaseBean3.getPoints();
                    priceExpression = "mallMainShopBean.points";
                }
                Intrinsics.checkNotNullExpressionValue(price, priceExpression);
                // The unit price times quantity is formatted with at most two decimals and no
                // trailing zeros. For example, "12.5" with quantity 3 gives "37.5", and "10" with
                // quantity 2 gives "20". The product is a float, so large amounts lose precision
                // before they are formatted.
                String strFormat = new DecimalFormat("#.##").format(Float.parseFloat(price) * mallPointsDetailActivity.quantity);
                RechargeTypeDialog rechargeTypeDialog3 = mallPointsDetailActivity.rechargeDialog;
                Intrinsics.checkNotNull(rechargeTypeDialog3);
                MallMainShopBaseBean mallMainShopBaseBean4 = mallPointsDetailActivity.shopBean;
                if (mallMainShopBaseBean4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mallMainShopBean");
                    throw null;
                }
                String shopId = mallMainShopBaseBean4.getShopId();
                Intrinsics.checkNotNullExpressionValue(shopId, "mallMainShopBean.shopId");
                // The already-shown sheet receives the formatted total, the shop id parsed as an
                // int, and 2.
                rechargeTypeDialog3.showPayNum(strFormat, Integer.parseInt(shopId), 2);
                return;
            case 1:
                MallPointsDetailActivity mallPointsDetailActivity2 = this.detailActivity;
                Intrinsics.checkNotNullParameter(mallPointsDetailActivity2, "this$0");
                mallPointsDetailActivity2.finish();
                return;
            default:
                MallPointsDetailActivity mallPointsDetailActivity3 = this.detailActivity;
                Intrinsics.checkNotNullParameter(mallPointsDetailActivity3, "this$0");
                // The service screen title is the app name followed by 客服 (customer service), and
                // the same title is passed to the ConsultSource.
                String title = Intrinsics.stringPlus(mallPointsDetailActivity3.getString(R.string.app_name), "客服");
                Unicorn.openServiceActivity(mallPointsDetailActivity3, title, new ConsultSource("https://www.service.example/", title, "custom information string"));
                return;
        }
    }
}
