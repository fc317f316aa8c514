/*
 * Item-child click handler for the address list in the checkout dialog. It closes the dialog, puts
 * the form title and the tapped row as JSON into RBaseActivity's next-page parameters, then starts
 * MallAddOrModifyAddressActivity. The parameters must be put before toNextActivity runs.
 */
package app.mall.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mall.MallAddOrModifyAddressActivity;
import cn.belrotec.score.module.mall.MallOrderPaymentActivity;
import dialog.BaseDialog;

/**
 * The edit button of an address in the checkout's address chooser: opens the address form with
 * that address.
 */
public class AddressEditClickListener implements OnItemChildClickListener {
    public final MallOrderPaymentActivity activity;
    public final BaseDialog dialog;

    public AddressEditClickListener(MallOrderPaymentActivity activity, BaseDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        dialog.dismiss();
        RBaseActivity.putParmToNextPage("MALL_ADDRESS_TITLE", "编辑收货人");
        // The new-address button in PaymentDialogClickListener puts an empty string under this
        // same key. Here the tapped row is serialized with Gson instead.
        RBaseActivity.putParmToNextPage("MALL_ADDRESS_INFO", new Gson().toJson(adapter.getItem(position)));
        RBaseActivity.toNextActivity(activity, MallAddOrModifyAddressActivity.class, activity);
    }
}
