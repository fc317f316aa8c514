/*
 * Binds win/draw/loss forecast rows on the spf item layout with agency name, colorized HTML detail
 * and a Glide-loaded logo. When graph data exists, it reveals the ring block and fills three
 * columns from R1, R2 and R3 (home win, draw, away win). Each column gets a weighted text segment,
 * a progress ring, and a ranked recommendation tag with its color. Without data, only the ring
 * block is hidden; the bar row keeps whatever visibility the layout or an earlier bind gave it.
 */
package app.forecast;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppUtils;

import cn.belrotec.score.module.main.model.datail.member.forecast.bean.WinOrLoseBean;
import cn.belrotec.score.widget.CircleProgressBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.ybsm.yqds.R;

public class WinLoseForecastAdapter extends BaseQuickAdapter{

    public WinLoseForecastAdapter() {
        super(R.layout.live_zq_hy_jgyc_spf_item);
    }

    /**
     * 百分比转换为扇形圆环长度
     * @param percent 0~100
     * @return -360~0
     */
    public final float percentToSweepAngle(String percent) {
        // Null or empty input returns 0. Otherwise 0–100 maps linearly to 0 to -360 degrees, so
        // "75" gives -270. Non-numeric input throws NumberFormatException.
        float angle = 0;
        if (TextUtils.isEmpty(percent)) {
            return angle;
        }
        float rate = Float.parseFloat(percent) / 100.f;
        angle = - rate * 360;

        return angle;
    }

    /**
     * Uses the percentage itself as the LinearLayout weight, so 50, 25 and 25 split extra space
     * 2:1:1. Unparsable input falls back to weight 0, removing the segment's share.
     */
    public final void setViewWeight(TextView view, String percent) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        float weight = 0f;
        try {
            weight = Float.parseFloat(percent);
        } catch (NumberFormatException e) {
        }
        params.weight = weight;
        view.setLayoutParams(params);
    }
    /**
     * Two labels have their own colors; every other string, including null, takes the third.
     */
    public final int getRecommendColor(String recommend) {
        int color = 0;
        if ("首推".equals(recommend)) {
            color = Color.parseColor("#F34B4A");
        } else if ("不推荐".equals(recommend)) {
            color = Color.parseColor("#898989");
        } else {
            color = Color.parseColor("#FDAC3F");
        }
        return color;
    }

    /**
     * Expects values sorted ascending. Exact float comparison checks the minimum before the
     * maximum, so a rate equal to both, as when all three match, is tagged 不推荐. An unparsable
     * percent is treated as 0.
     */
    public final String getRecommendLabel(List<Float> values, String percent) {
        float rate = 0;
        try {
            rate = Float.parseFloat(percent);
        } catch (NumberFormatException e) {
        }

        if (values.get(0) == rate) {
            return "不推荐";
        } else if (values.get(values.size() - 1) == rate) {
            return "首推";
        } else {
            return "次推";
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        //胜平负预测
        WinOrLoseBean bean = (WinOrLoseBean) item;
        helper.setText(R.id.tv_agencyname, bean.getAgencyName());
        helper.setText(R.id.tv_forecasdetail, Html.fromHtml(AppUtils.colorizeResult(bean.getForecasDetail())));
        ImageView icon = helper.getView(R.id.iv_agency_logo);
        Glide.with(getContext()).load(bean.getIcon()).into(icon);

        if (bean.getGraphData() == null) {
            helper.setGone(R.id.cl_approval_rate, true);
        } else {
            // All three rates are parsed before any view changes, and a bad field throws here.
            // Sorting gives the ranking used by getRecommendLabel; for example, 45, 30, 25 ranks
            // home win 首推, draw 次推, away win 不推荐.
            List<Float> values = new ArrayList<Float>(3);
            values.add(Float.parseFloat(bean.getGraphData().getR1()));
            values.add(Float.parseFloat(bean.getGraphData().getR2()));
            values.add(Float.parseFloat(bean.getGraphData().getR3()));
            Collections.sort(values);

            String rate1 = null;
            helper.setGone(R.id.cl_approval_rate, false);

            //主胜
            TextView tv_one = helper.getView(R.id.tv_one_approval_rate);
            rate1 = bean.getGraphData().getR1();
            // The bar text carries the raw string on two lines, so "45.5" shows 主胜 and then 45.5%,
            // while the ring caption below rounds it to 46%.
            tv_one.setText(String.format("主胜\n%s%%", rate1));
            setViewWeight(tv_one, rate1);
            CircleProgressBar one_pb = helper.getView(R.id.pb_win_cirecle);
            float angle = percentToSweepAngle(rate1);
            one_pb.update(angle, String.format("主胜\n%.0f%%", Float.parseFloat(rate1)));
            helper.setText(R.id.tv_win, getRecommendLabel(values, rate1));
            String recommend = getRecommendLabel(values, rate1);
            helper.setText(R.id.tv_win, recommend);
            helper.setTextColor(R.id.tv_win, getRecommendColor(recommend));


            //平局
            TextView tv_two = helper.getView(R.id.tv_two_approval_rate);
            // rate3 holds R2, the draw rate, and rate2 below holds R3.
            String rate3 =  bean.getGraphData().getR2();
            tv_two.setText(String.format("平局\n%s%%", rate3));
            setViewWeight(tv_two, rate3);
            CircleProgressBar two_pb = helper.getView(R.id.pb_draw_cirecle);
            angle = percentToSweepAngle(rate3);
            two_pb.update(angle, String.format("平局\n%.0f%%", Float.parseFloat(rate3)));
            recommend = getRecommendLabel(values, rate3);
            helper.setText(R.id.tv_draw, recommend);
            helper.setTextColor(R.id.tv_draw, getRecommendColor(recommend));


            //客胜
            TextView tv_three = helper.getView(R.id.tv_three_approval_rate);
            String rate2 = bean.getGraphData().getR3();
            tv_three.setText(String.format("客胜\n%s%%", rate2));
            setViewWeight(tv_three, rate2);
            CircleProgressBar three_pb = helper.getView(R.id.pb_lose_cirecle);
            angle = percentToSweepAngle(rate2);
            three_pb.update(angle, String.format("客胜\n%.0f%%", Float.parseFloat(rate2)));
            recommend = getRecommendLabel(values, rate2);
            helper.setText(R.id.tv_lose, recommend);
            helper.setTextColor(R.id.tv_lose, getRecommendColor(recommend));
        }
    }
}
