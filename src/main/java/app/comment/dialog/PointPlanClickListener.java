/*
 * On click, turns the plan bean's id into an int, sends a getNotice request with it and dismisses
 * the dialog. A PlanRemoveCallback given the activity and the bean handles the result.
 */
package app.comment.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;

import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.mine.model.PlanRemoveCallback;
import cn.belrotec.score.module.mine.model.UserPointActivity;

/**
 * 积分专家推荐点击
 */
public class PointPlanClickListener implements View.OnClickListener {

    public final UserPointActivity activity;
    public final ExpertPersonPlansBean bean;
    public final AlertDialog dialog;

    public PointPlanClickListener(UserPointActivity act,
                                  ExpertPersonPlansBean planBean,
                                  AlertDialog alertDialog) {
        this.activity = act;
        this.bean = planBean;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        int temp = UserPointActivity.DEFAULT_VALUE;
        // A non-integer id makes Integer.parseInt throw NumberFormatException, so neither the
        // request nor the dismiss happens.
        int id = Integer.parseInt(bean.getId());
        ApiClient.getInstance().getNotice(id,
                new OnSuccessAndFaultSub(
                        new PlanRemoveCallback(activity, bean), activity));
        dialog.dismiss();
    }
}
