/*
 * Shows a read-only alert for one plan. The caller passes the plan to show, which stores it before
 * the framework builds the dialog; onCreateDialog reads that field, so it must be set first.
 */
package app.recharge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;

/** Shows a plan that did not pass review (state "2"): its title and the reviewer's remark. */
public class PlanDetailDialog extends DialogFragment {
    public ExpertPersonPlansBean plan;

    public void show(FragmentManager manager, ExpertPersonPlansBean plan) {
        this.plan = plan;
        show(manager, "PlanDetailDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null plan or a blank remark falls back to the fixed not-passed text, and a null plan
        // also gets an empty title.
        String remark = plan == null || TextUtils.isEmpty(plan.getRemark()) ? "方案未通过审核" : plan.getRemark();
        return new AlertDialog.Builder(requireContext())
                .setTitle(plan == null ? "" : plan.getTitle())
                .setMessage(remark)
                .setPositiveButton("确定", null)
                .create();
    }
}
