/*
 * Opens the share window for the rope plan shown in ExpertRopePlanDetailActivity. On click it
 * builds a heading from the app name and the author's nickname, a subtitle from the play type name
 * and plan title, and a flag for the third share option, then shows ShareCommentWindow with the
 * share URL. It also installs a static screen-share callback that screenshots the activity's
 * scroll view and passes the saved result to ShareWindowDialog.
 */
package app.expert2;

import app.util.ScreenshotUtils;

import app.databinding.ListScreenBinding;

import app.constant.PlayTypeNames;

import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;
import cn.belrotec.score.module.expert.model.plan.popwindow.ShareWindowDialog;
import cn.belrotec.score.view.ShareCommentWindow;

import net.ybsm.yqds.R;

public class PlanShareClickListener implements View.OnClickListener {
    public final ExpertRopePlanDetailActivity activity;

    public PlanShareClickListener(ExpertRopePlanDetailActivity expertRopePlanDetailActivity) {
        this.activity = expertRopePlanDetailActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.detailBean != null) {
            String format = String.format("【%s】%s的方案：", new Object[]{this.activity.getString(R.string.app_name), this.activity.detailBean.getUser().getNick()});
            // play_type must be numeric or Integer.parseInt throws NumberFormatException; an empty
            // title leaves the subtitle empty.
            int parseInt = Integer.parseInt(this.activity.detailBean.getPlan().getPlay_type());
            String format2 = !TextUtils.isEmpty(this.activity.detailBean.getPlan().getTitle()) ? String.format("【%s %s】", new Object[]{PlayTypeNames.names.get(parseInt), this.activity.detailBean.getPlan().getTitle()}) : "";
            ExpertRopePlanDetailActivity expertRopePlanDetailActivity = this.activity;
            ExpertRopeDetailsBean expertRopeDetailsBean = expertRopePlanDetailActivity.detailBean;
            // The third option is off only when guess_succ is 0 or 4, is_lock is "1" and the
            // user's gz is not -1. For example, guess_succ 0, is_lock "1" and gz 0 give false,
            // while is_lock "0" gives true.
            boolean screenShareEnabled = expertRopeDetailsBean == null
                    || expertRopeDetailsBean.getPlan().getGuess_succ() != 0 && expertRopePlanDetailActivity.detailBean.getPlan().getGuess_succ() != 4
                    || !"1".equals(expertRopePlanDetailActivity.detailBean.getPlan().getIs_lock())
                    || expertRopePlanDetailActivity.detailBean.getUser().getGz() == -1;
            ShareCommentWindow.show(format, format2, this.activity.detailBean.getShare_url(), null, null, new boolean[]{true, true, screenShareEnabled});
            ShareCommentWindow.screenShareListener = new ShareCommentWindow.ScreenShareListener() {
                @Override
                public boolean onScreenShare() {
                    RBaseActivity r = PlanShareClickListener.this.activity;
                    // The cast requires the activity's mBinding to be a ListScreenBinding.
                    ShareWindowDialog.showShareDialog("", "", ScreenshotUtils.saveScreenshot(r, ((ListScreenBinding) r.mBinding).scrollView, false), null);
                    return true;
                }
            };
        }
    }
}
