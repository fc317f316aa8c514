/*
 * Binds three row kinds of an expandable node list, picked by the type given to the constructor: 0
 * is a group header backed by GroupItem, 1 a match row whose DataWrapper holds an OddsDetail, and
 * any other value a row whose DataWrapper holds a HotDataBean. Full binds go through bindItem,
 * while partial rebinds carrying the Integer payloads 110 and 111 go through bindPayloads, which
 * redraws only the header arrow or the six odds cells and selection summary. Header clicks toggle
 * expansion with payload 110; clicks on other rows only expand. Cell text is built as HTML by
 * formatOdds, formatDrawOdds and formatHandicap, and the summary by countSelected and
 * buildSelectedText.
 */
package app.adapter;

import app.bean.OddsDetail;
import app.util.DateUtils;
import app.util.SportsDataCache;
import app.util2.CommonUtils;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.widget.CheckableTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.List;

import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.entity.node.BaseNode;
import net.ybsm.yqds.R;

public class SportItemProvider extends BaseNodeProvider {

    /**
     * Set once in the constructor; 0, 1 or any other value picks the layout, view type, binding
     * branch and click behaviour, and each branch casts the node to the class its row kind needs.
     */
    public final int type;

    public SportItemProvider(int type) {
        this.type = type;
    }

