/*
 * Full-screen popup for exchanging diamonds: the user picks one of five preset amounts or the
 * whole diamond count, or types a number on a custom keypad, and the chosen amount is shown in
 * selectedAmountText. Each selection runs checkBalance against balance, which either enables the
 * confirm button or shows the not-enough-diamonds layout. Preset taps clear the typed digits and
 * keypad input deselects every preset, so one source drives the amount at a time. Confirming sends
 * the shown amount to ApiClient.queryWallet with a DiamondExchangeCallback for the same amount.
 */
package app.recharge;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.belrotec.score.widget.CustomNumKeyView;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * 充值
 */

public class RechargePopup extends PopupWindow implements View.OnClickListener, CustomNumKeyView.CallBack {
    public View contentView;
    public Context context;

	/**
	 * 1.用户点击数字键
	 * 2.预设按钮切换：用户自己的钻石 vs. 五个预设金额
	 */
    public TextView selectedAmountText; // 选择的钻石额度，来自键盘 或者 预设按钮

    public TextView sureButton; // 确认按钮
    public TextView userDiamoText; // 用户钻石数
	public LinearLayout exchangeLayout; // 兑现按钮 信息
	public LinearLayout lessDiamoLayout; // 钻石不足 信息

    /**
     * Six tappable groups in layout order rl_1 to rl_6; indexes 0 to 4 map to presetAmounts, index
     * 5 to the user's diamond text.
     */
    public List<ViewGroup> amountGroups;

    /**
     * Amounts above this value count as exceeding and equal amounts pass; at its starting value 0
     * every positive amount exceeds.
     */
    public int balance = 0;
    /**
     * Raw keypad digits, possibly with leading zeros; cleared by a preset tap and restarted after
     * an over-balance amount.
     */
    public String amountInput = "";
    public String[] presetAmounts = {"100", "200", "500", "1000", "2000"};

