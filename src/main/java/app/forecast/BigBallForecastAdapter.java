/*
 * Binds big-ball forecast rows in a sectioned list whose items are ListItem wrappers around
 * BigBallBean data. Both item types get the agency name, an HTML-colored forecast detail from
 * AppUtils.colorizeResult and a logo loaded by Glide. Type 1 then fills a three-bar horizontal
 * chart from the graph data, while type 2 only swaps the detail's background.
 */
package app.forecast;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;

import android.graphics.Color;
import android.text.Html;
import android.widget.ImageView;

import app.util.AppUtils;

import cn.belrotec.score.module.main.model.datail.member.forecast.bean.BigBallBean;
import cn.belrotec.score.widget.HorizontalBarChartView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.ybsm.yqds.R;

import entity.ListItem;
import com.chad.library.adapter.base.entity.SectionEntity;

public class BigBallForecastAdapter extends BaseSectionQuickAdapter{
    /**
     * Bar labels, indexed by bar x position. In convert, position 0 pairs with R3, 1 with R2 and 2
     * with R1.
     */
    public String[] barLabels = {"大3.5", "大2.5", "大1.5"};
    /**
     * One color per bar, in the same order as barLabels.
     */
    public List<Integer> barColors = Arrays.asList(Color.parseColor("#FEE4C0"), Color.parseColor("#FEC981"), Color.parseColor("#FDAC3F"));

    public BigBallForecastAdapter() {
        // Header layout id 0. Content rows take their layout from the item type registered below.
        super(0);

        // Item type 1 is the chart row and type 2 is the plain row, matching the switch in
        // convert.
        addItemType(1, R.layout.live_zq_hy_jgyc_dxq_one_item);
        addItemType(2, R.layout.live_zq_hy_jgyc_dxq_two_item);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ListItem bigBallItem = (ListItem) item;
        BigBallBean bean = (BigBallBean) bigBallItem.data;
        helper.setText(R.id.tv_agencyname, bean.getAgencyName());
        helper.setText(R.id.tv_forecasdetail, Html.fromHtml(AppUtils.colorizeResult(bean.getForecasDetail())));
        ImageView icon = helper.getView(R.id.iv_agency_logo);
        Glide.with(getContext()).load(bean.getIcon()).into(icon);

        switch (bigBallItem.getItemType()) {
            case 1:
                HorizontalBarChartView chartView = helper.getView(R.id.hb_chart);
                ArrayList<BarEntry> entries = new ArrayList<>();
                // Each value goes through Float.parseFloat, so a null or non-numeric graph field
                // throws here. For example, R3 "42.5" becomes a bar of 42.5 at x 0 under the first
                // label.
                entries.add(new BarEntry(0, Float.parseFloat(bean.getGraphData().getR3())));
                entries.add(new BarEntry(1, Float.parseFloat(bean.getGraphData().getR2())));
                entries.add(new BarEntry(2, Float.parseFloat(bean.getGraphData().getR1())));
                chartView.setBarDataSet(barColors, getContext().getResources().getColor(R.color.common_text_color1),
                        entries.size(),entries, barLabels);
                break;
            case 2:
                helper.setBackgroundResource(R.id.tv_forecasdetail, R.drawable.shape_bigball_bottom_bg);
                break;
        }
    }

    @Override
    public void convertHeader(BaseViewHolder helper, SectionEntity item) {
    ListItem bean = (ListItem) item;
    }
}
