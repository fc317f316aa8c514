/*
 * Binds win/draw/loss forecast rows on the spf item layout: agency name, colorized HTML detail and
 * a Glide-loaded logo. When graph data exists, it also fills a weighted bar row plus three
 * progress rings with recommendation tags. R1, R2 and R3 feed the win, draw and loss columns. Each
 * percentage string sets a bar weight through setViewWeight, a ring sweep through
 * percentToSweepAngle, and a tag through getRecommendLabel, which ranks it against the sorted list
 * of all three. getRecommendColor then maps the tag to its text color.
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

import cn.belrotec.score.module.main.model.datail.member.forecast.bean.HalfWinAndDefeatBean;
import cn.belrotec.score.widget.CircleProgressBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.ybsm.yqds.R;

public class HalfWinDefeatForecastAdapter extends BaseQuickAdapter{

    public HalfWinDefeatForecastAdapter() {
        super(R.layout.live_zq_hy_jgyc_spf_item);
    }

    /**
     * 百分比转换为扇形圆环长度
     * @param percent 0~100
     * @return -360~0
     */
    public final float percentToSweepAngle(String percent) {
        // Returns 0 for null or empty input. Otherwise it scales 0–100 to a negative sweep, so
        // "25" gives -0.25 × 360 = -90. A non-numeric string throws NumberFormatException, since
        // nothing catches it here.
        float angle = 0;
        if (TextUtils.isEmpty(percent)) {
            return angle;
        }
        float rate = Float.parseFloat(percent) / 100.f;
        angle = - rate * 360;

        return angle;
    }

    /**
     * Sets a LinearLayout weight equal to the raw percentage, so sibling segments share space in
     * proportion to their rates. A null or non-numeric string gives weight 0. The view must sit in
     * a LinearLayout, or the cast fails.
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
     * Any label other than the two matched here, including 次推 and null, falls to the last color.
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
     * values must be sorted ascending and non-empty. The parsed rate is compared exactly against
     * the smallest entry first and then the largest, so ties favour 不推荐; with three equal rates,
     * all three get it. A parse failure compares as 0.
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
        HalfWinAndDefeatBean bean = (HalfWinAndDefeatBean) item;
        helper.setText(R.id.tv_agencyname, bean.getAgencyName());
        helper.setText(R.id.tv_forecasdetail, Html.fromHtml(AppUtils.colorizeResult(bean.getForecasDetail())));
        ImageView icon = helper.getView(R.id.iv_agency_logo);
        Glide.with(getContext()).load(bean.getIcon()).into(icon);

        // With no data both the bar row and the ring block are hidden. On the data path both are
        // reshown.
        if (bean.getGraphData() == null) {
            helper.setGone(R.id.ll_approval_rate, true);
            helper.setGone(R.id.cl_approval_rate, true);
        } else {
            // Float.parseFloat throws on a null or non-numeric field, so all three rates must
            // parse before any view is touched. For example, R1 50, R2 20, R3 30 sorts to [20, 30,
            // 50], ranking win 首推, draw 不推荐, loss 次推.
            List<Float> values = new ArrayList<Float>(3);
            values.add(Float.parseFloat(bean.getGraphData().getR1()));
            values.add(Float.parseFloat(bean.getGraphData().getR2()));
            values.add(Float.parseFloat(bean.getGraphData().getR3()));
            Collections.sort(values);

            String rate1 = null;
            helper.setGone(R.id.ll_approval_rate, false);
            helper.setGone(R.id.cl_approval_rate, false);

            //赢
            TextView tv_one = helper.getView(R.id.tv_one_approval_rate);
            rate1 = bean.getGraphData().getR1();
            tv_one.setText(String.format("胜%s%%", rate1));
            setViewWeight(tv_one, rate1);
            CircleProgressBar one_pb = helper.getView(R.id.pb_win_cirecle);
            float angle = percentToSweepAngle(rate1);
            // %.0f rounds the ring caption, so "33.6" shows 34% while the bar text keeps the raw
            // string.
            one_pb.update(angle, String.format("主胜\n%.0f%%", Float.parseFloat(rate1)));
            helper.setText(R.id.tv_win, getRecommendLabel(values, rate1));
            String recommend = getRecommendLabel(values, rate1);
            helper.setText(R.id.tv_win, recommend);
            helper.setTextColor(R.id.tv_win, getRecommendColor(recommend));


            //平
            TextView tv_two = helper.getView(R.id.tv_two_approval_rate);
            // rate3 holds R2, the draw rate; rate2 below holds R3.
            String rate3 =  bean.getGraphData().getR2();
            tv_two.setText(String.format("平%s%%", rate3));
            setViewWeight(tv_two, rate3);
            CircleProgressBar two_pb = helper.getView(R.id.pb_draw_cirecle);
            angle = percentToSweepAngle(rate3);
            two_pb.update(angle, String.format("平局\n%.0f%%", Float.parseFloat(rate3)));
            helper.setText(R.id.tv_draw, getRecommendLabel(values, rate3));
            recommend = getRecommendLabel(values, rate3);
            helper.setText(R.id.tv_draw, recommend);
            helper.setTextColor(R.id.tv_draw, getRecommendColor(recommend));


            //客
            TextView tv_three = helper.getView(R.id.tv_three_approval_rate);
            String rate2 = bean.getGraphData().getR3();
            tv_three.setText(String.format("负%s%%", rate2));
            setViewWeight(tv_three, rate2);
            CircleProgressBar three_pb = helper.getView(R.id.pb_lose_cirecle);
            angle = percentToSweepAngle(rate2);
            three_pb.update(angle, String.format("客胜\n%.0f%%", Float.parseFloat(rate2)));
            helper.setText(R.id.tv_lose, getRecommendLabel(values, rate2));
            recommend = getRecommendLabel(values, rate2);
            helper.setText(R.id.tv_lose, recommend);
            helper.setTextColor(R.id.tv_lose, getRecommendColor(recommend));
        }
    }
}
