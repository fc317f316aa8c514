/*
 * Collects a six-digit payment PIN from a custom number keyboard and sends it for a
 * change-password check. Each key press pushes a digit onto pinStack and refreshes six dot views.
 * When the sixth digit arrives, the digits are joined and sent together with a sign stored in
 * preferences. The reply goes to ChangePasswordCallback, which receives the PIN. The static
 * returnActivity is set by the settings screen before launch and is cleared when this screen is
 * destroyed.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import app.api.ApiClient;

import app.api2.DiamoApi;

import app.databinding.NumKeyboardBaseBinding;

import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;

import app.prefs.PrefsHelper;


import syvevel.PasswordBackListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.widget.CustomNumKeyView;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import net.ybsm.yqds.R;

public class UserDiamoChangePasswordActivity extends RBaseActivity<NumKeyboardBaseBinding> implements CustomNumKeyView.CallBack {
    /**
     * Holds the digits in the order they were entered, between 0 and 6 of them.
     */
    public Stack<String> pinStack;
    public List<TextView> dotViews;//密码点
    /**
     * When true each entered digit shows as ●; when false the digit itself is shown.
     */
    public boolean maskPin = true;
    public static Activity returnActivity;
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new PasswordBackListener(this));
        getToolBar().titleView.setText("修改支付密码");
        getToolBar().rightView.setVisibility(View.GONE);

        pinStack = new Stack<>();
        mBinding.keyboard.setOnCallBack(this);
        mBinding.container.setVisibility(View.VISIBLE);
        if (dotViews == null) {
            dotViews = new ArrayList<>();
        }
        dotViews.add(mBinding.keyText1);
        dotViews.add(mBinding.keyText2);
        dotViews.add(mBinding.keyText3);
        dotViews.add(mBinding.keyText4);
        dotViews.add(mBinding.keyText5);
        dotViews.add(mBinding.keyText6);
        // Only the first six key texts act as PIN dots, so the seventh is blanked.
        mBinding.keyText7.setText("");
    }
    @Override
    public void clickNum(String num) {
        // Ignores a seventh digit; once six are entered, further presses do nothing until one is
        // deleted.
        if (pinStack.size() + 1 > 6) {
            return;
        }
        pinStack.push(num);
        refreshDots(pinStack);
        // Stack iteration runs from bottom to top, so digits 1,2,3,4,5,6 become "123456". Deleting
        // a digit and entering it again sends a new request.
        if (pinStack.size() == 6) {
            String lastNum = "";
            for(String num1 : pinStack) {
                lastNum = lastNum + num1;
            }
            ApiClient.getInstance();
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(
                    new ChangePasswordCallback(this, lastNum),
                    this);
            // Falls back to a single space when no sign is stored.
            String lastSign = (String) PrefsHelper.get("LAST_SGIN", " ");
            RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
            httpManager.subscribe(httpManager.getService(DiamoApi.class).checkChangePassword(lastSign, lastNum), subscriber);
        }
    }
    @Override
    public void deleteNum() {
        // A press on an empty stack is ignored, so pop never runs on an empty stack.
        if (pinStack.empty() || pinStack.size() > 6) return;
        pinStack.pop();
        refreshDots(pinStack);
    }
    /**
     * 根据输入变更原点
     */
    public void refreshDots(Stack<String> stack) {

        // For example, with 3 digits entered dots 0–2 are filled and dots 3–5 are cleared.
        int count = dotViews.size();
        for (int i = 0; i < count; i++) {
            if (i < stack.size()) {
                if (maskPin) {
                    dotViews.get(i).setText("●");
                } else {
                    dotViews.get(i).setText(stack.get(i));
                }
            } else {
                dotViews.get(i).setText("");
            }

        }
    }
    @Override
    public int getLayoutID() {
        return R.layout.activity_user_diamo_change_password;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the static reference so the settings activity is not held after this screen
        // closes.
        returnActivity = null;
    }
}
