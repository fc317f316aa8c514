/*
 * Opens the share window for the plan shown on the plan detail screen and registers a
 * screenshot-share handler. The title uses the app name and the expert's nickname. The subtitle
 * adds the play type name and the plan title, and a flag computed from the plan state is passed as
 * the last of three booleans.
 */
package app.expert2;

import app.constant.PlayTypeNames;

import app.util.ScreenshotUtils;

import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.model.plan.popwindow.ShareWindowDialog;
import cn.belrotec.score.view.ShareCommentWindow;

import net.ybsm.yqds.R;

/**
 * 分享
 */
public class PlanShareClick implements View.OnClickListener {

    public final ExpertPlanDetailActivity planActivity;

    public PlanShareClick(ExpertPlanDetailActivity planActivity) {
        this.planActivity = planActivity;
    }

    @Override
    public void onClick(View v) {
        if (planActivity.detailBean == null) {
            return;
        }
        String title = String.format("【%s】%s的方案：", planActivity.getString(R.string.app_name), planActivity.detailBean.getUser().getNick());
        // play_type must be a numeric string, and it is used as an index into PlayTypeNames.names,
        // so a non-numeric or out-of-range value throws.
        int playType = Integer.parseInt(planActivity.detailBean.getPlan().getPlay_type());
        String titleContent = "";
        if (!TextUtils.isEmpty(planActivity.detailBean.getPlan().getTitle())) {
            titleContent = String.format("【%s %s】", PlayTypeNames.names.get(playType), planActivity.detailBean.getPlan().getTitle());
        }
        // The flag is true when guess_succ is neither 0 nor 4, when is_lock is not "1", or when
        // the user's gz is -1.
        boolean isHide = planActivity.detailBean == null
                || (planActivity.detailBean.getPlan().getGuess_succ() != 0 && planActivity.detailBean.getPlan().getGuess_succ() != 4)
                || !"1".equals(planActivity.detailBean.getPlan().getIs_lock())
                || planActivity.detailBean.getUser().getGz() == -1;
        ShareCommentWindow.show(title, titleContent, planActivity.detailBean.getShare_url(), null, null, new boolean[]{true, true, isHide});
        // This is assigned to a static field, so it replaces any handler another screen set; the
        // screenshot is taken from this activity's scroll view.
        ShareCommentWindow.screenShareListener = new ShareCommentWindow.ScreenShareListener() {
            @Override
            public boolean onScreenShare() {
                ShareWindowDialog.showShareDialog("", "", ScreenshotUtils.saveScreenshot(planActivity, planActivity.mBinding.scrollView, false), null);
                return true;
            }
        };
    }

}
