/*
 * Handles the clicks on the mall order payment page, with the type given at construction deciding
 * the action. Type 0 opens a bottom sheet for choosing an address, and type 1 opens the
 * new-address page. Type 2 checks the address, then shows either a confirmation dialog or the
 * recharge bottom sheet, depending on bit 0 of the activity's payType. Any other type finishes the
 * activity. Each dialog opened here gets a MallOrderPaymentListener of the matching type to fill
 * in its views or to receive the payment choice, so both classes read and write the same activity
 * fields.
 */
package app.mall.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.ToastUtil;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mall.MallAddOrModifyAddressActivity;
import cn.belrotec.score.module.mall.MallOrderPaymentActivity;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;

import dialog.DialogController;
import dialog.PopupDialog;

import kotlin.jvm.internal.Intrinsics;

import net.ybsm.yqds.R;

public final class OrderPaymentClickListener implements View.OnClickListener {

    /* 0 chooses an address, 1 adds an address, 2 pays, any other value closes the page */
    public final int type;

    public final MallOrderPaymentActivity paymentActivity;

    public OrderPaymentClickListener(MallOrderPaymentActivity mallOrderPaymentActivity, int i) {
        this.type = i;
        this.paymentActivity = mallOrderPaymentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        // Every value outside 0 to 2 closes the page; for example, -1 and 3 both finish the
        // activity.
        if (i < 0 || i > 2) {
            MallOrderPaymentActivity mallOrderPaymentActivity = this.paymentActivity;
            Activity activity = MallOrderPaymentActivity.currentActivity;
            Intrinsics.checkNotNullParameter(mallOrderPaymentActivity, "this$0");
            mallOrderPaymentActivity.finish();
            return;
        }
        if (i == 0) {
            MallOrderPaymentActivity mallOrderPaymentActivity2 = this.paymentActivity;
            Activity activity2 = MallOrderPaymentActivity.currentActivity;
            Intrinsics.checkNotNullParameter(mallOrderPaymentActivity2, "this$0");
            // Builds a full-width, dimmed sheet that the user can cancel with back or by touching
            // outside it; MallOrderPaymentListener type 1 fills in the address list once the view
            // is built.
            PopupDialog.DialogBuilder dialogBuilder = new PopupDialog.DialogBuilder(mallOrderPaymentActivity2);
            DialogController.DialogParams dialogParams = dialogBuilder.params;
            dialogParams.layoutRes = R.layout.dialog_bottom_points_choose_address;
            dialogParams.dimAmount = 0.5f;
            dialogParams.animStyle = R.style.AnimUp;
            dialogParams.cancelable = true;
            dialogParams.canceledOnTouchOutside = true;
            dialogBuilder.childViewListener = new MallOrderPaymentListener(mallOrderPaymentActivity2, 1);
            dialogBuilder.setWidthRatio(1.0f);
            DialogController.DialogParams dialogParams2 = dialogBuilder.params;
            // The builder's context is cast to FragmentActivity, and its window manager and
            // resources are used to size the sheet.
            Activity hostActivity = (FragmentActivity) dialogParams2.context;
            Point point = new Point();
            // real screen height without the status bar, 0 when there is no display
            int screenHeight = 0;
            Display defaultDisplay = hostActivity.getWindowManager().getDefaultDisplay();
            if (defaultDisplay != null) {
                // getRealSize writes into point.
                defaultDisplay.getRealSize(point);
                int y = point.y;
                Resources resources = hostActivity.getResources();
                // The status bar height is looked up by its Android dimension name. For example, a
                // real height of 2340 px with an 80 px status bar leaves 2260.
                screenHeight = y - resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
            }
            // The sheet takes 70% of that height, truncated to an int: 2260 times 0.7 gives 1582
            // px. With no display the height stays 0.
            dialogParams2.height = (int) (screenHeight * 0.7f);
            // The sheet docks at the bottom, full width.
            dialogBuilder.params.gravity = Gravity.BOTTOM;
            dialogBuilder.show();
            return;
        }
        if (i == 1) {
            MallOrderPaymentActivity mallOrderPaymentActivity3 = this.paymentActivity;
            Activity activity3 = MallOrderPaymentActivity.currentActivity;
            Intrinsics.checkNotNullParameter(mallOrderPaymentActivity3, "this$0");
            // The title 新建收货人 (new consignee) and empty address info are stored through
            // putParmToNextPage before the page is started, so they are in place when it opens.
            RBaseActivity.putParmToNextPage("MALL_ADDRESS_TITLE", "新建收货人");
            RBaseActivity.putParmToNextPage("MALL_ADDRESS_INFO", "");
            RBaseActivity.toNextActivity(mallOrderPaymentActivity3, MallAddOrModifyAddressActivity.class, mallOrderPaymentActivity3);
            return;
        }
        MallOrderPaymentActivity mallOrderPaymentActivity4 = this.paymentActivity;
        Activity activity4 = MallOrderPaymentActivity.currentActivity;
        Intrinsics.checkNotNullParameter(mallOrderPaymentActivity4, "this$0");
        // When isWaybill is 1 and selectedAddressId is still -1, a toast asks the user to confirm
        // the address and nothing else runs.
        if (mallOrderPaymentActivity4.isWaybill == 1 && mallOrderPaymentActivity4.selectedAddressId == -1) {
            ToastUtil.showShort("请先确认地址信息");
            return;
        }
        // When bit 0 of payType is set, a centered confirmation dialog at 70% width opens, and
        // touching outside it does not close it. MallOrderPaymentListener type 2 takes the
        // non-address branch and shows the amount.
        if ((mallOrderPaymentActivity4.payType & 1) == 1) {
            PopupDialog.DialogBuilder payDialogBuilder = new PopupDialog.DialogBuilder(mallOrderPaymentActivity4);
            DialogController.DialogParams payDialogParams = payDialogBuilder.params;
            payDialogParams.layoutRes = R.layout.dialog_pay_mall_layout;
            payDialogParams.dimAmount = 0.5f;
            payDialogParams.animStyle = 0;
            payDialogParams.canceledOnTouchOutside = false;
            payDialogBuilder.childViewListener = new MallOrderPaymentListener(mallOrderPaymentActivity4, 2);
            payDialogBuilder.setWidthRatio(0.7f);
            payDialogBuilder.params.gravity = Gravity.CENTER;
            payDialogBuilder.show();
        } else {
            // orderType is stored before the sheet is shown because
            // MallOrderPaymentListener.setOnBottomSheetPay reads it when a choice arrives. If
            // propInfo entry 5 is not a number, NumberFormatException is thrown here.
            mallOrderPaymentActivity4.orderType = Integer.parseInt(mallOrderPaymentActivity4.propInfo.get(5));
            RechargeTypeDialog rechargeTypeDialog = mallOrderPaymentActivity4.rechargeDialog;
            // The sheet is created once and kept on the activity, so later clicks reuse it with
            // the listener set the first time.
            if (rechargeTypeDialog == null) {
                RechargeTypeDialog rechargeTypeDialog2 = new RechargeTypeDialog();
                mallOrderPaymentActivity4.rechargeDialog = rechargeTypeDialog2;
                rechargeTypeDialog2.setBottomSheetListener(new MallOrderPaymentListener(mallOrderPaymentActivity4, 0));
                rechargeTypeDialog = rechargeTypeDialog2;
            }
            Intrinsics.checkNotNull(rechargeTypeDialog);
            // The sheet is shown first and then given the amount: propInfo entry 3 as text, entry
            // 4 parsed as an int, and 2. A non-numeric entry 4 throws after the sheet is already
            // showing.
            rechargeTypeDialog.showNow(mallOrderPaymentActivity4.getSupportFragmentManager(), "rechargeTypeDialog");
            RechargeTypeDialog rechargeTypeDialog3 = mallOrderPaymentActivity4.rechargeDialog;
            Intrinsics.checkNotNull(rechargeTypeDialog3);
            rechargeTypeDialog3.showPayNum(mallOrderPaymentActivity4.propInfo.get(3), Integer.parseInt(mallOrderPaymentActivity4.propInfo.get(4)), 2);
        }
    }
}
