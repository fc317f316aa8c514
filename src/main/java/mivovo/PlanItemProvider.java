/*
 * Binds rows of a node-based RecyclerView adapter in one of two modes, chosen by the viewType
 * passed to the constructor. Value 0 draws an odds entry from the OddsDetail held by a
 * RopeItemViewModel. Any other value draws an expandable GroupItem header with a title, a
 * Glide-loaded icon and an arrow. Full binds go through convertItem. Partial rebinds go through
 * convertPayloadsItem, which handles integer payload 111 by redrawing the two odds cells and the
 * picked count, and payload 110 by redrawing the arrow. Clicking a child expands or collapses the
 * row and passes 110 as the refresh payload, which closes that loop.
 */
package mivovo;

import com.chad.library.adapter.base.provider.BaseNodeProvider;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import app.adapter.GroupItem;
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

import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.widget.CheckableTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

import net.ybsm.yqds.R;

public class PlanItemProvider extends BaseNodeProvider {
    /**
     * Fixed at construction; every other method switches on it, treating 0 as the odds row and any
     * other value as the group header.
     */
    public final int viewType;

    public PlanItemProvider(int viewType){
        this.viewType = viewType;
    }

    @Override
    public int getLayoutId() {
        // Value 0 uses the odds-row layout and anything else uses the header layout, so the view
        // ids looked up in convertItem must exist in the matching layout.
        switch (viewType){
            case 0:
                return R.layout.item_soccer_twoandone_plan;
            default:
                return R.layout.item_data_parent;
        }
    }

