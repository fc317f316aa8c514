/*
 * Builds the list of the current team's past matches and summary statistics from a JSON array of
 * match records. The records come either from the string parameter given to the constructor, which
 * renderView parses, or from the request that initData sends when there is no parameter. parseData
 * stores them and calls refreshData. refreshData trims them, applies the two header toggles and
 * tallies results, parity, handicap and total-line outcomes into one pipe-separated summary. That
 * summary becomes the first list row and is split again by updateTitleInfo to fill the footer.
 * Each toggle click or radio change runs refreshData again over the stored records.
 */
package analysis.handicap;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.analysis.FootballContrastAdapter;
import entity.ListItem;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.comment.ui2.MatchInfoHolder;
import ui.page.BasePage;
import filter.store.ActivityStack;
import app.util.DateUtils;
import app.util.JsonParser;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ContrastRecordBean;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

public class ContrastDataFragment extends BasePage implements View.OnClickListener, OnItemClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * 赛事列表
     */
    public List<ContrastRecordBean> contrastRecords;

    /**
     * 主客
     */
    public CheckedTextView sameTeamCheckBox;

    /**
     * 半场
     */
    public CheckedTextView halfTimeCheckBox;

    /**
     * 对阵近况适配器
     */
    public FootballContrastAdapter contrastAdapter;

    /**
     * Created in renderView; the checkbox header and the statistics footer are attached to its
     * adapter as extra views.
     */
    public RecyclerView recyclerView;

    /**
     * Rebuilt from scratch on every refreshData: one summary row (type 2), one section header,
     * then one row per kept match (type 1). It is kept as a field so a later renderView can hand
     * the last list to a new adapter.
     */
    public List<ListItem> contrastItems;

    /**
     * 底部统计视图
     */
    public View footerView;

    /**
     * 对阵统计选择 0: 近10场1:近20场
     */
    public int scopeMode = 0;

    /**
     * The parameter, when present, is read as the JSON array string of match records. When it is
     * null, initData requests the data instead.
     */
    public ContrastDataFragment(Context ctx, Object objectParame) {
        super(ctx, objectParame);
    }

    @Override
    public void onClick(View v) {
        // CheckedTextView does not flip its own state when clicked, so each toggle is inverted by
        // hand before the list is rebuilt.
        if (v == sameTeamCheckBox) {
            sameTeamCheckBox.setChecked(!sameTeamCheckBox.isChecked());
            refreshData();
        }

        if (v == halfTimeCheckBox) {
            halfTimeCheckBox.setChecked(!halfTimeCheckBox.isChecked());
            refreshData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ListItem clickItem = (ListItem) adapter.getItem(position);
        // Only type 1 rows carry an ItemBean. The summary row holds a String and the section
        // header has no type 1, so both are ignored here.
        if (clickItem.getItemType() == 1) {
            ContrastRecordBean.ItemBean item = (ContrastRecordBean.ItemBean) clickItem.data;
            String scheduleId = item.getSchedule_id();
            // A row without a schedule id has no detail page to open, so the tap does nothing.
            if (TextUtils.isEmpty(scheduleId))
                return;

            MatchBasketBallDetailActivity.startWithLiveType(getContext(), ActivityStack.currentActivity(), scheduleId, "2");
        }
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    public void initData() {
        // With no constructor parameter there is nothing for renderView to parse, so the records
        // are fetched using the odds type held in MatchInfoHolder.
        if (getObjectParame() == null) {
            int oddsType = MatchInfoHolder.getInstance().getOddsType();
            ApiClient.getInstance().checkVersion(" ", oddsType, new OnSuccessAndFaultSub(new DistributionParseCallback(this), getContext()));
        }
    }

    @Override
    public void renderView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        contrastAdapter = new FootballContrastAdapter(R.layout.live_lq_fx_jqzj_title);
        contrastAdapter.setOnItemClickListener(this);

        View cbheader = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, recyclerView, false);
        contrastAdapter.addHeaderView(cbheader, -1);

        // The null checks mean only the first render binds and wires the two toggles; both start
        // unchecked, so the first rebuild uses all matches and full-time figures.
        if (sameTeamCheckBox == null) {
            sameTeamCheckBox = (CheckedTextView) cbheader.findViewById(R.id.cb_Check1);
            sameTeamCheckBox.setText("同主客");
            sameTeamCheckBox.setVisibility(View.VISIBLE);
            sameTeamCheckBox.setChecked(false);
            sameTeamCheckBox.setOnClickListener(this);
        }

        if (halfTimeCheckBox == null) {
            halfTimeCheckBox = (CheckedTextView) cbheader.findViewById(R.id.cb_Check3);
            halfTimeCheckBox.setText("半场");
            halfTimeCheckBox.setVisibility(View.VISIBLE);
            halfTimeCheckBox.setChecked(false);
            halfTimeCheckBox.setOnClickListener(this);
        }

        // 设置按钮文字后返回下一个控件
        RadioButton rbtn10 = (RadioButton) cbheader.findViewById(R.id.rbtn_1);
        // The first radio button is labelled 近10 and the second 近20, matching rbtn_1 and rbtn_3 in
        // onCheckedChanged.
        RadioButton rbtn20 = (RadioButton) RadioButtonUtil.bindRadioButton(rbtn10, "近10", 0, cbheader, R.id.rbtn_3);

        RadioGroup rg = (RadioGroup) RadioButtonUtil.bindRadioButton(rbtn20, "近20", 0, cbheader, R.id.rbtnl_compare);
        // Checking rbtn_1 matches the default scopeMode 0. The listener is attached afterwards, so
        // this initial check does not start a rebuild.
        rg.check(R.id.rbtn_1);
        rg.setOnCheckedChangeListener(this);

        // The footer's text, logos and progress bars are filled later by updateTitleInfo, which
        // does nothing while this view is null.
        footerView = getLayoutInflater().inflate(R.layout.live_lq_fenxi_dswj_bottom, recyclerView, false);
        contrastAdapter.addFooterView(footerView);

        recyclerView.setAdapter(contrastAdapter);

        // Restores the rows from an earlier rebuild when the view is created again.
        if (contrastItems != null) {
            contrastAdapter.setNewData(contrastItems);
        }

        // Parsing only after the adapter, header and footer exist lets refreshData write to all of
        // them straight away.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    /**
     * 解析数据
     */
    public final void parseData(String strReturnData) {

        List<ContrastRecordBean> dataList = new ArrayList<ContrastRecordBean>();
        try {
            // Each array element is converted to a ContrastRecordBean in order. Any JSONException
            // drops the whole batch and keeps the previous contrastRecords.
            JSONArray array = new JSONArray(strReturnData);
            for (int i = 0; i < array.length(); i++) {
                ContrastRecordBean vo = JsonParser.fromJsonClass(array.getJSONObject(i).toString(), ContrastRecordBean.class);
                dataList.add(vo);
            }
            this.contrastRecords = dataList;
            refreshData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void refreshData() {
        // These static counters belong to the adapter class, so the reset affects every
        // FootballContrastAdapter, not just this fragment's.
        FootballContrastAdapter.headerCount = 0;
        FootballContrastAdapter.bottomItemCount = 0;
        contrastItems = new ArrayList<>();

        // contrastRecords is set by parseData. A click or a radio change before that has nothing
        // to rebuild. scopeMode 1 caps the records at 20.
        if (contrastRecords == null) {
            return;
        }
        // The cap is applied in list order before the home/away filter. With 14 records, scope 0
        // and three of the first ten not same-home/away, only 7 matches remain.
        int filterSize = contrastRecords.size();
        if (scopeMode == 0 && filterSize > 10) {
            //近10场
            filterSize = 10;
        } else if (scopeMode == 1 && filterSize > 20) {
            //近20场
            filterSize = 20;
        }

        List<ContrastRecordBean.ItemBean> caclItems = new ArrayList<>();
        for (int index = 0; index < filterSize; index++) {
            ContrastRecordBean item = contrastRecords.get(index);

            // 主客过滤
            if (sameTeamCheckBox.isChecked()) {
                // A record with isSameHA 0 is dropped when the 同主客 toggle is on; any other value
                // is kept.
                if (item.getIsSameHA() == 0) {
                    continue;
                }
            }

            ContrastRecordBean.ItemBean temp = new ContrastRecordBean.ItemBean();
            // Copies the record's properties into a fresh ItemBean through a map. The lines below
            // then set the handicap and total fields from either the half-time or the full-time
            // values.
            DateUtils.mapToBean(temp, DateUtils.beanToMap(item));
            // 半场过滤
            if (halfTimeCheckBox.isChecked()) {
                temp.setLetgoal_goal(item.getLetgoal_half_goal());
                temp.setLetgoal_iswin(item.getLetgoal_half_iswin());
                temp.setTotalscore_goal(item.getTotalscore_half_goal());
                temp.setTotalscore_iswin(item.getTotalscore_half_iswin());
            } else {
                temp.setLetgoal_goal(item.getLetgoal_full_goal());
                temp.setLetgoal_iswin(item.getLetgoal_full_iswin());
                temp.setTotalscore_goal(item.getTotalscore_full_goal());
                temp.setTotalscore_iswin(item.getTotalscore_full_iswin());
            }

            caclItems.add(temp);
        }

        // sameCount includes draws, so the win rate below is wins over all kept matches. The
        // handicap and total rates divide only by records whose outcome code is 1, 2 or 3.
        int sameCount = caclItems.size();

        // 胜负
        int win = 0;
        int lost = 0;
        int drawn = 0;
        float winGoals = 0f;
        float lostGoals = 0f;

        // 让球
        int letgoal_win = 0;
        int letgoal_lost = 0;
        int letgoal_half = 0;

        // 总分
        int totalscore_ov = 0;
        int totalscore_uv = 0;
        int totalscore_half = 0;

        // 是否半场
        boolean isHalf = halfTimeCheckBox.isChecked();

        // The current team's id decides which side of each score counts as "ours", so homeGoal and
        // awayGoal mean this team and its opponent, not the listed home and away sides.
        String currTeamId = MatchInfoHolder.getInstance().teamId;
        int oddCount = 0;
        int evenCount = 0;

        for (int i = 0; i < caclItems.size(); i++) {
            ContrastRecordBean.ItemBean item = caclItems.get(i);

            int homeGoal = 0;
            int awayGoal = 0;
            // For example, if the current team is listed away in a 1–2 match, homeGoal becomes 2
            // and awayGoal 1, and the match counts as a win. A score that is not an integer makes
            // parseInt throw and stops the rebuild.
            if (currTeamId.equals(item.getHome_id())) {
                // 主队
                if (isHalf) {
                    homeGoal = Integer.parseInt(item.getHome_score_half());
                    awayGoal = Integer.parseInt(item.getAway_score_half());
                } else {
                    homeGoal = Integer.parseInt(item.getHome_score());
                    awayGoal = Integer.parseInt(item.getAway_score());
                }
            } else {
                // 客队
                if (isHalf) {
                    awayGoal = Integer.parseInt(item.getHome_score_half());
                    homeGoal = Integer.parseInt(item.getAway_score_half());
                } else {
                    awayGoal = Integer.parseInt(item.getHome_score());
                    homeGoal = Integer.parseInt(item.getAway_score());
                }
            }
            // 胜负
            if (homeGoal > awayGoal) {
                // winGoals and lostGoals add up the total-line value of won and lost matches. A
                // missing or non-numeric value is skipped without stopping the tally.
                win++;//主队胜
                item.setResulType(0);
                try {
                    float temp = Float.parseFloat(item.getTotalscore_goal());
                    winGoals += temp;
                } catch (Exception e) {

                }
            } else if (homeGoal == awayGoal) {
                drawn++;//平
                item.setResulType(1);
            } else {
                item.setResulType(2);
                lost++;//客队胜
                try {
                    float temp = Float.parseFloat(item.getTotalscore_goal());
                    lostGoals += temp;
                } catch (Exception e) {

                }
            }

            // Parity uses the combined score of the chosen period. For example, 3–2 gives 5 and
            // counts as odd.
            int totalScore = homeGoal + awayGoal;
            if (totalScore % 2 == 0) {
                //双
                evenCount++;
            } else {
                //单
                oddCount++;
            }

            // 让球
            if (item.getLetgoal_iswin() == 1)
                letgoal_win++;
            else if (item.getLetgoal_iswin() == 2)
                letgoal_lost++;
            else if (item.getLetgoal_iswin() == 3)
                letgoal_half++;


            // 总分
            if (item.getTotalscore_iswin() == 1)
                totalscore_ov++;
            else if (item.getTotalscore_iswin() == 2)
                totalscore_uv++;
            else if (item.getTotalscore_iswin() == 3)
                totalscore_half++;
        }

        // Field order, counting from 0: 0 match count, 1–3 odd rate/odd/even, 4–7 win
        // rate/wins/draws/losses, 8–11 handicap rate/win/loss/half, 12–15 total
        // rate/over/under/half, 16–17 the two total-line sums. updateTitleInfo reads fields by
        // these positions.
        StringBuffer sb = new StringBuffer();
        sb.append(caclItems.size()).append("|");
        sb.append(getRate(oddCount + evenCount, oddCount) + "|");
        sb.append(oddCount + "|");
        sb.append(evenCount + "|");
        sb.append(getRate(sameCount, win)).append("|");
        sb.append(win).append("|");
        sb.append(drawn).append("|");
        sb.append(lost).append("|");
        sb.append(getRate(letgoal_half + letgoal_lost + letgoal_win, letgoal_win)).append("|");
        sb.append(letgoal_win).append("|");
        sb.append(letgoal_lost).append("|");
        sb.append(letgoal_half).append("|");
        sb.append(getRate(totalscore_ov + totalscore_uv + totalscore_half, totalscore_ov)).append("|");
        sb.append(totalscore_ov).append("|");
        sb.append(totalscore_uv).append("|");
        sb.append(totalscore_half).append("|");
        sb.append(winGoals).append("|");
        sb.append(lostGoals).append("|");

        contrastItems.add(new ListItem(false, sb.toString(), 2));
        // The true flag marks this row as the section header placed between the summary row and
        // the match rows.
        contrastItems.add(new ListItem(true, "Section "));//添加悬浮导航头
        for (int i = 0; i < caclItems.size(); i++) {
            contrastItems.add(new ListItem(false, caclItems.get(i), 1));
        }

        contrastAdapter.setNewData(contrastItems);
        int count = caclItems.size();
        // Runs on every rebuild, including when no match survives the filters, so the footer then
        // shows zero counts.
        updateTitleInfo(sb.toString(), count);


    }

    /**
     * The first case returns "0%" when all is 0, which avoids dividing by zero. For example, part
     * 3 of all 7 formats to about 43%, with no decimal places.
     */
    public final String getRate(int all, int part) {
        String formatted = "0%";
        if (all == 0)
            return formatted;
        // A full share returns "100%" directly, without going through the percent formatter.
        if (all == part) {
            return "100%";
        }

        NumberFormat nt = NumberFormat.getPercentInstance();
        nt.setMaximumFractionDigits(0);
        formatted = nt.format((double) part / all);
        return formatted;
    }

    /**
     * Any other checked id leaves scopeMode unchanged but still triggers a rebuild.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbtn_1) {
            //近10场
            scopeMode = 0;
        } else if (checkedId == R.id.rbtn_3) {
            //近20场
            scopeMode = 1;
        }

        // The rebuild is posted to the current thread's looper, so it runs after this callback
        // returns rather than inside it.
        new Handler().post(new Runnable() {

            @Override
            public void run() {
                refreshData();
            }
        });
    }

    /**
     * 更新底部统计信息
     *
     * @param strReturnData 以|分隔的统计结果
     * @param resultCount   场次
     */
    public void updateTitleInfo(String strReturnData, int resultCount) {
        if (strReturnData != null) {
            // split drops the trailing empty field left by the final separator, so a summary from
            // refreshData yields 18 entries.
            String[] returnData = strReturnData.split("\\|");
            if (footerView != null) {
                ImageView ivHomeIcon = (ImageView) footerView.findViewById(R.id.iv_home_icon);
                Glide.with(getContext()).load(MatchInfoHolder.getInstance().homeLogo).into(ivHomeIcon);

                ImageView ivAwayIcon = (ImageView) footerView.findViewById(R.id.iv_away_icon);
                Glide.with(getContext()).load(MatchInfoHolder.getInstance().awayLogo).into(ivAwayIcon);

                TextView tvName = (TextView) footerView.findViewById(R.id.tv_name);
                tvName.setText(String.format("共%d场", resultCount));
                if (returnData.length >= 17) {
                    TextView tvShootLeft = (TextView) footerView.findViewById(R.id.tv_shoot_left);
                    tvShootLeft.setText(String.format("%s胜", returnData[5]));

                    TextView tvScoreLeft = (TextView) footerView.findViewById(R.id.tv_score_left);
                    // Field 16 holds the summed total-line values of wins. Divided by the win
                    // count in field 5, it gives the per-match average shown on the left.
                    String strPage = averageScore(returnData[5], returnData[16]);
                    tvScoreLeft.setText(String.format("场均%s分", strPage));

                    TextView tvShootRight = (TextView) footerView.findViewById(R.id.tv_shoot_right);
                    tvShootRight.setText(String.format("%s胜", returnData[7]));

                    TextView tvScoreRight = (TextView) footerView.findViewById(R.id.tv_score_right);
                    strPage = averageScore(returnData[7], returnData[17]);
                    tvScoreRight.setText(String.format("场均%s分", strPage));

                    ProgressBar pbLeft = (ProgressBar) footerView.findViewById(R.id.pb_shoot_left);
                    ProgressBar pbRight = (ProgressBar) footerView.findViewById(R.id.pb_shoot_right);

                    // 胜负百分比
                    String strLeft = returnData[5];
                    String strRight = returnData[7];

                    // Draws are not part of the bar. For example, 3 wins and 1 loss set the bars
                    // to 75 and 25.
                    float numLeft = TextUtils.isEmpty(strLeft) ? 0 : Float.parseFloat(strLeft);
                    float numRight = TextUtils.isEmpty(strRight) ? 0 : Float.parseFloat(strRight);
                    float total = numLeft + numRight;
                    // When there are no wins or losses, both bars are set to zero, which also
                    // avoids dividing by zero.
                    if (total == 0) {
                        pbLeft.setProgress(0);
                        pbRight.setProgress(0);
                    } else {
                        pbLeft.setProgress((int) (numLeft * 100 / total));
                        pbRight.setProgress((int) (numRight * 100 / total));
                    }
                }
            }
        }
    }

    /**
     * 赛事场均分
     *
     * @param count 场次
     * @param score 总分
     */
    public final String averageScore(String count, String score) {
        // Both strings must parse as numbers, or this throws before the zero check is reached.
        int matchCount = Integer.parseInt(count);
        Float matchScore = Float.parseFloat(score);
        // With no matches there is no average, so an empty string is returned and the footer shows
        // only the surrounding text.
        if (matchCount == 0) {
            return "";
        }
        // The average keeps at most one decimal place. For example, 606 over 3 matches gives
        // "202", and 605 over 3 gives "201.7".
        DecimalFormat df = new DecimalFormat("#.#");
        String scoreAvg = df.format(matchScore / matchCount);
        return scoreAvg;
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }
}
