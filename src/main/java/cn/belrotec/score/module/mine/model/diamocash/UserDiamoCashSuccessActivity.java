/*
 * Shows the result of a diamond withdrawal using three strings passed from the previous page. The
 * on-screen action button simply finishes the activity, while the toolbar back button is handed to
 * SuccessBackListener.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import app.databinding.ButtonTextBinding;

import android.os.Bundle;
import android.view.View;

import syvevel.SuccessBackListener;

import cn.belrotec.score.common.RBaseActivity;

import net.ybsm.yqds.R;

public class UserDiamoCashSuccessActivity extends RBaseActivity<ButtonTextBinding> implements View.OnClickListener {
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Back navigation goes through SuccessBackListener rather than a plain finish.
        getToolBar().backView.setOnClickListener(new SuccessBackListener(this));
        getToolBar().titleView.setText("钻石提现");
        getToolBar().rightView.setVisibility(View.GONE);
        mBinding.actionButton.setOnClickListener(this);

        // The footer gets the success text, the subtitle the diamond amount and the title the bank
        // info, each read under its own key.
        String diamoSucc = getStringFromPrePage("DIAMOCASHSUCCESS_DIAMO_SUCC");
        String diamoNum = getStringFromPrePage("DIAMOCASHSUCCESS_DIAMO_NUM");
        String bankInfo = getStringFromPrePage("DIAMOCASHSUCCESS_BANK_INFO");
        mBinding.footerView.setText(diamoSucc);
        mBinding.subtitleView.setText(diamoNum);
        mBinding.titleView.setText(bankInfo);
    }
    @Override
    public void onClick(View v) {
        if(v == mBinding.actionButton) {
            finish();
        }
    }
    @Override
    public int getLayoutID() {
        return R.layout.activity_diamo_cash_success;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }
}