    /**
     * Partial rebind with payloads: types 0 and 1 go to bindPayloads, while any other type ignores
     * payloads and keeps what the last full bind drew.
     */
    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List payloads) {
        switch (type) {
            case 0:
                bindPayloads(helper, item , payloads);
                break;
            case 1:
                bindPayloads(helper, item , payloads);
                break;
            default:
                break;
        }
    }

    /**
     * Full bind; every type goes to bindItem, which branches on type again.
     */
    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        switch (type) {
            case 0:
                bindItem(helper, item);
                break;
            case 1:
                bindItem(helper, item);
                break;
            default:
                bindItem(helper, item);
        }
    }

    /**
     * For a header (type 0) the click toggles expansion; the other row kinds only ever expand, so
     * a second click never collapses them.
     */
    @Override
    public void onChildClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        switch (type) {
            case 0:
                BaseNode entity = data;
                // 110 is the expand/collapse payload
                getAdapter().expandOrCollapse(position, true, true, 110);
                // expandOrCollapse has already flipped the node's expanded flag, so the arrow
                // drawn here on the clicked holder matches the new state.
                bindArrow(helper, entity);
                break;
            case 1:
                BaseNode entity1 = data;
                expandAt(position);
                break;
            default:
                BaseNode entity2 = data;
                expandAt(position);
        }
    }

    /**
     * Expands the node at an adapter position with the same 110 payload a header toggle uses; the
     * case split does not change the call.
     */
    public void expandAt(int position) {
        switch (type) {
            case 0:
            case 1:
                getAdapter().expand(position, true, true, 110);
                break;
            default:
                getAdapter().expand(position, true, true, 110);
        }
    }

    /**
     * Redraws only what a payload names and leaves the rest of the row as the last full bind set
     * it; payloads that are not the expected Integer are skipped, and a list holding the code
     * twice redraws twice.
     */
    public void bindPayloads(BaseViewHolder helper, BaseNode entity, List payloads) {
        switch (type) {
            case 0:
                    // Header rows: 110 redraws only the arrow, so an expand or collapse does not
                    // rebind the title and count.
                    for (Object o : payloads) {
                        if (o instanceof Integer && (int) o == 110) {
                            bindArrow(helper, entity);
                        }
                    }
                    break;
            case 1:
                    // 111 is the selection-changed payload
                    for (Object o : payloads) {
                        if (o instanceof Integer && (int) o == 111) {
                            // These rows are DataWrapper nodes whose data is an OddsDetail; the
                            // same six field pairs as in bindItem drive the cells, so the two
                            // places must change together.
                            OddsDetail expert = (OddsDetail) ((DataWrapper) entity).data;
                            View view = helper.getView(R.id.spt_one);

                            CheckableTextView tvSptRqspfsheng = view.findViewById(R.id.spt_spf_win_cll);
                            tvSptRqspfsheng.setText(Html.fromHtml(formatOdds("胜", expert.label, expert.isDefault)));
                            tvSptRqspfsheng.setChecked(expert.isDefault);

                            CheckableTextView tvSptRqspfping = view.findViewById(R.id.spt_spf_draw_cll);
                            // When subtitle is "2" the draw cell shows desc, which formatDrawOdds
                            // turns into a handicap label while unselected.
                            tvSptRqspfping.setText(Html.fromHtml(formatDrawOdds("平", "2".equals(expert.subtitle) ? expert.desc : expert.pointText, expert.isSelected, expert.subtitle)));
                            tvSptRqspfping.setChecked(expert.isSelected);

                            CheckableTextView tvSptRqspffu = view.findViewById(R.id.spt_spf_lose_cll);
                            tvSptRqspffu.setText(Html.fromHtml(formatOdds("负", expert.code, expert.isLive)));
                            tvSptRqspffu.setChecked(expert.isLive);

                            CheckableTextView tvSptSpfsheng = view.findViewById(R.id.spt_rqspf_win_cll);
                            tvSptSpfsheng.setText(Html.fromHtml(formatOdds("胜", expert.type, expert.isWin)));
                            tvSptSpfsheng.setChecked(expert.isWin);

                            CheckableTextView tvSptSpfping = view.findViewById(R.id.spt_rqspf_draw_cll);
                            tvSptSpfping.setText(Html.fromHtml(formatDrawOdds("平", "2".equals(expert.subtitle) ? expert.desc : expert.oddsTitle, expert.halfTime, expert.subtitle)));
                            tvSptSpfping.setChecked(expert.halfTime);

                            CheckableTextView tvSptSpffu = view.findViewById(R.id.spt_rqspf_lose_cll);
                            tvSptSpffu.setText(Html.fromHtml(formatOdds("负", expert.oddsName, expert.isTotal)));
                            tvSptSpffu.setChecked(expert.isTotal);

                            // The summary beside the cells is recounted from the same flags, so it
                            // stays in step with the checked states just set.
                            int i = countSelected(expert);
                            helper.setText(R.id.tv_spt_more, Html.fromHtml(buildSelectedText(i)));
                        }
                    }
                    break;
            default:
                    // Any other type redraws as type 1 does, but convert only routes types 0 and 1
                    // here, so this runs only when bindPayloads is called directly.
                    for (Object o : payloads) {
                        if (o instanceof Integer && (int) o == 111) {
                            OddsDetail expert = (OddsDetail) ((DataWrapper) entity).data;
                            View view = helper.getView(R.id.spt_one);

                            CheckableTextView tvSptRqspfsheng = view.findViewById(R.id.spt_spf_win_cll);
                            tvSptRqspfsheng.setText(Html.fromHtml(formatOdds("胜", expert.label, expert.isDefault)));
                            tvSptRqspfsheng.setChecked(expert.isDefault);

                            CheckableTextView tvSptRqspfping = view.findViewById(R.id.spt_spf_draw_cll);
                            tvSptRqspfping.setText(Html.fromHtml(formatDrawOdds("平", "2".equals(expert.subtitle) ? expert.desc : expert.pointText, expert.isSelected, expert.subtitle)));
                            tvSptRqspfping.setChecked(expert.isSelected);

                            CheckableTextView tvSptRqspffu = view.findViewById(R.id.spt_spf_lose_cll);
                            tvSptRqspffu.setText(Html.fromHtml(formatOdds("负", expert.code, expert.isLive)));
                            tvSptRqspffu.setChecked(expert.isLive);

                            CheckableTextView tvSptSpfsheng = view.findViewById(R.id.spt_rqspf_win_cll);
                            tvSptSpfsheng.setText(Html.fromHtml(formatOdds("胜", expert.type, expert.isWin)));
                            tvSptSpfsheng.setChecked(expert.isWin);

                            CheckableTextView tvSptSpfping = view.findViewById(R.id.spt_rqspf_draw_cll);
                            tvSptSpfping.setText(Html.fromHtml(formatDrawOdds("平", "2".equals(expert.subtitle) ? expert.desc : expert.oddsTitle, expert.halfTime, expert.subtitle)));
                            tvSptSpfping.setChecked(expert.halfTime);

                            CheckableTextView tvSptSpffu = view.findViewById(R.id.spt_rqspf_lose_cll);
                            tvSptSpffu.setText(Html.fromHtml(formatOdds("负", expert.oddsName, expert.isTotal)));
                            tvSptSpffu.setChecked(expert.isTotal);

                            int sel = countSelected(expert);
                            helper.setText(R.id.tv_spt_more, Html.fromHtml(buildSelectedText(sel)));
                        }
                    }
        }
    }

    /**
     * Summary text for a selection count: a positive count gives a blue two-line label, e.g. 3
     * gives "已选<br>3项"; zero or less gives the fixed grey label.
     */
    public String buildSelectedText(int count) {
        return count > 0 ? String.format("<font color=\"#007AFF\">已选<br>%s项</font>", count) : String.format(" <font color=\"#ADACAC\">全部<br>选项");
    }

    


    /**
     * Each row kind has its own layout; every view id a bind branch looks up has to exist in the
     * matching layout.
     */
    @Override
    public int getLayoutId() {
        switch (type) {
            case 0:
                    return R.layout.item_expert_hot_group;
            case 1:
                    return R.layout.item_soccer_cascade_plan;
            default:
                    return R.layout.item_data_child;
        }
    }

    /**
     * The view type the adapters' getItemType gives: 1 for group headers, 2 for the other rows.
     */
    @Override
    public int getItemViewType() {
        switch (type) {
            case 0:
                    return 1;
            default:
                    return 2;
        }
    }

    /**
     * Only valid for header nodes, since it casts to GroupItem; an expanded group shows
     * arrow_down_prodcatelist at the end of the text, a collapsed one arrow_up_prodcatelist.
     */
    public void bindArrow(BaseViewHolder helper, BaseNode entity) {
        GroupItem GroupItem = (GroupItem) entity;
        TextView arrowView = helper.getView(R.id.iv_open_or_close);
        if (GroupItem.isExpanded()) {
            arrowView.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.arrow_down_prodcatelist, 0);
        } else {
            arrowView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_prodcatelist, 0);
        }
    }

    /**
     * Full bind: type 0 fills a header, type 1 a match row with its two groups of odds cells, any
     * other type a HotDataBean row with icon and name.
     */
    public void bindItem(BaseViewHolder helper, BaseNode data) {
        switch (type) {
            case 0:
                    GroupItem courseCateEntity = (GroupItem) data;
                    helper.setText(R.id.tv_day, courseCateEntity.title);
                    // The count gets the 场 suffix, e.g. 12 becomes "12场"; the arrow is drawn here
                    // as well so a recycled header matches its node.
                    helper.setText(R.id.tv_num, courseCateEntity.count+"场");
                    bindArrow(helper, data);
                    break;
            case 1:
                    OddsDetail expert = (OddsDetail) ((DataWrapper) data).data;
                    View view = helper.getView(R.id.spt_top_ll);
                    // A league missing from the cache clears the label, so a recycled view
                    // doesn't keep the league it showed before.
                    LeagueBean league = SportsDataCache.getInstance().getLeague(expert.leagueId);
                    if (league != null) {
                        TextView tvSaishi = view.findViewById(R.id.tv_saishi);
                        tvSaishi.setText(league.getName_cn_short());
                        tvSaishi.setTextColor(CommonUtils.parseColor(league.getColor()));
                    } else {
                        helper.setText(R.id.tv_saishi, "");
                    }
                    // The match-number text is always cleared for this row kind.
                    TextView point_wz = view.findViewById(R.id.tv_spt_matchnum);
                    point_wz.setText(null);
                    TextView tvTime = view.findViewById(R.id.tv_spt_time);
                    // closeTime goes through DateUtils.formatTimestamp as HH:mm with the 截止
                    // suffix; an empty closeTime clears the text, and on ParseException the text
                    // is left as it was.
                    try {
                        tvTime.setText(!TextUtils.isEmpty(expert.closeTime) ? DateUtils.formatTimestamp(expert.closeTime, "HH:mm")+"截止" : "");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    view = helper.getView(R.id.spt_title_info);
                    TeamBean hostTeam = SportsDataCache.getInstance().getTeam(expert.homeTeamId);
                    TextView tv_A_dui = view.findViewById(R.id.tv_A_dui);
                    TextView tv_spt_host_rank = view.findViewById(R.id.tv_spt_host_rank);
                    // If getTeam yields null, getName_nomal throws and the catch blanks both the
                    // name and the rank text.
                    try {
                        tv_A_dui.setText(hostTeam.getName_nomal());
                        // An empty homeRank hides the rank view while its text is still set; e.g.
                        // "5" gives "主[5]".
                        tv_spt_host_rank.setVisibility(TextUtils.isEmpty(expert.homeRank) ? View.GONE : View.VISIBLE);
                        tv_spt_host_rank.setText(String.format("主[%s]", expert.homeRank));
                    } catch (Exception e) {
                        tv_A_dui.setText("");
                        tv_spt_host_rank.setText("");
                    }
                    TeamBean guestTeam = SportsDataCache.getInstance().getTeam(expert.awayTeamId);
                    TextView tv_B_dui = view.findViewById(R.id.tv_B_dui);
                    TextView tv_spt_away_rank = view.findViewById(R.id.tv_spt_away_rank);
                    try {
                        tv_B_dui.setText(guestTeam.getName_nomal());
                        tv_spt_away_rank.setVisibility(TextUtils.isEmpty(expert.awayRank) ? View.GONE : View.VISIBLE);
                        // The away rank has no prefix, e.g. "5" gives "[5]".
                        tv_spt_away_rank.setText(String.format("[%s]", expert.awayRank));
                    } catch (Exception e) {
                        tv_B_dui.setText("");
                        tv_spt_away_rank.setText("");
                    }

                    view = helper.getView(R.id.spt_one);
                    TextView tvRqspf = view.findViewById(R.id.tv_spt_rqspfrangqiu);
                    // Handicap badge: desc parsed as a number picks the text and background
                    // colour, e.g. "1" gives 主, a line break and +1 on red, "-1" gives 主, a line
                    // break and -1 on green; zero, a null desc or text that does not parse keep
                    // the default grey label.
                    String gg = "非攘球";
                    int color = Color.parseColor("#ACABAB");
                    try {
                        float rq = Float.parseFloat(expert.desc);
                        if (rq > 0) {
                            gg = "主\n+" + expert.desc;
                            color = Color.parseColor("#E65353");
                        } else if (rq < 0) {
                            gg = "主\n" + expert.desc;
                            color = Color.parseColor("#96C24F");
                        }
                    } catch (NumberFormatException | NullPointerException e) {
                    }
                    // subtitle "2" overrides whatever the handicap produced with the 胜负 label on
                    // green; the same subtitle makes the draw cells show desc.
                    if ("2".equals(expert.subtitle)) {
                        gg = "胜负";
                        color = Color.parseColor("#52C41A");
                    }
                    tvRqspf.setBackgroundColor(color);
                    tvRqspf.setText(gg);

                    // If any of label, pointText or code is non-empty, the first group of three
                    // cells is shown and its placeholder hidden; with all three empty only the
                    // placeholder shows.
                    boolean hasDan = !TextUtils.isEmpty(expert.label)
                            || !TextUtils.isEmpty(expert.pointText)
                            || !TextUtils.isEmpty(expert.code);
                    view.findViewById(R.id.tv_spt_spfno).setVisibility(hasDan ? View.GONE : View.VISIBLE);
                    view.findViewById(R.id.lll_spt_mix_spf).setVisibility(hasDan ? View.VISIBLE : View.GONE);
                    // Each cell pairs one value field with one flag: label/isDefault,
                    // pointText/isSelected and code/isLive here, then type/isWin,
                    // oddsTitle/halfTime and oddsName/isTotal in the second group.
                    CheckableTextView tvSptRqspfsheng = view.findViewById(R.id.spt_spf_win_cll);
                    tvSptRqspfsheng.setText(Html.fromHtml(formatOdds("胜", expert.label, expert.isDefault)));
                    tvSptRqspfsheng.setChecked(expert.isDefault);

                    CheckableTextView tvSptRqspfping = view.findViewById(R.id.spt_spf_draw_cll);
                    tvSptRqspfping.setText(Html.fromHtml(formatDrawOdds("平", "2".equals(expert.subtitle) ? expert.desc : expert.pointText, expert.isSelected, expert.subtitle)));
                    tvSptRqspfping.setChecked(expert.isSelected);

                    CheckableTextView tvSptRqspffu = view.findViewById(R.id.spt_spf_lose_cll);
                    tvSptRqspffu.setText(Html.fromHtml(formatOdds("负", expert.code, expert.isLive)));
                    tvSptRqspffu.setChecked(expert.isLive);

                    // The second group follows the same rule using type, oddsTitle and oddsName.
                    boolean hasgg = !TextUtils.isEmpty(expert.type)
                    || !TextUtils.isEmpty(expert.oddsTitle)
                    || !TextUtils.isEmpty(expert.oddsName);
                    view.findViewById(R.id.tv_spt_rqspfno).setVisibility(hasgg ? View.GONE : View.VISIBLE);
                    view.findViewById(R.id.lll_spt_mix_rqspf).setVisibility(hasgg ? View.VISIBLE : View.GONE);
                    CheckableTextView tvSptSpfsheng = view.findViewById(R.id.spt_rqspf_win_cll);
                    tvSptSpfsheng.setText(Html.fromHtml(formatOdds("胜", expert.type, expert.isWin)));
                    tvSptSpfsheng.setChecked(expert.isWin);

                    CheckableTextView tvSptSpfping = view.findViewById(R.id.spt_rqspf_draw_cll);
                    tvSptSpfping.setText(Html.fromHtml(formatDrawOdds("平", "2".equals(expert.subtitle) ? expert.desc : expert.oddsTitle, expert.halfTime, expert.subtitle)));
                    tvSptSpfping.setChecked(expert.halfTime);

                    CheckableTextView tvSptSpffu = view.findViewById(R.id.spt_rqspf_lose_cll);
                    tvSptSpffu.setText(Html.fromHtml(formatOdds("负", expert.oddsName, expert.isTotal)));
                    tvSptSpffu.setChecked(expert.isTotal);

                    // The ll_spt_first block is shown only for the row whose sortIndex is 0.
                    view.findViewById(R.id.ll_spt_first).setVisibility(expert.sortIndex == 0 ? View.VISIBLE : View.GONE);
                    View vwSpace = view.findViewById(R.id.vw_space);

                    // The results icon is always hidden for this row kind; the selection summary
                    // is computed as in bindPayloads.
                    helper.setGone(R.id.iv_results, true);
                    int i = countSelected(expert);
                    helper.setText(R.id.tv_spt_more, Html.fromHtml(buildSelectedText(i)));

                    // isLet swaps the two views: true shows tv_member and hides the selection
                    // summary, false does the reverse.
                    helper.setGone(R.id.tv_member, !expert.isLet);
                    helper.setGone(R.id.tv_spt_more, expert.isLet);
                    break;
            default:
                    // Other rows carry a HotDataBean; every Glide option uses team_icon, so that
                    // drawable shows while loading, for a null logo and on a failed load.
                    HotDataBean hotBean = (HotDataBean) ((DataWrapper) data).data;
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.team_icon)
                            .fallback(R.drawable.team_icon)
                            .error(R.drawable.team_icon);
                    //赛事图标
                    ImageView ivHead = helper.getView(R.id.iv_match_icon);
                    try {
                        Glide.with(helper.itemView.getContext()).load(hotBean.getLogo()).apply(options).into(ivHead);
                        // The name shows as name_cn followed by name_cn_short in parentheses.
                        helper.setText(R.id.tv_match_name, String.format("%s(%s)", hotBean.getName_cn(), hotBean.getName_cn_short()));
                    }catch (Exception e){
                        // If anything above throws, the icon request is repeated with an empty
                        // string as its source under the same team_icon options.
                        Glide.with(helper.itemView.getContext()).load("").apply(options).into(ivHead);
                    }
        }
    }

    /**
     * Cell text as HTML for Html.fromHtml: unselected gives the header, then the value in grey,
     * e.g. ("胜", "1.85", false) gives "胜 <font color="#ADACAC">1.85"; selected puts both header
     * and value in white.
     */
    public String formatOdds(String header, String value, boolean select) {
        return !select ? String.format("%s <font color=\"#ADACAC\">%s", header, value) : String.format(" <font color=\"#FFFFFF\">%s %s", header, value);
    }

    /**
     * Counts the six cell flags plus one per '#'-separated choice in the play_chose strings of
     * halfOdds, fullOdds and liveOdds, skipping any that is null or empty. Example: isWin set and
     * a halfOdds play_chose of "3#1" give 1 + 2 = 3.
     */
    public int countSelected(OddsDetail expert) {
        int count = 0;
        if (expert.isDefault) count++;
        if (expert.isSelected) count++;
        if (expert.isLive) count++;
        if (expert.isWin) count++;
        if (expert.halfTime) count++;
        if (expert.isTotal) count++;
        if (expert.halfOdds != null && expert.halfOdds.getPlay_chose() != null && !TextUtils.isEmpty(expert.halfOdds.getPlay_chose())) {
            // String.split drops trailing empty pieces, so "3#" counts as one choice, while "#3"
            // counts as two.
            String[] split = expert.halfOdds.getPlay_chose().split("#");
            count += split.length;
        }
        if (expert.fullOdds != null && expert.fullOdds.getPlay_chose() != null && !TextUtils.isEmpty(expert.fullOdds.getPlay_chose())) {
            String[] split = expert.fullOdds.getPlay_chose().split("#");
            count += split.length;
        }
        if (expert.liveOdds != null && expert.liveOdds.getPlay_chose() != null && !TextUtils.isEmpty(expert.liveOdds.getPlay_chose())) {
            String[] split = expert.liveOdds.getPlay_chose().split("#");
            count += split.length;
        }
        return count;
    }

    /**
     * Turns a handicap string into a signed label from the other side: nonzero values are negated,
     * formatted with at most two decimals, then tagged. E.g. "-0.5" gives "+0.5 (客让)", "1" gives
     * "-1 (主让)", "0" gives "0 (平手)".
     */
    public String formatHandicap(String hp) {
        // Any failure to parse, a null input included, returns hp as passed in.
        try {
            Float handicap = Float.parseFloat(hp);
            if (handicap != 0) {
                handicap = -1 * handicap;
            }
            hp = new DecimalFormat("#.##").format(handicap);
            if (handicap > 0) {
                hp = "+" + hp;
                hp += " (客让)";
            } else if (handicap < 0) {
                hp += " (主让)";
            } else {
                hp += " (平手)";
            }
        } catch (Throwable e) {

        }
        return hp;
    }

    /**
     * Draw-cell text: unselected with subtitle "2" drops the header and shows
     * formatHandicap(value) in gold, e.g. "-1" gives " <font color="#C19A36">+1 (客让)"; otherwise
     * unselected matches formatOdds, and selected shows the header and the raw value in white
     * without handicap formatting.
     */
    public String formatDrawOdds(String header, String value, boolean select, String subtitle) {
        return !select ? "2".equals(subtitle) ? String.format("%s <font color=\"#C19A36\">%s", "", formatHandicap(value)) : String.format("%s <font color=\"#ADACAC\">%s", header, value) : String.format(" <font color=\"#FFFFFF\">%s %s", header, value);
    }
}
