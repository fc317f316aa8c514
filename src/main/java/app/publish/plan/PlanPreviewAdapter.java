/*
 * Renders each OddsDetail as a preview row of a match's options. League, close time and team names
 * are looked up by id in SportsDataCache. Two three-option groups and one two-option group get
 * HTML text from getMixAGame and getMixBGame, and the item's selection flags decide both the
 * highlighting and which group rows are visible. sortIndex switches the option prefixes and the
 * badge style, and the integer in desc can override the badge. Extra play odds that are present go
 * to bindPlayOptions, which lists only the options found in the chosen string.
 */
package app.publish.plan;

import app.adapter3.MorePlayOddsAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.bean.OddsDetail;

import app.util.DateUtils;

import app.util.SportsDataCache;

import app.util2.CommonUtils;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class PlanPreviewAdapter extends BaseQuickAdapter<OddsDetail, BaseViewHolder> {

    public PlanPreviewAdapter() {
        super(R.layout.item_soccer_cascade_filter);

    }

    //playType 为 4 时将盘口取反，并标注让球方
    public final String getMixAGame(String type, String value, boolean aboolean, int playType) {
        // Builds one option label as HTML. When unselected, the type prefix is followed by the
        // value in a font tag, gold for playType 4 or 5 and gray otherwise. When selected, prefix
        // and value are both white.
        String format;
        if (!aboolean) {
            format = String.format("%s <font color=\"%s\">%s", type,
                    ((playType == 4 || playType == 5) ? "#C19A36" : "#ADACAC"), value);

            // For playType 4 the value is parsed, negated, reformatted with at most two decimals
            // and tagged by sign. For example "0.5" becomes "-0.5 (主让)", "-1.25" becomes "+1.25
            // (客让)" and "0" becomes "0 (平手)".
            if (playType == 4) {
                String s = (playType == 4 || playType == 5) ? "#C19A36" : "#ADACAC";
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                float aFloat = 0f;
                try {
                    aFloat = Float.parseFloat(value);
                    // Zero is not negated, because DecimalFormat would print a negative zero as
                    // "-0".
                    if (aFloat != 0f) {
                        aFloat *= -1f;
                    }

                    value = decimalFormat.format(aFloat);
                    if (aFloat > 0) {
                        value = "+" + value;
                        value = value + " (客让)";
                    } else if (aFloat < 0) {
                        value = value + " (主让)";
                    } else {
                        value = value + " (平手)";
                    }
                } catch (Throwable ignored) {
                }
                // If the value is not a number, parseFloat throws before value is touched, so the
                // raw text is shown. The string is rebuilt here because value may have been
                // rewritten above.
                format = String.format("%s <font color=\"%s\">%s", type, s, value);
            }
        } else {
            // A selected option is all white with a leading space, whatever the playType.
            format = String.format(" <font color=\"#FFFFFF\">%s %s", type, value);
        }
        return format;
    }

    /**
     * Same layout as getMixAGame without the playType rules: a gray value when unselected, a white
     * prefix and value when selected.
     */
    public final String getMixBGame(String type, String value, boolean aboolean) {
        String format;
        if (!aboolean) {
            format = String.format("%s <font color=\"#ADACAC\">%s", type, value);
        } else {
            format = String.format(" <font color=\"#FFFFFF\">%s %s", type, value);
        }
        return format;
    }

    /**
     * 显示用户选中的结果
     */
    public final void bindPlayOptions(MorePlayOddsBean item, View view) {
        String play_chose = item.getPlay_chose();
        // When nothing was chosen, the tips and options of an earlier binding are cleared, as on a
        // fresh row.
        if (TextUtils.isEmpty(play_chose)) {
            ((TextView) view.findViewById(R.id.tv_tips)).setText("");
            // The list is cleared only if an earlier non-empty binding attached an adapter to this
            // recycled view.
            RecyclerView emptyList = view.findViewById(R.id.rv_list);
            if (emptyList.getAdapter() != null) {
                ((MorePlayOddsAdapter) emptyList.getAdapter()).setList(new ArrayList<>());
            }
            return;
        }
        TextView tvTips = view.findViewById(R.id.tv_tips);
        tvTips.setText(item.getTit());

        RecyclerView recyclerView = view.findViewById(R.id.rv_list);

        MorePlayOddsAdapter adapter;
        // Row views are recycled, so the three-column grid, the adapter and the divider are set up
        // only on first use. Adding the decoration on every bind would stack dividers.
        if (recyclerView.getAdapter() == null) {
            adapter = new MorePlayOddsAdapter();
            GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);

            DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            divider.setDrawable(
                    getContext().getDrawable(R.drawable.divider_line));
            recyclerView.addItemDecoration(divider);
        } else {
            adapter = (MorePlayOddsAdapter) recyclerView.getAdapter();
        }

        // getLst() must not be null. The chosen entries are marked selected on the bean itself, so
        // the flag stays in the item's list after binding.
        List<MorePlayOddsBean.LstBean> data = new ArrayList<>();
        for (int i = 0; i < item.getLst().size(); i++) {
            MorePlayOddsBean.LstBean lstBean = item.getLst().get(i);
            // Membership is a substring test of typeX against the chosen string.
            boolean contains = play_chose.contains(lstBean.getTypeX());
            if (contains) {
                lstBean.setbSelect(contains);
                data.add(lstBean);
            }
        }
        adapter.setList(data);
    }

    @Override
    public void convert(BaseViewHolder helper, OddsDetail item) {
        View spt_top_ll = helper.getView(R.id.spt_top_ll);


        // A league missing from the cache clears the text, so a recycled row does not keep the
        // previous league.
        LeagueBean leagueName = SportsDataCache.getInstance().getLeague(item.leagueId);
        if (leagueName != null) {
            TextView saishi = spt_top_ll.findViewById(R.id.tv_saishi);
            saishi.setText(leagueName.getName_cn_short());
            saishi.setTextColor(CommonUtils.parseColor(leagueName.getColor()));
        } else {
            helper.setText(R.id.tv_saishi, "");
        }
        TextView spt_matchnum = spt_top_ll.findViewById(R.id.tv_spt_matchnum);
        spt_matchnum.setText(null);

        TextView spt_time = spt_top_ll.findViewById(R.id.tv_spt_time);
        // The time reads as the close time in HH:mm plus 截止, e.g. "14:30截止". On a ParseException
        // the view keeps its previous text.
        try {
            String time = DateUtils.formatTimestamp(item.closeTime, "HH:mm");
            spt_time.setText(time + "截止");
        } catch (ParseException e) {
            e.printStackTrace();
        }


        View spt_title_info = helper.getView(R.id.spt_title_info);

        // A team missing from the cache makes getName_nomal throw, and the catch blanks the name
        // and rank. The home rank shows as 主[rank] and only when it is non-empty.
        TeamBean at = SportsDataCache.getInstance().getTeam(item.homeTeamId);
        TextView tv_A_dui = spt_title_info.findViewById(R.id.tv_A_dui);
        TextView tv_spt_host_rank = spt_title_info.findViewById(R.id.tv_spt_host_rank);
        try {
            tv_A_dui.setText(at.getName_nomal());
            tv_spt_host_rank.setVisibility(TextUtils.isEmpty(item.homeRank) ? View.GONE : View.VISIBLE);
            tv_spt_host_rank.setText(String.format("主[%s]", item.homeRank));
        } catch (Exception e) {
            tv_A_dui.setText("");
            tv_spt_host_rank.setText("");
        }

        // The away side works the same way, with its rank shown as [rank].
        TeamBean ht = SportsDataCache.getInstance().getTeam(item.awayTeamId);
        TextView tv_B_dui = spt_title_info.findViewById(R.id.tv_B_dui);
        TextView tv_spt_away_rank = spt_title_info.findViewById(R.id.tv_spt_away_rank);
        try {
            tv_B_dui.setText(ht.getName_nomal());
            tv_spt_away_rank.setVisibility(TextUtils.isEmpty(item.awayRank) ? View.GONE : View.VISIBLE);
            tv_spt_away_rank.setText(String.format("[%s]", item.awayRank));
        } catch (Exception e) {
            tv_B_dui.setText("");
            tv_spt_away_rank.setText("");
        }


        // subtitle picks the layout. Empty or "0" hides the two-option group, "1" hides spt_one,
        // and any other value leaves both visible.
        helper.setGone(R.id.spt_twoandone, TextUtils.isEmpty(item.subtitle) || "0".equals(item.subtitle));
        helper.setGone(R.id.spt_one, "1".equals(item.subtitle));


        View spt_one = helper.getView(R.id.spt_one);
        TextView spfrangqiu = spt_one.findViewById(R.id.tv_spt_rqspfrangqiu);


        View spt_twoandone = helper.getView(R.id.spt_twoandone);
        TextView spt_home_rq = spt_twoandone.findViewById(R.id.tv_spt_home_rangqiu);

        // The placeholder text is swapped for the option row as soon as any option of the first
        // group is selected.
        boolean isMixASpt = (item.isDefault() || item.isSelected() || item.isLive());

        TextView spt_spfno = spt_one.findViewById(R.id.tv_spt_spfno);
        spt_spfno.setVisibility(isMixASpt ? View.GONE : View.VISIBLE);
        LinearLayout lll_spt_mix_spf = spt_one.findViewById(R.id.lll_spt_mix_spf);
        lll_spt_mix_spf.setVisibility(isMixASpt ? View.VISIBLE : View.GONE);


        // The first group shows label, point text and code, selected by isDefault, isSelected and
        // isLive. Prefixes depend on sortIndex: 4 gives none, 5 gives 大, none and 小, and anything
        // else gives 胜, 平 and 负.
        CheckableTextView tv11 = spt_one.findViewById(R.id.spt_spf_win_cll);
        tv11.setText(Html.fromHtml(getMixBGame(
                item.sortIndex == 4 ? "" : (item.sortIndex == 5 ? "大" : "胜"),
                item.getLabel(),
                item.isDefault())));
        tv11.setChecked(item.isDefault());

        CheckableTextView tv12 = spt_one.findViewById(R.id.spt_spf_draw_cll);
        // Only the middle option goes through getMixAGame, so with sortIndex 4 its point text is
        // negated and tagged with the handicap side.
        tv12.setText(Html.fromHtml(getMixAGame(
                item.sortIndex == 4 || item.sortIndex == 5 ? "" : "平",
                item.getPointText(),
                item.isSelected(), item.sortIndex)));
        tv12.setChecked(item.isSelected());

        CheckableTextView tv13 = spt_one.findViewById(R.id.spt_spf_lose_cll);
        tv13.setText(Html.fromHtml(getMixBGame(
                item.sortIndex == 4 ? "" : (item.sortIndex == 5 ? "小" : "负"),
                item.getCode(), item.isLive())));
        tv13.setChecked(item.isLive());


        // The second group works the same way from type, odds title and odds name, selected by
        // isWin, isHalfTime and isTotal.
        boolean isMixBSpf = (item.isWin() || item.isHalfTime() || item.isTotal());

        TextView spt_rqspfno = spt_one.findViewById(R.id.tv_spt_rqspfno);
        spt_rqspfno.setVisibility(isMixBSpf ? View.GONE : View.VISIBLE);
        LinearLayout lll_spt_mix_rqspf = spt_one.findViewById(R.id.lll_spt_mix_rqspf);
        lll_spt_mix_rqspf.setVisibility(isMixBSpf ? View.VISIBLE : View.GONE);

        CheckableTextView tv21 = spt_one.findViewById(R.id.spt_rqspf_win_cll);
        tv21.setText(
                Html.fromHtml(getMixBGame(
                        item.sortIndex == 4 ? "" : (item.sortIndex == 5 ? "大" : "胜"),
                        item.getType(),
                        item.isWin())));
        tv21.setChecked(item.isWin());

        CheckableTextView tv22 = spt_one.findViewById(R.id.spt_rqspf_draw_cll);
        tv22.setText(
                Html.fromHtml(getMixAGame(
                        item.sortIndex == 4 || item.sortIndex == 5 ? "" : "平",
                        item.getOddsTitle(),
                        item.isHalfTime(), item.sortIndex)));

        tv22.setChecked(item.isHalfTime());

        CheckableTextView tv23 = spt_one.findViewById(R.id.spt_rqspf_lose_cll);
        tv23.setText(Html.fromHtml(getMixBGame(
                item.sortIndex == 4 ? "" : (item.sortIndex == 5 ? "小" : "负"),
                item.getOddsName(),
                item.isTotal())));
        tv23.setChecked(item.isTotal());


        // Each group's outer row follows the same selection test as its option row.
        LinearLayout ll_spt_first = spt_one.findViewById(R.id.ll_spt_first);
        ll_spt_first.setVisibility(isMixASpt ? View.VISIBLE : View.GONE);
        spt_one.findViewById(R.id.vw_space).setVisibility(View.GONE);
        LinearLayout ll_spt_next = spt_one.findViewById(R.id.ll_spt_next);
        ll_spt_next.setVisibility(isMixBSpf ? View.VISIBLE : View.GONE);

        //根据让球数设置让球标签颜色、文字以及两侧选项的前缀
        String rqType = "";
        String isMixBSpfMore = "";
        // The default badge depends on sortIndex alone (4, 5 or any other), and the two-option
        // prefixes stay empty.
        int rqColor = item.sortIndex == 4 ? Color.parseColor("#2F54EB")
                : item.sortIndex == 5 ? Color.parseColor("#09AEB4") : Color.parseColor("#116BCC");
        String rqText;
        if (item.sortIndex == 4) {
            rqText = "让\n盘";
        } else if (item.sortIndex == 5) {
            rqText = "大\n小";
        } else {
            rqText = "非攘球";
        }
        try {
            // A nonzero integer desc overrides the badge. "1" gives a red "主\n+1" with prefixes 客胜
            // and 主不败, and "-1" gives a green "主\n-1" with 主胜 and 客不败. Zero, null or non-integer
            // text keeps the default.
            int rq = Integer.parseInt(item.desc);
            if (rq > 0) {
                rqColor = Color.parseColor("#E65353");
                rqText = "主\n+" + rq;
                rqType = "客胜";
                isMixBSpfMore = "主不败";
            } else if (rq < 0) {
                rqColor = Color.parseColor("#96C24F");
                rqText = "主\n" + rq;
                rqType = "主胜";
                isMixBSpfMore = "客不败";
            }
        } catch (NumberFormatException e) {
            //无法解析时保留默认标签
        }
        spfrangqiu.setBackgroundColor(rqColor);
        spfrangqiu.setText(rqText);

        // The results icon is always hidden in this preview.
        helper.setGone(R.id.iv_results, true);

        // The two-option group reuses the six values and six flags of the three-option groups.
        String aTitle = item.getLabel();
        String aLabel = item.getPointText();
        String aClose = item.getCode();
        String aLabelMore = item.getType();
        String aCloseMore = item.getOddsTitle();

        String aLabel2 = item.getOddsName();


        boolean aBoolean = item.isDefault();
        boolean aSelected = item.isSelected();
        boolean aLive = item.isLive();
        boolean bBoolean = item.isWin();
        boolean bHalfTime = item.isHalfTime();
        boolean bTotal = item.isTotal();


        CheckableTextView tvOdds1 = spt_twoandone.findViewById(R.id.spt_spf_odds_1);

        // The first value falls back from label to point text to code, taking the first non-empty
        // one. For example, an empty label with point text "2.10" shows "2.10".
        if (TextUtils.isEmpty(aTitle)) {
            aTitle = TextUtils.isEmpty(aLabel) ? aClose : aLabel;
        }
        tvOdds1.setText(Html.fromHtml(getMixBGame(rqType,
                aTitle,
                aBoolean || aSelected || aLive)));
        // It is checked whenever any flag of the first group is set.
        tvOdds1.setChecked((aBoolean || aSelected || aLive));

        CheckableTextView tvOdds2 =
                spt_twoandone.findViewById(R.id.spt_spf_odds_2);
        // The second value falls back from type to odds title to odds name. It is checked when any
        // flag of the second group is set.
        if (TextUtils.isEmpty(aLabelMore)) {
            aLabelMore = TextUtils.isEmpty(aCloseMore) ? aLabel2 : aCloseMore;
        }
        tvOdds2.setText(Html.fromHtml(getMixBGame(isMixBSpfMore, aLabelMore,
                bBoolean || bHalfTime || bTotal)));
        tvOdds2.setChecked((bBoolean || bHalfTime || bTotal));


        // Full, half and live odds go to the in_point, in_goal and in_half views. A null value
        // leaves its view as it was.
        if (item.getFullOdds() != null) {
            View in_point = helper.getView(R.id.in_point);
            bindPlayOptions(item.getFullOdds(), in_point);
        }

        if (item.getHalfOdds() != null) {
            View in_point = helper.getView(R.id.in_goal);
            bindPlayOptions(item.getHalfOdds(), in_point);
        }

        if (item.getLiveOdds() != null) {
            View in_point = helper.getView(R.id.in_half);
            bindPlayOptions(item.getLiveOdds(), in_point);
        }
    }
}
