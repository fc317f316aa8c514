/*
 * Drives a three-step password screen: enter a new password, enter it again, then see a success
 * message. start stores the caller in a static field and passes the info and type as page
 * parameters before launching. Digits are kept in two stacks, and each stack is mirrored into six
 * TextView slots by a matching refresh method. The step field decides what handleBack does, and
 * setStep resets the stack for the step being entered. completeSetting posts a refresh message,
 * reopens a screen chosen by the caller's class name, and closes this one.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import message.MessageEvent;
import bean.DiamoCashSettingBean;
import request.PasswordParams;

import message.MessageCenter;

import app.util.TransitionUtils;
import app.databinding.NumKeyBinding;

import syvevel.SetPasswordKeyListener;
import app.team.BackClickListener;
import syvevel.PasswordKeyListener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.common.RBaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import net.ybsm.yqds.R;

/**
 * 设置新密码页面/修改成功页面/设置密码成功页面
 */
public class UserDiamoSetPasswordActivity extends RBaseActivity<NumKeyBinding> implements View.OnClickListener {
    // 是否隐藏密码明文
    public boolean maskPassword = true;
    /**
     * Each stack holds the digits entered so far, bottom first. Digit i is shown in slot i of the
     * matching six-slot list.
     */
    public Stack<String> firstPassword;
    public List<TextView> firstDots;
    public Stack<String> confirmPassword;
    public List<TextView> confirmDots;
    // 步骤
    public int step = 0;
    // 0: 设置密码；1、2：修改密码
    public int passwordType = 0;
    /**
     * Loaded only when passwordType is above 0, so it stays null when a password is being set for
     * the first time.
     */
    public PasswordParams passwordInfo;
    /**
     * Static so that start can hand the caller to the new instance. completeSetting reads it and
     * onDestroy clears it, so start must run before each use.
     */
    public static Activity sourceActivity;

    public static void start(Context context, Activity sourceActivityIn,
                             PasswordParams info, int type){
        sourceActivity = sourceActivityIn;
        RBaseActivity.putParmToNextPage("DIAMOPASSWORD_INFO", info);
        // The type travels as a string and is parsed back with Integer.parseInt in
        // initEventAndData.
        RBaseActivity.putParmToNextPage("DIAMOPASSWORD_TYPE", ""+type);
        RBaseActivity.toNextActivity(context, UserDiamoSetPasswordActivity.class, sourceActivityIn);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        passwordType = Integer.parseInt(getStringFromPrePage("DIAMOPASSWORD_TYPE"));
        if(passwordType > 0) {
            passwordInfo = (PasswordParams) getValueFromPrePage(
                    "DIAMOPASSWORD_INFO");
        }

        getToolBar().backView.setOnClickListener(new BackClickListener(this));
        getToolBar().titleView.setText("设置新密码");
        getToolBar().rightView.setVisibility(View.GONE);

        firstPassword = new Stack<>();
        confirmPassword = new Stack<>();
        mBinding.buttonConfirm.setOnClickListener(this);

        mBinding.numKeyLeft.setOnCallBack(new PasswordKeyListener(this));
        mBinding.numKeyRight.setOnCallBack(new SetPasswordKeyListener(this));

        // 第一步
        mBinding.layoutRow1.setVisibility(View.VISIBLE);
        if(firstDots == null) {
            firstDots = new ArrayList<>();
        }
        firstDots.add(mBinding.textLimit);
        firstDots.add(mBinding.textNum);
        firstDots.add(mBinding.textTitle);
        firstDots.add(mBinding.textAmount);
        firstDots.add(mBinding.textBalance);
        firstDots.add(mBinding.textNote);

        // 第二步
        mBinding.layoutRow3.setVisibility(View.GONE);
        if(confirmDots == null) {
            confirmDots = new ArrayList<>();
        }
        confirmDots.add(mBinding.textPoints);
        confirmDots.add(mBinding.textMinus);
        confirmDots.add(mBinding.textAdd);
        confirmDots.add(mBinding.textUnit);
        confirmDots.add(mBinding.textHint);
        confirmDots.add(mBinding.textTip);

        // 第三步
        mBinding.layoutRow2.setVisibility(View.GONE);
        // Types 1 and 2 both show the "changed" message, and every other type shows the "set"
        // message.
        if(passwordType == 1 || passwordType == 2) {
            mBinding.textError.setText("修改密码成功");
        } else {
            mBinding.textError.setText("设置密码成功");
        }
    }