    @Override
    public int getItemViewType() {
        switch (viewType){
            case 0 : return 4;
            default :   return 1;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode dataObject) {
        switch (viewType){
            case 0:
                convertItem(helper, dataObject);
                break;
            default:
                convertItem(helper, dataObject);
                break;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode dataObject, List payloads) {
        switch (viewType){
            case 0:
                convertPayloadsItem(helper, dataObject, payloads);
                break;
            default:
                convertPayloadsItem(helper, dataObject, payloads);
                break;
        }
    }

    /**
     * The cast in each branch fixes the node class: odds rows need a RopeItemViewModel and headers
     * a GroupItem, or binding throws ClassCastException.
     */
    public void convertItem(BaseViewHolder helper, BaseNode item) {
        switch (viewType){
            case 0:
                OddsDetail championDetail = ((RopeItemViewModel) item).data;

                View viewTop = helper.getView(R.id.spt_top_ll);

                // 联赛、场次、截止时间、球队与排名在这里均按空值传入
                LeagueBean leagueBean = SportsDataCache.getInstance().getLeague(null);
                // The league name and color are set only when the cache returns a bean; otherwise
                // the view is left untouched.
                if (leagueBean!=null){
                    TextView tvLeauge = viewTop.findViewById(R.id.tv_saishi);

                    tvLeauge.setText(leagueBean.getName_cn_short());
                    tvLeauge.setTextColor(CommonUtils.parseColor(leagueBean.getColor()));
                }


                TextView tvMatchNum = viewTop.findViewById(R.id.tv_spt_matchnum);
                tvMatchNum.setText(null);

                TextView tv_spt_time = viewTop.findViewById(R.id.tv_spt_time);
                try {
                    // TextUtils.isEmpty(null) is true, so this picks the empty string and
                    // formatTimestamp is not reached; the try is there for its checked
                    // ParseException.
                    tv_spt_time.setText(!TextUtils.isEmpty(null) ?
                            DateUtils.formatTimestamp(null, "HH:mm") + "截止"
                            : "");
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                View lltitleInfo = helper.getView(R.id.spt_title_info);
                TeamBean homeTeamBean = SportsDataCache.getInstance().getTeam(null);
                TextView tvATeam = lltitleInfo.findViewById(R.id.tv_A_dui);
                TextView tvHostRank = lltitleInfo.findViewById(R.id.tv_spt_host_rank);
                // If the cache returns no team, getName_nomal throws and the catch clears both the
                // name and the rank text; the rank view is set to GONE because its value is empty.
                try {
                    tvATeam.setText(homeTeamBean.getName_nomal());
                    tvHostRank.setVisibility(TextUtils.isEmpty(null) ? View.GONE : View.VISIBLE);
                    tvHostRank.setText(String.format("主[%s]", (Object) null));
                } catch (Exception e) {
                    tvATeam.setText("");
                    tvHostRank.setText("");
                }

                TeamBean awayTeamBean = SportsDataCache.getInstance().getTeam(null);
                TextView tvBTeam = lltitleInfo.findViewById(R.id.tv_B_dui);
                TextView tvAwayRank = lltitleInfo.findViewById(R.id.tv_spt_away_rank);
                // Same pattern for the away side, with the rank in brackets and no home prefix.
                try {
                    tvBTeam.setText(awayTeamBean.getName_nomal());
                    tvAwayRank.setVisibility(TextUtils.isEmpty(null) ? View.GONE : View.VISIBLE);
                    tvAwayRank.setText(String.format("[%s]", (Object) null));
                } catch (Exception e) {
                    tvBTeam.setText("");
                    tvAwayRank.setText("");
                }

                View llOdd = helper.getView(R.id.ll_spt_first);
                TextView tvHostRangQiu = llOdd.findViewById(R.id.tv_spt_home_rangqiu);
                String headstr1 = "";
                String headstr2 = "";

                try {
                    // The sign of desc picks the two prefix labels: "-1" gives 主胜 and 客不败, "1"
                    // gives 客胜 and 主不败, and "0" gives empty labels. The background and text of
                    // tvHostRangQiu are set only after a successful parse. A null or non-numeric
                    // desc throws NumberFormatException, which clears both labels and leaves that
                    // view as it was.
                    int rq = Integer.parseInt(championDetail.desc);
                    String colorStr = "#116BCC";

                    if (rq > 0) {
                        headstr1 = "客胜";
                        headstr2 = "主不败";
                    } else if (rq < 0) {
                        headstr1 = "主胜";
                        headstr2 = "客不败";
                    } else {
                        headstr1 = "";
                        headstr2 = "";
                    }
                    tvHostRangQiu.setBackgroundColor(Color.parseColor(colorStr));
                    tvHostRangQiu.setText("\u975e\u6518\u7403");

                } catch (NumberFormatException e) {
                    headstr1 = "";
                    headstr2 = "";
                }

                // When label, pointText and code are all empty, the placeholder view is shown and
                // the mixed odds block is hidden; the cells below are still filled, with empty
                // text.
                boolean spfno = TextUtils.isEmpty(championDetail.label) && TextUtils.isEmpty(championDetail.pointText) && TextUtils.isEmpty(championDetail.code);

                TextView tvSpfno = llOdd.findViewById(R.id.tv_spt_spfno);
                tvSpfno.setVisibility(spfno?View.VISIBLE:View.GONE);
                llOdd.findViewById(R.id.lll_spt_mix_spf).setVisibility(spfno?View.GONE:View.VISIBLE);

                String oddStr = "";
                boolean isChecked = false;

                // Later non-empty fields override earlier ones, so the shown value takes code
                // first, then pointText, then label, and the checked flag comes from the same
                // field as the value. For example, label "1.8" with code "2.1" shows "2.1",
                // checked by isLive.
                if (!TextUtils.isEmpty(championDetail.label)) {
                    oddStr = championDetail.label;
                    isChecked = championDetail.isDefault;
                }

                if (!TextUtils.isEmpty(championDetail.pointText)) {
                    oddStr = championDetail.pointText;
                    isChecked = championDetail.isSelected;
                }

                if (!TextUtils.isEmpty(championDetail.code)) {
                    oddStr = championDetail.code;
                    isChecked = championDetail.isLive;
                }

                CheckableTextView tvSpfOdds1 = llOdd.findViewById(R.id.spt_spf_odds_1);
                // Html.fromHtml turns the font tags from buildOddsText into colored spans;
                // setChecked keeps the cell's checked state in step with the color choice.
                tvSpfOdds1.setText(Html.fromHtml(buildOddsText(headstr1, oddStr, isChecked)));
                tvSpfOdds1.setChecked(isChecked);


                String oddStr2 = "";
                boolean isChecked2 = false;

                // The second cell uses the same override order: oddsName beats oddsTitle, which
                // beats type, paired with isTotal, halfTime and isWin respectively.
                if (!TextUtils.isEmpty(championDetail.type)) {
                    oddStr2 = championDetail.type;
                    isChecked2 = championDetail.isWin;
                }

                if (!TextUtils.isEmpty(championDetail.oddsTitle)) {
                    oddStr2 = championDetail.oddsTitle;
                    isChecked2 = championDetail.halfTime;
                }

                if (!TextUtils.isEmpty(championDetail.oddsName)) {
                    oddStr2 = championDetail.oddsName;
                    isChecked2 = championDetail.isTotal;
                }
                CheckableTextView tvSpfOdds2 = llOdd.findViewById(R.id.spt_spf_odds_2);
                tvSpfOdds2.setText(Html.fromHtml(buildOddsText(headstr2, oddStr2, isChecked2)));
                tvSpfOdds2.setChecked(isChecked2);

                // setGone with true hides the results icon. isLet swaps two views: when it is true
                // the member label shows and the picked count is hidden, and when it is false the
                // reverse.
                helper.setGone(R.id.iv_results, true);
                helper.setText(R.id.tv_spt_more, Html.fromHtml(buildPickedText(countSelectedOdds(championDetail))));
                helper.setGone(R.id.tv_member, !championDetail.isLet);
                helper.setGone(R.id.tv_spt_more, championDetail.isLet);
                break;
            default:
                // In the header branch, the title goes to tv_match_name and the subtitle is the
                // model Glide loads into the icon, with the team icon as placeholder, fallback and
                // error drawable.
                GroupItem groupItem = (GroupItem) item;
                helper.setText(R.id.tv_match_name, groupItem.title);

                RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon);

                ImageView imageView = helper.getView(R.id.iv_match_icon);

                // If the first load throws, a second load with the same options is started, so the
                // icon view still gets a request.
                try {
                    Glide.with(helper.itemView.getContext()).load(((GroupItem) item).subtitle).apply(requestOptions).into(imageView);
                    helper.setText(R.id.tv_match_name, ((GroupItem) item).title);
                } catch (Exception e) {
                    Glide.with(helper.itemView.getContext()).load("").apply(requestOptions).into(imageView);
                }

                // The arrow direction is derived from the node's current expanded state on every
                // full bind.
                updateArrowIcon(helper, item);
                break;
        }
    }
    /**
     * Returns HTML for the count view: count 3 gives blue text with 已选 and 3项 on two lines, while
     * zero or a negative count gives the grey 全部 and 选项 text.
     */
    public String buildPickedText(int count) {
        if (count > 0) {
            return String.format("<font color=\"#007AFF\">已选<br>%s项</font>", count);
        } else {
            return String.format(" <font color=\"#ADACAC\">全部<br>选项");
        }
    }

    /**
     * Casts to GroupItem, so this works only for header nodes. Expanded shows the down arrow and
     * collapsed shows the up arrow, set as the right compound drawable of the iv_right TextView.
     */
    public void updateArrowIcon(BaseViewHolder holder, BaseNode data) {
        BaseExpandNode group = (GroupItem) data;
        TextView tv = holder.getView(R.id.iv_right);
        if (group.isExpanded()){
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
        }
        else {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_prodcatelist, 0);
        }

    }

    /**
     * When unselected, the head label keeps the default color and the odds are grey, so ("主胜",
     * "1.85", false) gives 主胜 <font color="#ADACAC">1.85. When selected, head and odds are both
     * white after a leading space.
     */
    public String buildOddsText(String headstr, String oddstr, boolean selected) {
        if (!selected) {
            return String.format("%s <font color=\"#ADACAC\">%s", headstr, oddstr);
        } else {
            return String.format(" <font color=\"#FFFFFF\">%s %s", headstr, oddstr);
        }
    }

    /**
     * 计算已选择的选项个数：六个赔率选项中选中的个数，加上三组更多玩法中以 # 分隔的已选项个数
     */
    public int countSelectedOdds(OddsDetail option) {
        int optionCount = 0;
        if (option.isDefault) optionCount++;
        if (option.isSelected) optionCount++;
        if (option.isLive) optionCount++;
        if (option.isWin) optionCount++;
        if (option.halfTime) optionCount++;
        if (option.isTotal) optionCount++;

        // Each more-play string adds one per '#'-separated part, so "a#b#c" adds 3. The empty
        // check matters because splitting an empty string yields one element and would count a
        // pick that is not there. Trailing separators add nothing, because split drops trailing
        // empty strings.
        if (option.halfOdds != null &&  option.halfOdds.getPlay_chose() != null && !TextUtils.isEmpty(option.halfOdds.getPlay_chose())) {
            String selectedOddsStr =  option.halfOdds.getPlay_chose();
            optionCount += selectedOddsStr.split("#").length;
        }
        if (option.fullOdds != null && option.fullOdds.getPlay_chose() != null && !TextUtils.isEmpty(option.fullOdds.getPlay_chose())) {
            String selectedOddsStr =  option.fullOdds.getPlay_chose();
            optionCount += selectedOddsStr.split("#").length;
        }


        if (option.liveOdds != null && option.liveOdds.getPlay_chose() != null && !TextUtils.isEmpty(option.liveOdds.getPlay_chose())) {
            String selectedOddsStr =  option.liveOdds.getPlay_chose();
            optionCount += selectedOddsStr.split("#").length;
        }
        return optionCount;
    }
    /**
     * Only payload 111 is handled for odds rows. It redraws the two odds cells and the picked
     * count by the same rules as convertItem, and leaves the header, the teams and tvHostRangQiu
     * alone. Each matching payload in the list repeats the work.
     */
    public void convertPayloadsItem(BaseViewHolder holder, BaseNode item, List<Object> payloads) {
        switch (viewType){
            case 0:
                for (Object payload : payloads) {
                    if (payload instanceof Integer && ((Integer) payload).intValue() == 111) {
                        OddsDetail championDetail = ((RopeItemViewModel) item).data;

                        View llOdd = holder.getView(R.id.ll_spt_first);
                        String headstr1 = "";
                        String headstr2 = "";

                        try {
                            int rq = Integer.parseInt(championDetail.desc);

                            if (rq > 0) {
                                headstr1 = "客胜";
                                headstr2 = "主不败";
                            } else if (rq < 0) {
                                headstr1 = "主胜";
                                headstr2 = "客不败";
                            } else {
                                headstr1 = "";
                                headstr2 = "";
                            }

                        } catch (NumberFormatException e) {
                            headstr1 = "";
                            headstr2 = "";
                        }

                        String oddStr = "";
                        boolean isChecked1 = false;

                        if (!TextUtils.isEmpty(championDetail.label)) {
                            oddStr = championDetail.label;
                            isChecked1 = championDetail.isDefault;
                        }

                        if (!TextUtils.isEmpty(championDetail.pointText)) {
                            oddStr = championDetail.pointText;
                            isChecked1 = championDetail.isSelected;
                        }

                        if (!TextUtils.isEmpty(championDetail.code)) {
                            oddStr = championDetail.code;
                            isChecked1 = championDetail.isLive;
                        }


                        CheckableTextView tvSpfOdds1 = llOdd.findViewById(R.id.spt_spf_odds_1);
                        tvSpfOdds1.setText(Html.fromHtml(buildOddsText(headstr1, oddStr, isChecked1)));
                        tvSpfOdds1.setChecked(isChecked1);


                        String oddStr2 = "";
                        boolean isChecked = false;

                        if (!TextUtils.isEmpty(championDetail.type)) {
                            oddStr2 = championDetail.type;
                            isChecked = championDetail.isWin;
                        }

                        if (!TextUtils.isEmpty(championDetail.oddsTitle)) {
                            oddStr2 = championDetail.oddsTitle;
                            isChecked = championDetail.halfTime;
                        }

                        if (!TextUtils.isEmpty(championDetail.oddsName)) {
                            oddStr2 = championDetail.oddsName;
                            isChecked = championDetail.isTotal;
                        }
                        CheckableTextView tvSpfOdds2 = llOdd.findViewById(R.id.spt_spf_odds_2);
                        tvSpfOdds2.setText(Html.fromHtml(buildOddsText(headstr2, oddStr2, isChecked)));
                        tvSpfOdds2.setChecked(isChecked);

                        holder.setText(R.id.tv_spt_more, Html.fromHtml(buildPickedText(countSelectedOdds(championDetail))));
                    }
                }
                break;
            default:
                for (Object payload : payloads) {
                    // 110 is the payload onChildClick passes to expandOrCollapse, so a toggle
                    // redraws only the arrow instead of the whole header.
                    if (payload instanceof Integer && ((Integer) payload).intValue() == 110) {
                        updateArrowIcon(holder, item);
                    }
                }
        }
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        switch (viewType){
            case 0:
                getAdapter().expandOrCollapse(position, true, true, 110);
                break;
            default:
                getAdapter().expandOrCollapse(position, true, true, 110);
                updateArrowIcon(helper, data);
                GroupItem group = (GroupItem) data;
                break;
        }
    }
}
