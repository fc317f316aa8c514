/*
 * Turns a JSON array of past match records into a summary row, a section header and one row per
 * match, shown in a RecyclerView through GoalTrendAdapter. The JSON comes from the page parameter,
 * parsed in renderView, or from the ApiClient request made in initData when there is no parameter.
 * parseData keeps the parsed records, and buildRows derives every row from them again each time
 * one of the two header check boxes is clicked, so changing a filter never refetches. One box
 * keeps only records whose isSameHA flag is nonzero. The other switches the scores and the letgoal
 * and totalscore figures from full time to half time.
 */
package analysis;

import analysis2.GoalTrendAdapter;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import entity.ListItem;
import app.comment.ui2.MatchInfoHolder;
import app.util.DateUtils;
import app.util.JsonParser;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ContrastRecordBean;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

import ui.page.BasePage;

public class ContrastAnalysisView extends BasePage  implements View.OnClickListener{

    public GoalTrendAdapter adapter;
    public RecyclerView recyclerView;
    public CheckedTextView sameHomeAwayCheck;
    public CheckedTextView halfTimeCheck;
    /**
     * Rows from the last buildRows call; renderView hands them to the new adapter if they already
     * exist.
     */
    public List<ListItem> rows;
    /**
     * Parsed records kept between filter changes; null until parseData gets through the whole
     * array.
     */
    public List<ContrastRecordBean> records;
    public ContrastAnalysisView(Context context, Object parame) {
        super(context, parame);
    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }

