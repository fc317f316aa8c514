/*
 * On click, parses the plan bean's id, sends a getNotice request with it and dismisses the dialog.
 * The response goes to a MemoPlanRemoveCallback holding both the activity and the bean.
 */
package app.comment.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;

import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.mine.model.MemoPlanRemoveCallback;
import cn.belrotec.score.module.mine.model.UserMemoPointActivity;

/**
 * 备忘录专家推荐点击
 */
public class MemoPlanClickListener implements View.OnClickListener {

    public final UserMemoPointActivity activity;
    public final ExpertPersonPlansBean bean;
    public final AlertDialog dialog;

    public MemoPlanClickListener(UserMemoPointActivity act,
                                 ExpertPersonPlansBean planBean,
                                 AlertDialog alertDialog) {
        this.activity = act;
        this.bean = planBean;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        int code = UserMemoPointActivity.defaultCode;
        // bean.getId() must be a decimal integer string; otherwise Integer.parseInt throws
        // NumberFormatException before the request is sent or the dialog is dismissed.
        int id = Integer.parseInt(bean.getId());
        ApiClient.getInstance().getNotice(id,
                new OnSuccessAndFaultSub(
                        new MemoPlanRemoveCallback(activity, bean), activity));
        dialog.dismiss();
    }
}
