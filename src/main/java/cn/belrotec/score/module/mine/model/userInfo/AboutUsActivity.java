/*
 * Shows the about screen: it wires the toolbar back button to AboutUsCloseListener, sets the
 * title, hides the toolbar's right button, and fills the header with the app name and a version
 * line.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import app.databinding.UserHeaderBinding;
import app.util.DeviceUtils;

import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.common.RBaseActivity;

import net.ybsm.yqds.R;

import userinfo.listeners.AboutUsCloseListener;

public class AboutUsActivity extends RBaseActivity<UserHeaderBinding> {
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new AboutUsCloseListener(this));
        getToolBar().titleView.setText("关于我们");
        getToolBar().rightView.setVisibility(View.GONE);
        mBinding.nickText.setText(DeviceUtils.getAppName(this));
        // With a version name of 1.2.0, the label reads "版本号 1.2.0".
        mBinding.levelText.setText(String.format("版本号 %s", DeviceUtils.getVersionName(this)));
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }
}
