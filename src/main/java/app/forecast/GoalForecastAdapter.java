/*
 * Binds goal forecast rows on the shared spf item layout, showing the agency name, colorized HTML
 * detail and Glide-loaded logo. It then reduces the layout to a two-segment bar. The middle
 * segment is hidden on every bind, and the ring block stays hidden. The bar row appears only when
 * graph data exists, split by the R1 and R2 percentages.
 */
package app.forecast;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppUtils;

import cn.belrotec.score.module.main.model.datail.member.forecast.bean.CanGoalBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class GoalForecastAdapter extends BaseQuickAdapter {
    public GoalForecastAdapter() {
        super(R.layout.live_zq_hy_jgyc_spf_item);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        CanGoalBean bean = (CanGoalBean) item;
        helper.setText(R.id.tv_agencyname, bean.getAgencyName());
        helper.setText(R.id.tv_forecasdetail, Html.fromHtml(AppUtils.colorizeResult(bean.getForecasDetail())));
        ImageView icon = helper.getView(R.id.iv_agency_logo);
        Glide.with(getContext()).load(bean.getIcon()).into(icon);

        // The layout carries three segments. This form uses only the first and third, so the
        // middle text and its view are hidden on every bind.
        helper.setGone(R.id.tv_two_approval_rate, true);
        helper.setGone(R.id.v_two_rate, true);

        if (bean.getGraphData() == null) {
            helper.setGone(R.id.ll_approval_rate, true);
            helper.setGone(R.id.cl_approval_rate, true);
        } else {
            helper.setGone(R.id.ll_approval_rate, false);
            // Only the bar row is shown; the ring block stays hidden even when data exists.
            helper.setGone(R.id.cl_approval_rate, true);

            TextView tv_one = helper.getView(R.id.tv_one_approval_rate);
            String rate1 = bean.getGraphData().getR1();
            tv_one.setText(String.format("是%s%%", rate1));
            LinearLayout.LayoutParams oneParams = (LinearLayout.LayoutParams) tv_one.getLayoutParams();
            float oneRate = 0f;
            // An unparsable rate leaves the weight at 0, collapsing that segment. For example, R1
            // "60" and R2 "40" give weights 60 and 40, so extra row space splits 3:2 and the texts
            // read 是60% and 否40%.
            try {
                oneRate = Float.parseFloat(rate1);
            } catch (NumberFormatException e) {
            }
            oneParams.weight = oneRate;
            tv_one.setLayoutParams(oneParams);

            TextView tv_three = helper.getView(R.id.tv_three_approval_rate);
            // The second visible segment, tv_three, takes R2.
            String rate3 = bean.getGraphData().getR2();
            tv_three.setText(String.format("否%s%%", rate3));
            LinearLayout.LayoutParams threeParams = (LinearLayout.LayoutParams) tv_three.getLayoutParams();
            float threeRate = 0f;
            try {
                threeRate = Float.parseFloat(rate3);
            } catch (NumberFormatException e) {
            }
            threeParams.weight = threeRate;
            tv_three.setLayoutParams(threeParams);

            //进球预测不需要显示首推次推不推荐
            View oneRateView = helper.getView(R.id.v_one_rate);
            if (oneRateView != null) {
                Drawable shape = getContext().getResources().getDrawable(R.drawable.member_pic1a);
                oneRateView.setBackground(shape);
            }
        }
    }
}
