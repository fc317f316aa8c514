/*
 * Handles clicks on the mall order detail screen. Action 0 copies the order number currently shown
 * in the activity's binding to the clipboard; every other action closes the activity.
 */
package app.mall;

import util.ClipboardUtil;

import app.databinding.ActivityPointMallOrderDetailBinding;

import android.view.View;

import cn.belrotec.score.module.mall.detail.MallOrderDetailActivity;

/**
 * Click listener for {@link MallOrderDetailActivity}; {@code action} selects what a click does.
 */
public final class MallOrderClickListener implements View.OnClickListener {
    public final int action;
    public final MallOrderDetailActivity activity;

    public MallOrderClickListener(MallOrderDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any value except 0, such as 1 or -1, reaches default and finishes the activity.
        switch (action) {
            case 0:
                ClipboardUtil.copyToClipboard(activity,
                        activity.mBinding.tvOrderNo.getText().toString());
                break;
            default:
                activity.finish();
                break;
        }
    }
}
