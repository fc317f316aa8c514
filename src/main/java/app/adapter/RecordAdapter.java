package app.adapter;

import app.analysis.TextViewHolderHelper;
import app.comment.ui2.MatchInfoHolder;
import app.util.DateUtils;

import cn.belrotec.score.module.main.model.basketball.team.Bean.BasketContrastRecordBean;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import entity.ListItem;

import java.text.ParseException;

import net.ybsm.yqds.R;

/**
 * A basketball team's recent record: a type 2 summary row ("count|odd rate|odd|even|win rate|
 * win|draw|loss|handicap rate|win|push|lose|total rate|over|push|under"), the column title as the
 * section header, then one type 1 row per match.
 */
public class RecordAdapter extends BaseSectionQuickAdapter<ListItem, BaseViewHolder> {

    /** Match rows bound since the list was rebuilt; rows are striped by it. */
    public static int firstCount = 0;
    /** Summary rows bound since the list was rebuilt. */
    public static int secondCount = 0;

    public RecordAdapter(int titleLayout) {
        super(titleLayout, null);
        addItemType(1, R.layout.live_zq_fx_jqzj_item);
        addItemType(2, R.layout.live_zq_fx_jqzj_item);
    }

    @Override
    public void convertHeader(BaseViewHolder helper, ListItem item) {
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem listItem) {
        if (listItem.getItemType() == 2) {
            secondCount++;
            helper.setGone(R.id.line_data, true);
            helper.setGone(R.id.in_bottom, false);
            String[] s = String.valueOf(listItem.data).split("\\|");
            if (s.length < 16) {
                return;
            }
            helper.setText(R.id.tv_count, s[0] + "场");
            TextViewHolderHelper.setFormattedText("胜率<font color=\"#d93030\">%s</font>", new Object[]{s[4]}, 0, helper, R.id.tv_num);
            helper.setText(R.id.tv_num_con, String.format("%s胜%s平%s负", s[5], s[6], s[7]));
            TextViewHolderHelper.setFormattedText("赢率<font color=\"#d93030\">%s</font>", new Object[]{s[8]}, 0, helper, R.id.tv_per1);
            helper.setText(R.id.tv_per_con1, String.format("%s赢%s走%s输", s[9], s[10], s[11]));
            TextViewHolderHelper.setFormattedText("大率<font color=\"#d93030\">%s</font>", new Object[]{s[12]}, 0, helper, R.id.tv_per2);
            helper.setText(R.id.tv_per_con2, String.format("%s大%s走%s小", s[13], s[14], s[15]));
            TextViewHolderHelper.setFormattedText("单率<font color=\"#d93030\">%s</font>", new Object[]{s[1]}, 0, helper, R.id.tv_per3);
            helper.setText(R.id.tv_per_con3, String.format("%s单%s双", s[2], s[3]));
            return;
        }
        helper.setGone(R.id.in_bottom, true);
        helper.setGone(R.id.line_data, false);
        BasketContrastRecordBean.ItemBean item = (BasketContrastRecordBean.ItemBean) listItem.data;
        try {
            helper.setText(R.id.tv_fenxi_zq_jqzj_time1, DateUtils.formatTimestamp(item.getMatch_time(), "yy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String teamId = MatchInfoHolder.getInstance().homeId;
        helper.setText(R.id.tv_fenxi_zq_jqzj_time2, item.getLeague());
        helper.setText(R.id.tv_fenxi_zq_jqzj_home, item.getHome_name());
        helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_home, item.getHome_id() != null && item.getHome_id().equals(teamId)
                ? R.color.zb_zq_fx_home_color : R.color.common_text_color1);
        helper.setText(R.id.tv_fenxi_zq_jqzj_socre, String.format("%s-%s", item.getHome_score(), item.getAway_score()));
        helper.setText(R.id.tv_fenxi_zq_jqzj_halfSocre, String.format("(%s-%s)", item.getHome_score_half(), item.getAway_score_half()));
        helper.setText(R.id.tv_fenxi_zq_jqzj_guest, item.getAway_name());
        helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_guest, item.getAway_id() != null && item.getAway_id().equals(teamId)
                ? R.color.zb_zq_fx_home_color : R.color.common_text_color1);
        helper.setText(R.id.tv_fenxi_zq_jqzj_panlu_value, item.getLetgoal_goal());
        int let = item.getLetgoal_iswin();
        helper.setText(R.id.tv_fenxi_zq_jqzj_panlu, let == 1 ? "赢" : let == 2 ? "走" : let == 3 ? "输" : "");
        helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu, let == 1 ? R.color.zb_zq_jqzj_win
                : let == 2 ? R.color.zb_zq_jqzj_zou : let == 3 ? R.color.zb_zq_jqzj_lose : R.color.common_text_color1);
        helper.setText(R.id.tv_fenxi_zq_jqzj_daxiao_value, item.getTotalscore_goal());
        int total = item.getTotalscore_iswin();
        helper.setText(R.id.tv_fenxi_zq_jqzj_daxiao, total == 1 ? "大" : total == 2 ? "走" : total == 3 ? "小" : "");
        int res = item.getResulType();
        helper.setText(R.id.tv_fenxi_zq_jqzj_sf_value, res == 1 ? "胜" : res == 2 ? "平" : "负");
        helper.setBackgroundResource(R.id.line_data, firstCount++ % 2 == 0
                ? R.color.bottom_main_tab_bg : R.color.fragment_data_league_common_item_bg_color);
    }
}
