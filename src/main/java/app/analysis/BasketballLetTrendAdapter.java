/*
 * Binds a sectioned list of basketball let-goal trend statistics, where every data item is a
 * ListItem whose data field holds either a header string or a TrendGoalBean.MatchBean. Header rows
 * split a "##"-joined string into subtitle, league, icon URL and a label-mode flag. Type 1 rows
 * show per-category win, draw and loss counts on alternating backgrounds. Type 2 rows show a
 * recent-matches summary with color-coded result characters. The static counters rise on each
 * header or type 2 bind and are shared by all instances.
 */
package app.analysis;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.TrendGoalBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import entity.ListItem;
import com.chad.library.adapter.base.entity.SectionEntity;
import androidx.core.text.HtmlCompat;

public class BasketballLetTrendAdapter extends BaseSectionQuickAdapter {
    /**
     * header Item个数
     */
    public static int headerCount = 0;
    /**
     * 脚标 Item个数
     */
    public static int bottomItemCount = 0;

    /**
     * 加入两个Item
     */
    public BasketballLetTrendAdapter(int headLayoutCount) {
        // The value is passed straight to BaseSectionQuickAdapter, which uses it for section
        // header rows.
        super(headLayoutCount);
        // ListItem.getItemType must return 1 or 2 to reach one of these layouts; any other type
        // has no layout registered here.
        addItemType(1, R.layout.live_lq_fx_plzs_item);
        addItemType(2, R.layout.live_lq_fx_plzs_bottom);

    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items must be ListItem instances, or the cast throws ClassCastException.
        ListItem li = (ListItem) item;
        switch (li.getItemType()) {

            case 1:
                TrendGoalBean.MatchBean tabTitleBean = (TrendGoalBean.MatchBean) li.data;

                helper.setText(R.id.tv_fenxi_zq_plzs_type, tabTitleBean.getName());
                helper.setText(R.id.tv_fenxi_zq_plzs_count, tabTitleBean.getMatch_num());

                helper.setText(R.id.tv_fenxi_zq_plzs_wincount, tabTitleBean.getWin_let_goal_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_pingcount, tabTitleBean.getDraw_let_goal_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_losecount, tabTitleBean.getLoss_let_goal_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_getscore, tabTitleBean.getWin_let_goal_per());
                // The layout position counts adapter header views as well as data items, so the
                // stripe check below has to correct for those.
                int position = helper.getLayoutPosition();
                // Stripes alternate relative to the number of headers before this row. With
                // one header before it, positions 2, 4 get the first color and 1, 3 the second.
                if ((position - countHeadersBefore(position)) % 2 == 1) {
                    helper.setBackgroundResource(R.id.line_zq_plzs_item, R.color.bottom_main_tab_bg);
                } else {
                    helper.setBackgroundResource(R.id.line_zq_plzs_item, R.color.fragment_data_league_common_item_bg_color);
                }
                break;
            case 2:
                TrendGoalBean.MatchBean tabTotleBean = (TrendGoalBean.MatchBean) li.data;
                // Turns the match count into the row label, for example "6" gives "近6场".
                helper.setText(R.id.tv_fenxi_zq_plzs_type, String.format("近%s场", tabTotleBean.getMatch_num()));
                helper.setText(R.id.tv_fenxi_zq_plzs_count, tabTotleBean.getMatch_num());
                // Colors the recent let-goal result string character by character into
                // tv_near_six_let_goal.
                getBetColorText(tabTotleBean.getNear_six_let_goal(), helper);
                helper.setText(R.id.tv_fenxi_zq_plzs_getscore, tabTotleBean.getWin_let_goal_per());
                bottomItemCount++;
                break;
        }
    }

    /**
     * Maps a layout position to a data index by subtracting the adapter header count, clamps it to
     * the data size, and counts section headers below that index. With no adapter headers,
     * position 3 and data [header, row, row, row], end is 3 and the result is 1. A position at or
     * before the adapter headers gives an end of zero or less and a count of 0.
     */
    private int countHeadersBefore(int position) {
        int count = 0;
        int end = Math.min(position - getHeaderLayoutCount(), getData().size());
        for (int i = 0; i < end; i++) {
            if (((SectionEntity) getData().get(i)).isHeader()) {
                count++;
            }
        }
        return count;
    }

    private void getBetColorText(CharSequence text, BaseViewHolder helper) {
        // Null or empty text still sets an empty value, so a recycled view never keeps an earlier
        // row's results.
        if (TextUtils.isEmpty(text)) {
            helper.setText(R.id.tv_near_six_let_goal, Html.fromHtml(""));
            return;
        }
        char[] array = text.toString().toCharArray();
        StringBuffer textBuffer = new StringBuffer();
        // Only 输 and 小 (green), 赢 and 大 (red) and 走 (blue) are kept, each followed by two spaces.
        // Any other character is dropped, so "赢x输" renders as two colored spans.
        for (int i = 0; i < array.length; i++) {
            String val = String.valueOf(array[i]);
            if ("输".equals(val) || "小".equals(val)) {
                textBuffer.append(String.format("<font color=\"#6FC382\">%s  </font>", val));
            } else if ("赢".equals(val) || "大".equals(val)) {
                textBuffer.append(String.format("<font color=\"#F34B4A\">%s  </font>", val));
            } else if ("走".equals(val)) {
                textBuffer.append(String.format("<font color=\"#007AFF\">%s  </font>", val));
            }
        }
        helper.setText(R.id.tv_near_six_let_goal, Html.fromHtml(textBuffer.toString()));
    }

    @Override
    public void convertHeader(BaseViewHolder helper, SectionEntity item) {
        ListItem li = (ListItem) item;
        String content = (String) li.data;
        // The first part is always set. Later parts are applied only when present, so "A##B" sets
        // the subtitle and league and leaves the icon and labels untouched. A null string throws
        // here.
        String[] array = content.split("##");
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(array[0], HtmlCompat.FROM_HTML_MODE_LEGACY));
        if (array.length > 1) {
            helper.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(array[1], HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        if (array.length > 2) {
            // The icon view is made visible only when a third part exists, and that part is loaded
            // as the image source.
            helper.setVisible(R.id.iv_team_icon, true);
            ImageView iconImg = helper.getView(R.id.iv_team_icon);
            Glide.with(getContext())
                    .load(array[2])
                    .into(iconImg);
        }
        if (array.length > 3) {
            // A fourth part of "0" selects win and loss labels. Any other value selects over and
            // under labels.
            helper.setText(R.id.tv_fenxi_zq_jfpm_wincount, "0".equals(array[3]) ? "赢" : "大");
            helper.setText(R.id.tv_fenxi_zq_jfpm_losecount, "0".equals(array[3]) ? "输" : "小");
            helper.setText(R.id.tv_fenxi_zq_jfpm_getscore, "0".equals(array[3]) ? "赢率" : "大率");
        }
        helper.getLayoutPosition();
        getHeaderLayoutCount();
        // The cast requires the title view to sit in a LinearLayout. Its top margin is forced to 0
        // whenever layout params exist.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helper.getView(R.id.ll_title).getLayoutParams();
        if (params != null) {
            params.topMargin = 0;
        }
        // Each header bind raises the shared header counter.
        headerCount++;
    }
}
