/*
 * Shows a bottom sheet with a price and four payment choices, and reports the choice to a single
 * listener. showPayNum stores the pay id and type, prints the price, and marks the coin and
 * diamond balances from the cached user info as enough or not. Clicking a choice passes its code
 * (1 for WeChatPayText, 0 for AliPayText, 2 for DiamoPayText, 3 for CoilPayText) with the stored
 * id and type, then dismisses. Every dismissal also reports -1 with zeros, so after a click the
 * listener sees the choice followed by -1. showPayNum uses views bound in onCreateView, so it must
 * run after the view exists.
 */
package cn.belrotec.score.module.mine.model.member;

import store.DataStore;

import app.cache.basket.UserInfoCache;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import net.ybsm.yqds.R;

public class RechargeTypeDialog extends BottomSheetDialogFragment {
    private Context mContext;
private TextView PayNumText,WeChatPayText,AliPayText,CoilPayText,DiamoPayText;
private View view;
    //为了从外部获取该BottomSheet的状态，对外暴露一个接口
    private RechargeTypeDialog.OnBottomSheetListener bottomSheetListener;

    //获取BottomSheetFragment的实例对象
    public static RechargeTypeDialog getInstance() {
        // Each call builds a fresh dialog with no listener, and with a pay id and type of 0.
        return new RechargeTypeDialog();
    }


    //初始化BSF的布局
    private void initViews(View view) {

            PayNumText=view.findViewById(R.id.tv_pay_num);
            WeChatPayText=view.findViewById(R.id.tv_wechatpay);
            WeChatPayText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click with no listener set neither reports the choice nor dismisses the
                    // sheet.
                    if (bottomSheetListener != null) {
                        bottomSheetListener.setOnBottomSheetPay(1,showPayId,showPayType);
                        dismiss();
                    }
                }
            });
            AliPayText=view.findViewById(R.id.tv_alipay);
            AliPayText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bottomSheetListener != null) {
                        bottomSheetListener.setOnBottomSheetPay(0,showPayId,showPayType);
                        dismiss();
                    }
                }
            });
            DiamoPayText=view.findViewById(R.id.tv_diamopay);
            DiamoPayText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DiamoPayText.getText().toString().contains("余额不足");
                    if (bottomSheetListener != null) {
                        bottomSheetListener.setOnBottomSheetPay(2,showPayId,showPayType);
                        dismiss();
                    }
                }
            });
        CoilPayText=view.findViewById(R.id.tv_coilpay);
        CoilPayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoilPayText.getText().toString().contains("余额不足");
                if (bottomSheetListener != null) {
                    bottomSheetListener.setOnBottomSheetPay(3,showPayId,showPayType);
                    dismiss();
                }
            }
        });
    }

    private void updateVisible(Float price){

        // Both balances default to "0" when the cache or its userInfo is missing, so both show as
        // insufficient for any positive price.
        UserInfoCache cache = (UserInfoCache) DataStore.getInstance().get("user_infoData");
        String coins = "0", diamo = "0";
        if (cache != null && cache.userInfo != null) {
            coins = cache.userInfo.getCoins();
            diamo = cache.userInfo.getDiamo();
        }
        // Example: a price of 12.5 with coins "10" shows the grey not-enough label, while coins
        // "20" shows the balance 20 in red. A balance equal to the price counts as enough.
        if(Float.parseFloat(coins)<price){
            CoilPayText.setText(Html.fromHtml("球币支付<font color=\"#898989\">（余额不足）</font>"));
        }else{
            String coinstr= String.format("<font color=\"#F34B4A\">（余额:%s球币）</font>",coins);

            CoilPayText.setText(Html.fromHtml("球币支付"+coinstr));
        }
        if(Float.parseFloat(diamo)<price){
            DiamoPayText.setText(Html.fromHtml("钻石支付<font color=\"#898989\">（余额不足）</font>"));
        }else{
            String coinstr= String.format("<font color=\"#F34B4A\">（余额:%s钻石）</font>",diamo);
            DiamoPayText.setText(Html.fromHtml("钻石支付"+coinstr));
        }
    }

    //重写createDialog()方法
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
         // Returning a BottomSheetDialog is what makes the cast in onStart hold.
         return new BottomSheetDialog(getContext(), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        Log.e("TAG", "onCreateView: ");
        view = inflater.inflate(R.layout.dialog_recharge_type, container, false);
        //初始化试图组件和按钮点击事件
        initViews(view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(bottomSheetListener!=null){
            bottomSheetListener.setOnBottomSheetPay(-1,0,0);
        }
    }

    /**
     * These hold the values from the last showPayNum call and are sent with each payment code;
     * until that call, both are 0.
     */
    private int showPayId=0;
    private int showPayType=0;

    @Override
    public void onStart() {
        Log.e("TAG", "onStart: ");
        super.onStart();
 //先拿到BottomSheet的父布局
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet);
        // If the sheet container is not found, the sheet keeps its default size and state.
        if (bottomSheet != null) {
            //通过BottomSheetBehavior拿到父布局并对其进行设置
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Wrap content makes the sheet only as tall as the inflated dialog_recharge_type
            // layout.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            //默认弹出高度设为自动
            behavior.setPeekHeight(-1);
            //设置状态为展开，默认是折叠状态
            behavior.setState(3);
        }

    }

    //定义一个接口
    public interface OnBottomSheetListener {
        void setOnBottomSheetPay(int level,int showPayId, int showPayType);
    }

    public void setBottomSheetListener(OnBottomSheetListener listener) {
        bottomSheetListener = listener;
    }

    public void  showPayNum (String payPrice, int showPayId, int showPayType){
        this.showPayId = showPayId;
        this.showPayType = showPayType;
        // payPrice is printed after ¥ exactly as given, then parsed. A non-numeric price throws
        // NumberFormatException after the price text is set and before the balances are updated.
        PayNumText.setText(String.format("¥%s",payPrice));
        updateVisible(Float.parseFloat(payPrice));
    }
}