    /**
     * Inner class so it can call the popup's dismiss.
     */
    public class DismissClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            dismiss();
        }
    }

    public RechargePopup(Activity context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_user_diamo_rechange, null);

        //点击该区域关闭弹窗
        View view = contentView.findViewById(R.id.popup_goods_noview);
        view.setOnClickListener(new DismissClickListener());

        // Returning true consumes every key event; only a back key press on ACTION_DOWN closes the
        // popup.
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //返回事件
                int action = event.getAction();
                if (action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        CustomNumKeyView keyView = contentView.findViewById(R.id.keyboardview);
        keyView.setOnCallBack(this);

        exchangeLayout = contentView.findViewById(R.id.ll_exchange);
        lessDiamoLayout = contentView.findViewById(R.id.ll_lessdiamo);

        sureButton = contentView.findViewById(R.id.bt_sure);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the displayed amount rather than amountInput, so presets and typed digits
                // both work; the popup closes right after the request is sent, without waiting for
                // the reply.
                String deimo = selectedAmountText.getText().toString();

                int dd = Integer.parseInt(deimo);

                ApiClient.getInstance().queryWallet(dd, "", new OnSuccessAndFaultSub(new DiamondExchangeCallback(RechargePopup.this, dd), context, false));
                RechargePopup.this.dismiss();
            }
        });

        if (amountGroups == null) {
            amountGroups = new ArrayList<>();
        }
        // Add order fixes each group's index in selectAmount, so it must match presetAmounts
        // followed by the whole-balance group.
        ViewGroup v = contentView.findViewById(R.id.rl_1);
        v.setOnClickListener(this);
        amountGroups.add(v);
        v = contentView.findViewById(R.id.rl_2);
        v.setOnClickListener(this);
        amountGroups.add(v);
        v = contentView.findViewById(R.id.rl_3);
        v.setOnClickListener(this);
        amountGroups.add(v);
        v = contentView.findViewById(R.id.rl_4);
        v.setOnClickListener(this);
        amountGroups.add(v);
        v = contentView.findViewById(R.id.rl_5);
        v.setOnClickListener(this);
        amountGroups.add(v);
        v = contentView.findViewById(R.id.rl_6);
        v.setOnClickListener(this);
        amountGroups.add(v);

        selectedAmountText = contentView.findViewById(R.id.tv_text_deimo);
        userDiamoText = contentView.findViewById(R.id.tv_user_deimo);

        //设置PopupWindow的View
        this.setContentView(contentView);
        //设置PopupWindow弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        //设置PopupWindow弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        //设置PopupWindow弹出窗体可获得焦点
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //点击弹出框外部不关闭
        this.setOutsideTouchable(false);
    }

    /**
     * A preset tap resets the typed digits so the next keypad press starts a new number.
     */
    @Override
    public void onClick(View v) {
        selectAmount(v);
        amountInput = "";
    }

    /**
     * Passing null, as the keypad callbacks do, matches no group and resets every group to the
     * unselected style. Example: tapping rl_3 gives index 2 and "500"; with balance 300,
     * checkBalance reports exceeding, so that group and the displayed amount stay unchanged while
     * the others are reset.
     */
    public final void selectAmount(View v) {
        for (int i = 0; i < amountGroups.size(); i++) {
            ViewGroup group = amountGroups.get(i);
            // 这个 group 被选中
            if (v == group) {
                String amountStr = i == 5 ? userDiamoText.getText().toString() : presetAmounts[i];
                boolean exceed = checkBalance(amountStr);
                // 如果不超过用户钻石余额
                if (!exceed) {

                    // 更新 group 样式，变成被选中状态
                    group.setBackgroundResource(R.drawable.shape_user_center_bg6);
                    // 对 group 子包件的样式也进行更新
                    for (int j = 0; j < group.getChildCount(); j++) {
                        View childAt = group.getChildAt(j);
                        if (childAt instanceof TextView) {
                            TextView child = (TextView) childAt;
                            child.setEnabled(false);
                        }

                    }

                    // 更新钻石显示文本
                    selectedAmountText.setText(amountStr);

                }
            }
            // 当前group,不是被选中，将样式更新为灰色
            else {
                group.setBackgroundResource(R.drawable.shape_user_center_bg5);
                for (int j = 0; j < group.getChildCount(); j++) {
                    View childAt = group.getChildAt(j);
                    if (childAt instanceof TextView) {
                        TextView child = (TextView) childAt;
                        child.setEnabled(true);
                    }
                }
            }

        }
    }

    // 检查用户余额
    public final boolean checkBalance(String amountStr) {
        // Integer.parseInt throws NumberFormatException for an empty string or a value outside int
        // range. Example: with balance 200, "200" does not exceed and "201" does.
        boolean exceed = Integer.parseInt(amountStr) > balance;
        if (exceed) {
            // 如果超过余额，"确认" 按钮变成"钻石不足"的样式
            sureButton.setBackgroundResource(R.drawable.shape_user_center_bg8);
            sureButton.setEnabled(false);
            exchangeLayout.setVisibility(View.GONE);
            lessDiamoLayout.setVisibility(View.VISIBLE);
        } else {
            // 如果没超过余额，钻石足够
            lessDiamoLayout.setVisibility(View.GONE);
            exchangeLayout.setVisibility(View.VISIBLE);
            sureButton.setBackgroundResource(R.drawable.shape_user_center_btn7);
            sureButton.setEnabled(true);
        }
        return  exceed;
    }

    /**
     * 键盘按键
     *
     * @param number
     */
    @Override
    public void clickNum(String number) {
        // A visible not-enough layout means the last amount exceeded balance, so typing restarts
        // from the new digit instead of appending to the rejected amount.
        if (lessDiamoLayout.getVisibility() == View.VISIBLE) {
            amountInput = "";
            checkBalance(amountInput + number);
        }
        // Deselects all presets. Digits then append and parseInt drops leading zeros: with
        // amountInput "12", pressing 3 shows "123"; a digit string beyond int range makes parseInt
        // throw NumberFormatException.
        selectAmount(null);
        // 用户输入的钻石

        amountInput = amountInput + number;
        // 整理数字，去掉前面的0， 0123 -> 123
        String amount = TextUtils.isEmpty(amountInput) ? amountInput : (String.valueOf(Integer.parseInt(amountInput)));

        // 更新金额
        selectedAmountText.setText(amount);
        // 检查余额
        checkBalance(amount);

    }

    @Override
    public void deleteNum() {
        // Drops the last typed digit and shows "0" when none remain. Example: "105" becomes "10",
        // and "5" becomes "0".
        selectAmount(null);
        // 用户输入的钻石
        if (amountInput.length() > 0) {
            amountInput = amountInput.substring(0, amountInput.length() - 1);
        }
        // 整理数字，去掉前面的0， 0123 -> 123
        String amount = TextUtils.isEmpty(amountInput) ? "0" : (String.valueOf(Integer.parseInt(amountInput)));
        // 更新金额
        selectedAmountText.setText(amount);
    }
}
