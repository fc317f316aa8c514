/*
 * Updates the screen after a request to favourite or unfavourite a plan succeeds. favFlag 1 means
 * the plan was favourited and any other value means it was removed. The activity's planDetails
 * flag, the plan's favourite count and the count view's icon, text and colour are all set to
 * match.
 */
package cn.belrotec.score.module.expert;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.net.ResponseCallback;

import cn.belrotec.score.module.expert.bean.ExpertPlanDetailsBean;

import java.text.ParseException;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class ExpertPlanFavoriteCallback implements ResponseCallback {
    public final ExpertPlanDetailActivity1 activity;
    public final int favFlag;
    public final ExpertPlanDetailsBean.PlanBean plan;
    public final View favView;

    public ExpertPlanFavoriteCallback(ExpertPlanDetailActivity1 activity, int favFlag, ExpertPlanDetailsBean.PlanBean plan,View view) {
        this.activity = activity;
        this.favFlag = favFlag;
        this.plan = plan;
        favView = view;
    }

    @Override
    public void onSuccess(String response) throws JSONException, ParseException {
        activity.planDetails.setIsfav(favFlag == 1 ? 1 : 0);
        // total_fav is stored as a string and a non-numeric value throws here. For example, "5"
        // becomes 6 when favouriting and 4 when removing. A count of "0" that is removed would
        // give -1, which Math.max clamps to 0.
        int total_fav = Integer.parseInt(plan.getTotal_fav());
        total_fav = favFlag == 1 ? total_fav + 1 : total_fav - 1;
        total_fav = Math.max(total_fav, 0);
        plan.setTotal_fav(String.valueOf(total_fav));
        int color = Color.parseColor(favFlag == 1 ? "#F34B4A" : "#898989");
        int icon = favFlag == 1 ? R.drawable.broadcast_pic25_a : R.drawable.broadcast_pic25;
        ((TextView)favView).setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        ((TextView) favView).setText(String.valueOf(total_fav));
        ((TextView) favView).setTextColor(color);
    }

    @Override
    public boolean onFault(String response) throws JSONException {
        return false;
    }

    @Override
    public void onEnd() {

    }
}
