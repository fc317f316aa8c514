/*
 * Shows the privacy agreement screen. The toolbar gets a visible back button on a transparent
 * background and no right view. The icon is hidden, and the text of the bundled privacy asset is
 * rendered as HTML in titleView.
 */
package cn.belrotec.score.module.mine.model.login;

import app.databinding.ActivityExpertHelpBinding;
import app.ui.login.LoginPrivacyClickListener;
import android.text.Html;
import app.util.ScreenshotUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.common.RBaseActivity;

import net.ybsm.yqds.R;

public class LoginPrivacylActivity extends RBaseActivity<ActivityExpertHelpBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.activity_expert_help;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // 设置标题栏
        getToolBar().backView.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().backView.setVisibility(View.VISIBLE);
        getToolBar().backView.setOnClickListener(new LoginPrivacyClickListener(this));
        getToolBar().titleView.setText(R.string.loginprivacylactivity_title);
        getToolBar().rightView.setVisibility(View.GONE);

        mBinding.iconView.setVisibility(View.GONE);
        mBinding.titleView.setVisibility(View.VISIBLE);
        // The asset is read as one string and parsed in legacy HTML mode, so markup in the file
        // shows as formatting rather than as raw tags.
        String string = ScreenshotUtils.readAsset("隐私协议.txt");
        mBinding.titleView.setText(Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY));
    }
}
