/*
 * Applies a finished favourite toggle to the screen. It records the new flag on the activity's
 * detail bean, adjusts the plan's favourite count, and restyles the tapped view as a TextView with
 * the new count, icon and color. favFlag 1 means favourited, and any other value is treated as
 * un-favouriting.
 */
package cn.belrotec.score.module.expert;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.net.ResponseCallback;

import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;

import java.text.ParseException;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class FavoriteCallback implements ResponseCallback {
    public final int favFlag;
    public final ExpertPlanDetailActivity activity;
    public final ExpertRopeDetailsBean.PlanBean plan;
    public final View view;

    public FavoriteCallback(ExpertPlanDetailActivity activity, int favFlag, ExpertRopeDetailsBean.PlanBean plan, View view) {
        this.activity = activity;
        this.favFlag = favFlag;
        this.plan = plan;
        this.view = view;
    }

    @Override
    public boolean onFault(String errResponse) throws JSONException {
        return false;
    }

    @Override
    public void onSuccess(String response) throws JSONException, ParseException {
        activity.detailBean.setIsfav(favFlag == 1 ? 1 : 0);

        // total_fav must parse as an int, or parseInt throws NumberFormatException. The count is
        // clamped at zero, so a stored 0 with favFlag 0 stays 0 rather than becoming -1.
        int total = Integer.parseInt(plan.getTotal_fav());
        total = favFlag == 1 ? total + 1 : total - 1;
        if (total < 0) {
            total = 0;
        }
        plan.setTotal_fav(String.valueOf(total));

        String colorValue = favFlag == 1 ? "#F34B4A" : "#898989";
        int color = Color.parseColor(colorValue);

        int currentResource = favFlag == 1 ? R.drawable.broadcast_pic25_a : R.drawable.broadcast_pic25;
        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(currentResource, 0, 0, 0);
        ((TextView) view).setText(String.valueOf(total));
        ((TextView) view).setTextColor(color);
    }

    @Override
    public void onEnd() {}
}
