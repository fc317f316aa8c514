/*
 * Shows the recharge agreement screen by reusing the expert-help layout, hiding its icon, and
 * filling its title text with HTML read from a bundled text asset. The toolbar gets a transparent,
 * visible back button wired to RechargeProtocolBackListener, a title string, and a hidden right
 * view.
 */
package cn.belrotec.score.module.mine.model;

import app.databinding.ActivityExpertHelpBinding;
import androidx.core.text.HtmlCompat;
import app.comment.dialog.RechargeProtocolBackListener;
import app.util.ScreenshotUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.common.RBaseActivity;

import net.ybsm.yqds.R;

public class RechargeProtocolActivity extends RBaseActivity<ActivityExpertHelpBinding> {

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_expert_help;
    }


    /**
     * 初始化数据
     */
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().backView.setVisibility( View.VISIBLE);
        getToolBar().backView.setOnClickListener(new RechargeProtocolBackListener(this));

        getToolBar().titleView.setText(R.string.rechangelicense_title);
        getToolBar().rightView.setVisibility(View.GONE);
        mBinding.iconView.setVisibility(View.GONE);
        mBinding.titleView.setVisibility(View.VISIBLE);
        // FROM_HTML_MODE_LEGACY turns the asset's HTML tags into styled spans, so the TextView
        // shows formatted text rather than raw markup.
        mBinding.titleView.setText(HtmlCompat.fromHtml(ScreenshotUtils.readAsset("充值协议.txt"), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
