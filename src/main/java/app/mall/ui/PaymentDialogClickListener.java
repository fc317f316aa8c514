package app.mall.ui;

import android.view.View;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mall.MallAddOrModifyAddressActivity;
import cn.belrotec.score.module.mall.MallOrderPaymentActivity;
import dialog.BaseDialog;

/**
 * Buttons of the checkout dialogs: 0 confirms a points payment (paid from the balance, plat 0),
 * 1 leaves the address chooser for a new address.
 */
public class PaymentDialogClickListener implements View.OnClickListener {
    public final MallOrderPaymentActivity activity;
    public final BaseDialog dialog;
    public final int mode;

    public PaymentDialogClickListener(MallOrderPaymentActivity activity, BaseDialog dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (mode == 0) {
            // paid with points: the order is for the quantity chosen on the detail page (propInfo[5])
            activity.payOrder(0, Integer.parseInt(activity.propInfo.get(5)));
        } else {
            RBaseActivity.putParmToNextPage("MALL_ADDRESS_TITLE", "新建收货人");
            RBaseActivity.putParmToNextPage("MALL_ADDRESS_INFO", "");
            RBaseActivity.toNextActivity(activity, MallAddOrModifyAddressActivity.class, activity);
        }
    }
}
