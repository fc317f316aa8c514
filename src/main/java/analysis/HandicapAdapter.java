package analysis;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.DistributionScoreBean;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import entity.ListItem;

import net.ybsm.yqds.R;

/**
 * The basketball score distribution table: a header per team ("name##[league]##suffix", the name
 * in HTML) followed by its column-title, total, home-ground and away-ground rows.
 */
public class HandicapAdapter extends BaseSectionQuickAdapter<ListItem, BaseViewHolder> {

    /** Kept for callers that reset it; the filled rows are striped apart by their order. */
    public static int selectedIndex = 0;

    public HandicapAdapter() {
        super(R.layout.live_zq_fx_subtitle, R.layout.item_live_lq_fx_dffb_item, null);
    }

    @Override
    public void convertHeader(BaseViewHolder helper, ListItem item) {
        String[] values = String.valueOf(item.data).split("##");
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(values[0], HtmlCompat.FROM_HTML_MODE_LEGACY));
        helper.setText(R.id.tv_subLeague, values.length > 1 ? values[1] + (values.length > 2 ? values[2] : "") : "");
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem item) {
        DistributionScoreBean.FullBean bean = (DistributionScoreBean.FullBean) item.data;
        if (bean == null) {
            return;
        }
        helper.setText(R.id.tv_type_1, bean.getMatch_type());
        helper.setText(R.id.tv_ty_1, bean.getTotal_match());
        helper.setText(R.id.tv_ty_2, bean.getScore_80());
        helper.setText(R.id.tv_ty_3, bean.getScore_90());
        helper.setText(R.id.tv_ty_4, bean.getScore_100());
        helper.setText(R.id.tv_ty_5, bean.getScore_110());
        helper.setText(R.id.tv_ty_6, bean.getScore_120());
        helper.setText(R.id.tv_ty_7, bean.getScore_120s());
        helper.setText(R.id.tv_ty_8, bean.getScore_odd());
        helper.setText(R.id.tv_ty_9, bean.getScore_even());
        // Filled rows before this one, headers left out, so scrolling keeps each row's stripe.
        int row = 0;
        for (ListItem o : getData()) {
            if (o == item) break;
            if (!o.isHeader() && o.data != null) row++;
        }
        helper.setBackgroundResource(R.id.line_item_bg, row % 2 == 0
                ? R.color.bottom_main_tab_bg : R.color.fragment_data_league_common_item_bg_color);
    }
}
