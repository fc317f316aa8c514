/*
 * Binds a sectioned odds list with one header item on the title layout, type-1 rows on the item
 * layout and type-2 rows on the bottom layout. Each row reads its texts and colour resources from
 * a SameOddsBaseBean that the page has already filled in. The adapter adds only colour fallbacks
 * and a striped background. Type-2 rows also show either an average-change area or a line of
 * coloured labels built as HTML.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;

import android.text.Html;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import entity.ListItem;

import net.ybsm.yqds.R;

public class SameInfoAdapter extends BaseSectionQuickAdapter<ListItem, BaseViewHolder> {

    /**
     * Static, so every adapter instance shares it. convert adds one per type-1 bind, and the page
     * resets both counters to zero before each new list. Binds repeat as rows scroll back into
     * view, so this counts bind calls, not distinct rows.
     */
    public static int indexHead;
    /**
     * Works like indexHead, but counts type-2 binds.
     */
    public static int indexBottom;

    /**
     * The super call registers the title layout for header items, and addItemType maps types 1 and
     * 2, which the page sets on each ListItem, to their own layouts.
     */
    public SameInfoAdapter() {
        super(R.layout.item_hy_tpzd_tpxx_title);
        addItemType(1, R.layout.item_hy_tpzd_tpxx_item);
        addItemType(2, R.layout.item_hy_tpzd_tpxx_bottom);
    }

    /**
     * Left empty, so the header shows its layout exactly as inflated.
     */
    @Override
    public void convertHeader(BaseViewHolder baseViewHolder, ListItem listItem) {

    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ListItem listItem) {
        switch (listItem.getItemType()) {
            case 1:
                // The cast needs the data of every type-1 item to be a SameOddsBaseBean; any other
                // object throws ClassCastException.
                final SameOddsBaseBean sameInfoBean = (SameOddsBaseBean) listItem.data;
                baseViewHolder.setText(R.id.tv_typeName, sameInfoBean.getTypeName());
                baseViewHolder.setText(R.id.tv_homeWin, sameInfoBean.getHomeWin());
                baseViewHolder.setTextColorRes(R.id.tv_homeWin, sameInfoBean.getHomeColor());
                baseViewHolder.setText(R.id.tv_draw, sameInfoBean.getDraw());
                baseViewHolder.setTextColorRes(R.id.tv_draw, sameInfoBean.getDrawColor());
                baseViewHolder.setText(R.id.tv_awayWin, sameInfoBean.getAwayWin());
                baseViewHolder.setTextColorRes(R.id.tv_awayWin, sameInfoBean.getAwayColor());
                indexHead++;
                // Stripes rows by adapter position. With the header at position 0, the first data
                // row (position 1) gets bottom_main_tab_bg, the next one the other colour, and so
                // on.
                if (baseViewHolder.getLayoutPosition() % 2 == 1) {
                    baseViewHolder.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg);
                } else {
                    baseViewHolder.setBackgroundResource(R.id.line_data, R.color.fragment_data_league_common_item_bg_color);
                }
                break;
            case 2:
                final SameOddsBaseBean baseBean = (SameOddsBaseBean) listItem.data;
                baseViewHolder.setText(R.id.tv_typeName, baseBean.getTypeName());
                baseViewHolder.setText(R.id.tv_homeWin, baseBean.getHomeWin());
                baseViewHolder.setTextColorRes(R.id.tv_homeWin, baseBean.getHomeColor());
                baseViewHolder.setText(R.id.tv_homeWinPer, baseBean.getHomeWinPer());
                // A per-cent colour of 0 counts as unset, so the cell falls back to the colour of
                // its value. For example, homePerColor 0 with homeColor R.color.x paints both
                // cells R.color.x.
                baseViewHolder.setTextColorRes(R.id.tv_homeWinPer, baseBean.getHomePerColor() == 0 ? baseBean.getHomeColor() : baseBean.getHomePerColor());
                baseViewHolder.setText(R.id.tv_draw, baseBean.getDraw());
                baseViewHolder.setTextColorRes(R.id.tv_draw, baseBean.getDrawColor());
                baseViewHolder.setText(R.id.tv_drawPer, baseBean.getDrawPer());
                baseViewHolder.setTextColorRes(R.id.tv_drawPer, baseBean.getDrawPerColor() == 0 ? baseBean.getDrawColor() : baseBean.getDrawPerColor());
                baseViewHolder.setText(R.id.tv_awayWin, baseBean.getAwayWin());
                baseViewHolder.setTextColorRes(R.id.tv_awayWin, baseBean.getAwayColor());
                baseViewHolder.setText(R.id.tv_awayWinPer, baseBean.getAwayWinPer());
                baseViewHolder.setTextColorRes(R.id.tv_awayWinPer, baseBean.getAwayPerColor() == 0 ? baseBean.getAwayColor() : baseBean.getAwayPerColor());
                // A null right list selects the average layout. With bShowAvg true the diagonal
                // line is gone and tv_AvgOddsChg shows; with false it is the other way round.
                // tv_right is hidden in both cases.
                if (baseBean.getRight() == null) {
                    baseViewHolder.setGone(R.id.diagonal_line, baseBean.isbShowAvg());
                    baseViewHolder.setGone(R.id.tv_AvgOddsChg, !baseBean.isbShowAvg());
                    baseViewHolder.setGone(R.id.tv_right, true);
                } else {
                    // When a right list is present, both average views are hidden and only
                    // tv_right shows, even if the list is empty.
                    baseViewHolder.setGone(R.id.diagonal_line, true);
                    baseViewHolder.setGone(R.id.tv_AvgOddsChg, true);
                    baseViewHolder.setGone(R.id.tv_right, false);
                    // Builds "A&nbsp;&nbsp;B" with each entry wrapped in a font tag, separators
                    // only between entries; an empty list yields empty text.
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < baseBean.getRight().size(); i++) {
                        final String s = baseBean.getRight().get(i);
                        String color = getColor(s);
                        String one = String.format("<font color=\"%s\">%s</font>", color, s);
                        stringBuffer.append(one);
                        if (i < baseBean.getRight().size() - 1) {
                            stringBuffer.append("&nbsp;&nbsp;");
                        }
                    }
                    baseViewHolder.setText(R.id.tv_right, Html.fromHtml(stringBuffer.toString()));
                }
                // Uses the same position-parity striping as type-1 rows.
                if (baseViewHolder.getLayoutPosition() % 2 == 1) {
                    baseViewHolder.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg);
                } else {
                    baseViewHolder.setBackgroundResource(R.id.line_data, R.color.fragment_data_league_common_item_bg_color);
                }
                indexBottom++;
                break;
        }
    }

    /**
     * Maps each of three exact labels to a fixed hex colour for the font tag, and any other text
     * to "#000000". The match is exact, so a label with surrounding spaces gets the default. A
     * null entry throws NullPointerException in the string switch, so right must hold no nulls.
     */
    private String getColor(String s) {
        switch (s) {
            case "平":
                return "#007AFF";
            case "负":
                return "#6FC382";
            case "胜":
                return "#E65353";
            default:
                return "#000000";
        }
    }
}
