/*
 * Shows a static help screen: a toolbar titled "帮助" with a back button, plus one image, and no
 * data loading.
 */
package cn.belrotec.score.module.mine.model;

import app.comment.dialog.RechangeHelpFinishListener;

import app.databinding.ActivityExpertHelpBinding;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.common.RBaseActivity;

import net.ybsm.yqds.R;

public class UserReChangeHelpActivity extends RBaseActivity<ActivityExpertHelpBinding> {

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // "#00000000" is fully transparent, so the back button has no visible background of its
        // own.
        getToolBar().backView.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().backView.setVisibility(View.VISIBLE);
        getToolBar().backView.setOnClickListener(new RechangeHelpFinishListener(this));
        getToolBar().titleView.setText("帮助");
        getToolBar().rightView.setVisibility(View.GONE);

        mBinding.iconView.setImageResource(R.drawable.currency_pic6);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_expert_help;
    }
}
