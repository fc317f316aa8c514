/*
 * Handles a tap in the address chooser: it writes the tapped row's id into the activity's
 * selectedAddressId, asks the activity to redraw its address view, then closes the dialog.
 */
package app.adapter3;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import cn.belrotec.score.module.mall.MallOrderPaymentActivity;
import cn.belrotec.score.module.mall.bean.MallOderAddressBean;
import dialog.BaseDialog;

/**
 * An address picked in the checkout's address chooser becomes the order's address.
 */
public class MedalClickListener implements OnItemClickListener {
    public final MallOrderPaymentActivity activity;
    public final BaseDialog dialog;

    public MedalClickListener(MallOrderPaymentActivity activity, BaseDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item is cast to MallOderAddressBean, so the adapter must hold only those beans; any
        // other item type throws ClassCastException.
        activity.selectedAddressId = ((MallOderAddressBean) adapter.getItem(position)).getId();
        activity.refreshAddressView();
        dialog.dismiss();
    }
}
