/*
 * Applies a favourite toggle on the rope plan detail screen after the server accepts it. onSuccess
 * updates the detail bean's favourite flag and the plan's total favourite count, then redraws the
 * clicked view's icon, count and colour. Errors are not handled here, and onEnd does nothing.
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

/**
 * [收藏计划] 的网络回调
 */
public class ExpertRopeFavoriteCallback implements ResponseCallback {

    public final ExpertRopePlanDetailActivity activity;
    /**
     * 1 means favourite; any other value is treated as removing the favourite.
     */
    public final int favFlag;
    public final ExpertRopeDetailsBean.PlanBean plan;
    /**
     * Must be a TextView, because onSuccess casts it to set the icon, count and colour.
     */
    public final View view;

    public ExpertRopeFavoriteCallback(ExpertRopePlanDetailActivity activity, int favFlag, ExpertRopeDetailsBean.PlanBean plan, View view) {
        this.activity = activity;
        this.favFlag = favFlag;
        this.plan = plan;
        this.view = view;
    }

    /**
     * total_fav is stored as a string and parsed here; "5" with favFlag 1 gives 6, and "0" with
     * favFlag 0 gives max(-1, 0) = 0, so the count never goes negative.
     */
    @Override
    public void onSuccess(String bodyString) throws JSONException, ParseException {
        // 更新收藏状态
        activity.detailBean.setIsfav(favFlag == 1 ? 1 : 0);

        // 收藏数 更新
        int finalFav = Math.max(favFlag == 1 ? Integer.parseInt(plan.getTotal_fav()) + 1 : Integer.parseInt(plan.getTotal_fav()) - 1, 0);
        // The new count is written back to the plan so later reads start from it.
        plan.setTotal_fav(String.valueOf(finalFav));

        // 更新收藏相关UI
        int textColor = Color.parseColor(favFlag == 1 ? "#F34B4A" : "#898989");
        // Red text with the "_a" icon marks a favourite; grey with the plain icon marks none.
        // Icon, count and colour all follow the same flag.
        int drawableId = favFlag == 1 ? R.drawable.broadcast_pic25_a : R.drawable.broadcast_pic25;
        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        ((TextView) view).setText(String.valueOf(finalFav));
        ((TextView) view).setTextColor(textColor);
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String apiError) throws JSONException {
        // Returns false, so a failed toggle changes neither the bean nor the view.
        return false;
    }
}