    @Override
    public void initData() {
        // With a page parameter the data is parsed in renderView instead, so the request is only
        // made when there is none.
        if(getObjectParame() == null) {
            int matchId = MatchInfoHolder.getInstance().getMatchId();
            ApiClient.getInstance().checkVersion(" " ,matchId , new OnSuccessAndFaultSub(new ParsingCallback(this),getContext()));
        }

    }
    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    public void renderView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GoalTrendAdapter(R.layout.live_zq_fx_jqzj_title);
        View headerView = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, recyclerView,false);
        adapter.addHeaderView(headerView,-1);
        // Both boxes start unchecked, so the first build keeps every record and uses full-time
        // figures.
        if(sameHomeAwayCheck == null) {
            sameHomeAwayCheck = headerView.findViewById(R.id.cb_Check1);
            sameHomeAwayCheck.setText("同主客");
            sameHomeAwayCheck.setVisibility(View.VISIBLE);
            sameHomeAwayCheck.setChecked(false);
            sameHomeAwayCheck.setOnClickListener(this);
        }
        if(halfTimeCheck == null) {
            halfTimeCheck = headerView.findViewById(R.id.cb_Check3);
            halfTimeCheck.setText("半场");
            halfTimeCheck.setVisibility(View.VISIBLE);
            halfTimeCheck.setChecked(false);
            halfTimeCheck.setOnClickListener(this);
        }
        recyclerView.setAdapter(adapter);
        if(rows != null)
            adapter.setNewData(rows);

        // Parsing comes after the adapter is set and both boxes are bound, because buildRows reads
        // both boxes and pushes its rows to the adapter.
        if(getObjectParame()!= null)
            parseData((String)getObjectParame());
    }

    @Override
    public void onClick(View v) {
        // CheckedTextView does not toggle itself on click, so the state is flipped here before the
        // rows are rebuilt from it.
        if(v == sameHomeAwayCheck) {
            sameHomeAwayCheck.setChecked(!sameHomeAwayCheck.isChecked());
            buildRows();
        }

        if(v == halfTimeCheck) {
            halfTimeCheck.setChecked(!halfTimeCheck.isChecked());
            buildRows();
        }
    }

    public final void parseData(String data){
        ArrayList<ContrastRecordBean> temp = new ArrayList<>();
        try {
            // A JSONException stops the whole parse, and records is replaced only after every
            // element converts, so earlier data stays in place.
            JSONArray jsonArray = new JSONArray(data);
            for(int i=0; i<jsonArray.length(); i++){
                ContrastRecordBean o = JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(),ContrastRecordBean.class);
                temp.add(o);
            }
            records = temp;
            buildRows();
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void buildRows(){
        if(records == null)
            return;
        // These static counters are shared by every GoalTrendAdapter instance and are zeroed
        // before each rebuild.
        GoalTrendAdapter.headerCount = GoalTrendAdapter.summaryCount =0;
        rows = new ArrayList<>();
        List<ContrastRecordBean.ItemBean> temps = new ArrayList<>();
        // The records list is only set by parseData, so a click on either check box before any
        // data has arrived returns early above and never reaches this loop.
        for(int i=0; i< records.size(); i++){
            ContrastRecordBean record = records.get(i);
            // With the same home/away box checked, records whose isSameHA is 0 are dropped and
            // count in no total below.
            if(sameHomeAwayCheck.isChecked() && record.getIsSameHA()==0)
                continue;
            ContrastRecordBean.ItemBean tBean = new ContrastRecordBean.ItemBean();
            // tBean is filled from record by turning record into a map and back. The four letgoal
            // and totalscore fields are then overwritten with the half-time or full-time values,
            // depending on the half-time box.
            DateUtils.mapToBean(tBean,DateUtils.beanToMap(record));
            if(halfTimeCheck.isChecked()) {
                tBean.setLetgoal_goal(record.getLetgoal_half_goal());
                tBean.setLetgoal_iswin(record.getLetgoal_half_iswin());
                tBean.setTotalscore_goal(record.getTotalscore_half_goal());
                tBean.setTotalscore_iswin(record.getTotalscore_half_iswin());
            }else {
                tBean.setLetgoal_goal(record.getLetgoal_full_goal());
                tBean.setLetgoal_iswin(record.getLetgoal_full_iswin());
                tBean.setTotalscore_goal(record.getTotalscore_full_goal());
                tBean.setTotalscore_iswin(record.getTotalscore_full_iswin());
            }
            temps.add(tBean);
        }
        int win=0;
        int flat=0;
        int failure=0;
        int letgoalwin = 0;
        int letgoalFlat=0;
        int letgoalLose=0;
        int totalscorewin = 0;
        int totalscoreFlat=0;
        int totalscoreLose=0;
        sameHomeAwayCheck.isChecked();
        boolean ishalf = halfTimeCheck.isChecked();
        int total = temps.size();
        // Scores are read from the side of the team whose id equals leagueGroups. If it is the
        // home team, the home scores are its own; otherwise the away scores are.
        String teamId = MatchInfoHolder.getInstance().leagueGroups;
        int teamHalfGoals = 0;
        int teamOpponentGoals = 0;
        for(int i=0; i< temps.size(); i++){
            ContrastRecordBean.ItemBean temp = temps.get(i);
            int team1Score,team2Score;
            if (teamId.equals(temp.getHome_id())) {
                if(ishalf) {
                    team1Score = Integer.parseInt(temp.getHome_score_half());
                    team2Score = Integer.parseInt(temp.getAway_score_half());
                }else {
                    team1Score = Integer.parseInt(temp.getHome_score());
                    team2Score = Integer.parseInt(temp.getAway_score());
                }
            } else {
                if(ishalf) {
                    team1Score = Integer.parseInt(temp.getAway_score_half());
                    team2Score = Integer.parseInt(temp.getHome_score_half());
                }else {
                    team1Score = Integer.parseInt(temp.getAway_score());
                    team2Score = Integer.parseInt(temp.getHome_score());
                }
            }
            // Example: team 2, opponent 1 gives result type 0 and a win; 1-1 gives 1; 0-2 gives 2.
            if(team1Score > team2Score) {
                temp.setResulType(0);
                win++;
            }else if(team1Score == team2Score){
                temp.setResulType(1);
                flat++;
            }else{
                temp.setResulType(2);
                failure++;
            }

            teamHalfGoals += team1Score;
            teamOpponentGoals += team2Score;

            // Only codes 1, 2 and 3 are counted. A match with any other code is in none of the
            // three counts but is still in total, so the counts can sum to less than total.
            if(temp.getLetgoal_iswin() == 1){
                letgoalwin++;
            }else if(temp.getLetgoal_iswin() == 2){
                letgoalFlat++;
            }else if(temp.getLetgoal_iswin() == 3){
                letgoalLose++;
            }

            if(temp.getTotalscore_iswin() == 1){
                totalscorewin++;
            }else if(temp.getTotalscore_iswin() == 2){
                totalscoreFlat++;
            }else if(temp.getTotalscore_iswin() == 3){
                totalscoreLose++;
            }
        }

        // Sixteen fields, each followed by a pipe: match count, goals by both sides, team goals,
        // opponent goals, then rate, wins, draws and losses for results, for letgoal and for
        // totalscore. Example: 2-1, 1-1 and 0-2 start the string with 3|7|3|4|33%|1|1|1|.
        StringBuffer summary = new StringBuffer();
        summary.append(temps.size()).append("|")
        .append(teamHalfGoals+teamOpponentGoals+"|")
        .append(teamHalfGoals+"|")
        .append(teamOpponentGoals+"|")
        .append(getRate(total,win)).append("|")
        .append(win).append("|")
        .append(flat).append("|")
        .append(failure).append("|")
        .append(getRate(total,letgoalwin)).append("|")
        .append(letgoalwin).append("|")
        .append(letgoalFlat).append("|")
        .append(letgoalLose).append("|")
        .append(getRate(total,totalscorewin)).append("|")
        .append(totalscorewin).append("|")
        .append(totalscoreFlat).append("|")
        .append(totalscoreLose).append("|");
        // The summary row is type 2 and comes first, then a section header, then one type 1 row
        // per kept match.
        rows.add(new ListItem(false,summary.toString(),2));
        rows.add(new ListItem(true,"Section "));
        for(int i=0; i< temps.size(); i++) {
            rows.add(new ListItem(false, temps.get(i), 1));
        }
        adapter.setNewData(rows);
    }

    /**
     * Gives curr as a percentage of total with no decimal places, in the default locale's format;
     * 1 of 3 gives 33% and 2 of 3 gives 67%. A zero total yields 0% instead of dividing by zero,
     * and curr equal to total yields 100% directly.
     */
    public final String getRate(int total,int curr){
        if(total == 0)
            return "0%";
        if(total == curr)
            return "100%";
        NumberFormat percent = NumberFormat.getPercentInstance();
        percent.setMaximumFractionDigits(0);
        return percent.format((double)curr/total);
    }

}
