/*
 * Shows the user service terms on the expert-help layout. initEventAndData sets up the toolbar
 * with a transparent back button and no right view, then hides the icon. It then renders a bundled
 * asset text file as HTML in the title view.
 */
package cn.belrotec.score.module.mine.model.login;

import app.util.ScreenshotUtils;

import app.databinding.ActivityExpertHelpBinding;
import app.ui.login.LoginProtocolClickListener;

import androidx.core.text.HtmlCompat;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.common.RBaseActivity;

import net.ybsm.yqds.R;

public class LoginProtocolActivity extends RBaseActivity<ActivityExpertHelpBinding> {
    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int PAGE_STATE;

    static {
        PAGE_STATE = 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_expert_help;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().backView.setVisibility(View.VISIBLE);
        // The back button gets its own listener object that holds this activity.
        getToolBar().backView.setOnClickListener(new LoginProtocolClickListener(this));
        getToolBar().titleView.setText(R.string.loginprotocolactivity_title);
        getToolBar().rightView.setVisibility(View.GONE);

        mBinding.iconView.setVisibility(View.GONE);
        mBinding.titleView.setVisibility(View.VISIBLE);
        // The asset is read as one string and passed through HtmlCompat in legacy mode, so tags in
        // the file are rendered rather than shown as text.
        String content = ScreenshotUtils.readAsset("用户服务条款.txt");
        mBinding.titleView.setText(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }
}
