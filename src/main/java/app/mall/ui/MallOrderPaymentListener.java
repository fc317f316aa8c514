/*
 * Fills in the child views of the two popup dialogs on the mall order payment page, and turns a
 * choice in the recharge bottom sheet into a payment call. The type given at construction selects
 * the dialog. A type of 1 wires the address chooser list to the activity's address list. Any other
 * type fills in the payment confirmation text and its two buttons. Both paths read state held on
 * the activity (payType, propInfo, addressList, orderType) and pass clicks on to listeners that
 * get the same activity and dialog.
 */
package app.mall.ui;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.MedalClickListener;
import app.adapter3.MultiItemAdapter;
import app.dialog2.ClickHandler;

import dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

import cn.belrotec.score.module.mall.MallOrderPaymentActivity;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;

import java.util.Arrays;

import net.ybsm.yqds.R;

public final class MallOrderPaymentListener implements RechargeTypeDialog.OnBottomSheetListener, BaseDialog.OnChildViewBuiltListener {

    /* 1 builds the address chooser, any other value the payment confirmation */
    public final int type;

    public final MallOrderPaymentActivity paymentActivity;

    /**
     * Keeps only the activity reference and the type, because no view exists yet; all wiring waits
     * until onBuildChildView is called with the inflated layout.
     */
    public MallOrderPaymentListener(MallOrderPaymentActivity mallOrderPaymentActivity, int type) {
        this.type = type;
        this.paymentActivity = mallOrderPaymentActivity;
    }

    @Override // dialog.BaseDialog.OnChildViewBuiltListener
    public void onBuildChildView(final BaseDialog baseDialog, View view, int layoutResId) {
        if (this.type != 1) {
            final MallOrderPaymentActivity mallOrderPaymentActivity = this.paymentActivity;
            Activity activity = MallOrderPaymentActivity.currentActivity;
            Intrinsics.checkNotNullParameter(mallOrderPaymentActivity, "this$0");
            ((TextView) view.findViewById(R.id.tv_sure)).setOnClickListener(new PaymentDialogClickListener(mallOrderPaymentActivity, baseDialog, 0));
            ((TextView) view.findViewById(R.id.tv_clear)).setOnClickListener(new ClickHandler(baseDialog));
            // Bit 0 of payType picks the unit: set gives 积分 (points) and clear gives 球币. For
            // example, payType 3 gives 积分 and payType 2 gives 球币.
            String currencyLabel = (mallOrderPaymentActivity.payType & 1) == 1 ? "积分" : "球币";
            TextView textView = (TextView) view.findViewById(R.id.tv_content);
            // The amount is propInfo entry 3 with the unit appended, wrapped in a red font tag.
            // For example, "100" with 积分 puts 100积分 in red inside the sentence.
            String content = String.format("您将支付<font color=\"#F34B4A\">%s</font>兑换商品",
                    Arrays.copyOf(new Object[]{Intrinsics.stringPlus(mallOrderPaymentActivity.propInfo.get(3), currencyLabel)}, 1));
            Intrinsics.checkNotNullExpressionValue(content, "format(format, *args)");
            // Html.fromHtml turns the font tag into colored text; setting the raw string would
            // show the tag literally.
            textView.setText(Html.fromHtml(content));
            return;
        }
        final MallOrderPaymentActivity mallOrderPaymentActivity = this.paymentActivity;
        Activity activity = MallOrderPaymentActivity.currentActivity;
        Intrinsics.checkNotNullParameter(mallOrderPaymentActivity, "this$0");
        ((Button) view.findViewById(R.id.bt_add_address)).setOnClickListener(new PaymentDialogClickListener(mallOrderPaymentActivity, baseDialog, 1));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mallOrderPaymentActivity));
        // The adapter is filled from the activity's addressList as it stands when the dialog view
        // is built, so later changes to the list are not shown unless setList is called again.
        MultiItemAdapter multiItemAdapter = new MultiItemAdapter(10);
        recyclerView.setAdapter(multiItemAdapter);
        multiItemAdapter.setList(mallOrderPaymentActivity.addressList);
        // A tap on a whole row goes to MedalClickListener, while only the tv_edit view inside a
        // row is registered for child clicks, which go to AddressEditClickListener.
        multiItemAdapter.setOnItemClickListener(new MedalClickListener(mallOrderPaymentActivity, baseDialog));
        multiItemAdapter.addChildClickViewIds(R.id.tv_edit);
        multiItemAdapter.setOnItemChildClickListener(new AddressEditClickListener(mallOrderPaymentActivity, baseDialog));
    }

    @Override // cn.belrotec.score.module.mine.model.member.RechargeTypeDialog.OnBottomSheetListener
    public void setOnBottomSheetPay(int payChoice, int showPayId, int showPayType) {
        MallOrderPaymentActivity mallOrderPaymentActivity = this.paymentActivity;
        Activity activity = MallOrderPaymentActivity.currentActivity;
        Intrinsics.checkNotNullParameter(mallOrderPaymentActivity, "this$0");
        if (payChoice == 0) {
            mallOrderPaymentActivity.payOrder(2, mallOrderPaymentActivity.orderType);
            return;
        }
        if (payChoice == 1) {
            mallOrderPaymentActivity.payOrder(1, mallOrderPaymentActivity.orderType);
        } else if (payChoice == 2) {
            mallOrderPaymentActivity.payOrder(11, mallOrderPaymentActivity.orderType);
        } else {
            if (payChoice != 3) {
                return;
            }
            mallOrderPaymentActivity.payOrder(10, mallOrderPaymentActivity.orderType);
        }
    }
}
