/*
 * Shows the member service agreement: it sets up the toolbar with a transparent back button that
 * closes the screen through UserMemberHelpCloseListener, hides the icon, and fills the text view
 * from an asset file.
 */
package cn.belrotec.score.module.mine.model;

import app.comment.dialog.UserMemberHelpCloseListener;

import app.databinding.ActivityExpertHelpBinding;
import androidx.core.text.HtmlCompat;
import app.util.ScreenshotUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.common.RBaseActivity;

import net.ybsm.yqds.R;

/**
 * 会员服务协议
 */
public class UserMemberHelpActivity extends RBaseActivity<ActivityExpertHelpBinding> {
    public static final int defaultCode = 0;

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
        // Makes the back button's background fully transparent so that only its content shows.
        getToolBar().backView.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().backView.setVisibility(View.VISIBLE);
        getToolBar().backView.setOnClickListener(new UserMemberHelpCloseListener(this));
        getToolBar().titleView.setText(R.string.memberlicense_title);
        getToolBar().rightView.setVisibility(View.GONE);
        // The icon is hidden and the text view is shown, because this layout is reused here just
        // to display the agreement text.
        mBinding.iconView.setVisibility(View.GONE);
        mBinding.titleView.setVisibility(View.VISIBLE);
        // The agreement body is the asset file rendered as HTML in legacy mode.
        mBinding.titleView.setText(HtmlCompat.fromHtml(ScreenshotUtils.readAsset("会员服务协议.txt"), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