    /**
     * Fills slot i when i is below the stack size, showing "●" when masking is on and the digit
     * itself when it is off, and clears every other slot. A stack of ["1","2"] with masking on
     * gives slots 0 and 1 "●" and leaves slots 2 to 5 empty.
     */
    public void refreshConfirmDots(Stack<String> confirmPasswordIn) {
        final int size = confirmDots.size();

        for(int i = 0; i < size; i++) {
            if(i < confirmPasswordIn.size()) {
                if(maskPassword) {
                    confirmDots.get(i).setText("●");
                } else {
                    confirmDots.get(i).setText(confirmPasswordIn.get(i));
                }
            } else {
                confirmDots.get(i).setText("");
            }
        }
    }

    public void refreshFirstDots(Stack<String> firstPasswordIn) {
        final int size = firstDots.size();

        for(int i = 0; i < size; i++) {
            if(i < firstPasswordIn.size()) {
                if(maskPassword) {
                    firstDots.get(i).setText("●");
                } else {
                    firstDots.get(i).setText(firstPasswordIn.get(i));
                }
            } else {
                firstDots.get(i).setText("");
            }
        }
    }

    /**
     * At step 1 this slides back to the first entry and resets it. At step 0 it closes the screen.
     * Any other step goes through completeSetting, so leaving the success view still sends the
     * refresh message and navigates.
     */
    public final void handleBack() {
        if(step == 1) {
            TransitionUtils.slideTransition(UserDiamoSetPasswordActivity.this,
                    false, mBinding.layoutRow1, mBinding.layoutRow3);
            setStep(0);
        } else if(step == 0) {
            finish();
        } else {
            completeSetting();
        }
    }

    /**
     * Step 2 clears the right toolbar text and every other step shows "下一步". Step 0 clears only
     * the first stack; any other step clears the confirm stack, its slots and the footer text.
     */
    public final void setStep(int stepIn) {
        step = stepIn;
        if(stepIn == 2) {
            getToolBar().rightView.setText("");
        } else {
            getToolBar().rightView.setText("下一步");
        }
        if(stepIn == 0) {
            firstPassword.clear();
            refreshFirstDots(firstPassword);
        } else {
            confirmPassword.clear();
            refreshConfirmDots(confirmPassword);
            mBinding.textFooter.setText("");
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same step logic, so it steps back instead of always
        // closing.
        handleBack();
    }

    @Override
    public void onClick(View v) {
        if(v == mBinding.buttonConfirm) {
            // 完成提交
            completeSetting();
        }
    }

    /**
     * The message is posted to "matchmain" with action "REFRESH_PASSWORD_HAS" before any
     * navigation. When the caller's simple class name matches none of the three names, nothing
     * opens, and finish runs in every case.
     */
    public final void completeSetting() {
        // 发送密码状态刷新消息
        MessageEvent msg = new MessageEvent();
        msg.data = "1";
        msg.action = "REFRESH_PASSWORD_HAS";
        MessageCenter.getInstance().post("matchmain", msg);

        // 判断页面叠加关系
        String sourceName = sourceActivity.getClass().getSimpleName();
        if("UserDiamoRechangeActivity".equals(sourceName)) {
            toNextActivity(this, UserDiamoRechangeActivity.class, this);
        } else if("UserDiamoCashSettingActivity".equals(sourceName)) {
            DiamoCashSettingBean dataSet = new DiamoCashSettingBean();
            dataSet.type = 1;
            UserDiamoCashSettingActivity.start(this, this, dataSet);
        } else if("UserDiamoCashActivity".equals(sourceName)) {
            toNextActivity(this, UserDiamoCashActivity.class, this);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sourceActivity = null;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_diamo_set_password;
    }
}
