/*
 * Shows each team's recent matches with summary statistics, and rebuilds the list whenever a
 * filter changes. renderView adds a header holding three toggles (same home/away, same league,
 * half time) and a 10/20 radio group. It then parses a JSON page parameter if one was given;
 * otherwise initData starts a request with a RecentMatchCallback. fillList runs filterList on each
 * team's entries, summarises them with buildStatsString and passes header and match rows to the
 * adapter. The toggles and radio group all call fillList, which reads the check states, so
 * renderView must have run first.
 */
package analysis;

import app.comment.ui2.MatchInfoHolder;

import ui.page.BasePage;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.util.DateUtils;
import app.util.JsonParser;

import analysis.handicap.RadioButtonUtil;
import analysis2.RecentMatchAdapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import entity.ListItem;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.RecentMatchBean;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class RecentMatchPage extends BasePage implements
        RadioGroup.OnCheckedChangeListener        //选择最近20或近10
        , View.OnClickListener {

    public RecentMatchPage(Context context, Object objectParame) {
        super(context, objectParame);
    }


    public CheckedTextView sameHomeAwayCheck, sameLeagueCheck, halfCheck;
    public RecentMatchAdapter adapter;
    public RecyclerView recyclerView;
    public RecentMatchBean matchBean;

    public int recentNum = 0;  //0：近10场     1:最近20场

    /**
     * Only the two known button ids change recentNum; any other id keeps its value. The rebuild is
     * posted to a Handler on the calling thread's Looper, so it runs after this callback returns
     * rather than inside it.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.rbtn_1) {
            recentNum = 0;
        } else if (i == R.id.rbtn_3) {
            recentNum = 1;
        }

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                fillList();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == sameHomeAwayCheck) {
            sameHomeAwayCheck.setChecked(!sameHomeAwayCheck.isChecked());
            fillList();
        }

        if (view == sameLeagueCheck) {
            sameLeagueCheck.setChecked(!sameLeagueCheck.isChecked());
            fillList();
        }

        if (view == halfCheck) {
            halfCheck.setChecked(!halfCheck.isChecked());
            fillList();
        }
    }

    @Override
    public void initData() {
        if (getObjectParame() == null) {
            int qid = MatchInfoHolder.getInstance().getMatchId();
            ApiClient.getInstance().changePassword(" ", qid, new OnSuccessAndFaultSub(new RecentMatchCallback(this), getContext()));
        }
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    // Pipe-separated summary: match count, goals, result rate and counts, handicap rate and counts, total-goals rate and counts
    public final String buildStatsString(List<RecentMatchBean.ItemBean> list, boolean isHomeTeam, boolean isHalf) {
        int size = list.size();
        int goalCount1 = 0;
        int goalCount2 = 0;
        int recentWin = 0;
        int recentDraw = 0;
        int recentLost = 0;

        int ouWin = 0;
        int ouDraw = 0;
        int ouLost = 0;

        int daWin = 0;
        int daDraw = 0;
        int daLost = 0;

        // Goals are counted from the analysed team's side, which is the current match's home team
        // for the home list and its away team for the away list. If that team's id equals the
        // entry's home_id, the entry's home scores become team1; otherwise its away scores do.
        // isHalf picks the half-time fields. A non-numeric score makes Integer.parseInt throw
        // NumberFormatException.
        String homeTeamId = MatchInfoHolder.getInstance().homeId;
        String awayTeamId = MatchInfoHolder.getInstance().awayId;
        for (int i = 0; i < list.size(); i++) {
            RecentMatchBean.ItemBean itemBean = list.get(i);
            int team1Goal = 0;
            int team2Goal = 0;
            if (isHomeTeam) {
                if (homeTeamId.equals(itemBean.getHome_id())) {
                    if (isHalf) {
                        team1Goal = Integer.parseInt(itemBean.getHome_score_half());
                        team2Goal = Integer.parseInt(itemBean.getAway_score_half());
                    } else {
                        team1Goal = Integer.parseInt(itemBean.getHome_score());
                        team2Goal = Integer.parseInt(itemBean.getAway_score());
                    }
                } else {
                    if (isHalf) {
                        team1Goal = Integer.parseInt(itemBean.getAway_score_half());
                        team2Goal = Integer.parseInt(itemBean.getHome_score_half());
                    } else {
                        team1Goal = Integer.parseInt(itemBean.getAway_score());
                        team2Goal = Integer.parseInt(itemBean.getHome_score());
                    }
                }

            } else {
                if (awayTeamId.equals(itemBean.getHome_id())) {
                    if (isHalf) {
                        team1Goal = Integer.parseInt(itemBean.getHome_score_half());
                        team2Goal = Integer.parseInt(itemBean.getAway_score_half());
                    } else {
                        team1Goal = Integer.parseInt(itemBean.getHome_score());
                        team2Goal = Integer.parseInt(itemBean.getAway_score());
                    }
                } else {
                    if (isHalf) {
                        team1Goal = Integer.parseInt(itemBean.getAway_score_half());
                        team2Goal = Integer.parseInt(itemBean.getHome_score_half());
                    } else {
                        team1Goal = Integer.parseInt(itemBean.getAway_score());
                        team2Goal = Integer.parseInt(itemBean.getHome_score());
                    }
                }
            }

            // Marks each entry 0 for win, 1 for draw and 2 for loss from the analysed team's view.
            // This changes the same items that fillList later shows as rows.
            if (team1Goal > team2Goal) {
                itemBean.setResulType(0);
                recentWin++;
            } else if (team1Goal == team2Goal) {
                itemBean.setResulType(1);
                recentDraw++;
            } else {
                itemBean.setResulType(2);
                recentLost++;
            }

            goalCount1 += team1Goal;
            goalCount2 += team2Goal;
            // Handicap and total outcomes use codes 1 (win), 2 (loss) and 3 (draw). Any other code
            // is counted nowhere, so it also drops out of the rate denominators below.
            if (itemBean.getLetgoal_iswin() == 1)
                ouWin++;
            else if (itemBean.getLetgoal_iswin() == 2)
                ouLost++;
            else if (itemBean.getLetgoal_iswin() == 3)
                ouDraw++;

            if (itemBean.getTotalscore_iswin() == 1)
                daWin++;
            else if (itemBean.getTotalscore_iswin() == 2)
                daLost++;
            else if (itemBean.getTotalscore_iswin() == 3)
                daDraw++;
        }

        // Field order is count, total goals, team goals, opponent goals, win rate, wins, draws,
        // losses, handicap rate, wins, losses, draws, total rate, wins, losses, draws, plus a
        // trailing pipe. goalCount1 + goalCount2 is added as ints before it meets the string, so
        // 15 and 8 give 23|. Ten matches with 6 wins, 2 draws and 2 losses start
        // 10|23|15|8|60%|6|2|2|.
        StringBuffer sb = new StringBuffer();
        sb.append(list.size()).append("|").

                append(goalCount1 + goalCount2 + "|").append(goalCount1 + "|").

                append(goalCount2 + "|").append(getRate(size, recentWin)).append("|").

                append(recentWin).append("|").append(recentDraw).append("|").

                append(recentLost).append("|").append(getRate(ouWin + ouLost + ouDraw, ouWin)).append("|").

                append(ouWin).append("|").append(ouLost).append("|").append(ouDraw).append("|").

                append(getRate(daWin + daLost + daDraw, daWin)).append("|").append(daWin).append("|").append(daLost).append("|").

                append(daDraw).append("|");
        return sb.toString();
    }

    /**
     * Formats num2 out of num1 as a whole-number percent in the default locale. A zero denominator
     * returns 0% instead of dividing, and equal values return 100% directly. Otherwise 2 of 3
     * gives 0.666..., shown as 67%.
     */
    public final String getRate(int num1, int num2) {
        if (num1 == 0)
            return "0%";
        if (num1 == num2)
            return "100%";

        NumberFormat nt = NumberFormat.getPercentInstance();
        nt.setMaximumFractionDigits(0);
        String s = nt.format(num2 / (double) num1);
        return s;
    }

    public List<ListItem> items;

    public final void fillList() {


        if (matchBean == null) {
            return;
        }

        // headerCount is static, so every RecentMatchAdapter instance shares it; it is reset
        // before each rebuild.
        RecentMatchAdapter.headerCount = 0;
        // The list is cleared and reused rather than replaced, so the same instance is kept across
        // rebuilds.
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }


        // Each team contributes a header and then its matches. The header text is the coloured
        // name, ##, [league], then ## and the stats string. After it comes one row per filtered
        // match, passed with the extra argument 1.
        List<RecentMatchBean.ItemBean> list = filterList(matchBean.getHome(), true);
        String site = buildTeamTitleName(true);
        String statsTitle = buildStatsString(list, true, halfCheck.isChecked());

        String title2 = site + "##" + statsTitle;
        items.add(new ListItem(true, title2));

        for (int i = 0; i < list.size(); i++) {
            items.add(new ListItem(false, list.get(i), 1));
        }


        list = filterList(matchBean.getAway(), false);
        statsTitle = buildStatsString(list, false, halfCheck.isChecked());
        String side = buildTeamTitleName(false);
        title2 = side + "##" + statsTitle;
        items.add(new ListItem(true, title2));
        for (int i = 0; i < list.size(); i++) {
            items.add(new ListItem(false, list.get(i), 1));
        }

        adapter.setList(items);
    }

    public final String buildTeamTitleName(boolean isHomeTeam) {
        String league = MatchInfoHolder.getInstance().leagueName;
        String side = "";
        if (isHomeTeam) {
            side = String.format("<font color=\"#D46B08\">%s</font>##[%s]", MatchInfoHolder.getInstance().homeTeam, league);
        } else {
            side = String.format("<font color=\"#531DAB\">%s</font>##[%s]", MatchInfoHolder.getInstance().awayTeam, league);
        }
        return side;
    }

    //最近 十场
    public final List<RecentMatchBean.ItemBean> filterList(List<RecentMatchBean.BaseBean> list, boolean isHomeTeam) {
        List<RecentMatchBean.ItemBean> newList = new ArrayList<>();

        // recentNum 0 caps the result at 10. recentNum 1 leaves the cap at the full list size, so
        // every entry that passes the filters is kept. The cap counts kept entries, not scanned
        // ones: with 15 entries where the 3rd and 7th are filtered out, the loop stops after the
        // 12th with 10 kept.
        int maxCount = list.size();
        if (recentNum == 0 && maxCount > 10) {
            maxCount = 10;
        }


        for (int i = 0; i < list.size(); i++) {
            RecentMatchBean.BaseBean baseBean = list.get(i);
            // With same home/away on, the home list drops entries whose isSameHA is 0 and the away
            // list drops those whose isSameHA is 1. Same league then drops entries whose isSameLea
            // is 0, and both filters can apply together.
            if (sameHomeAwayCheck.isChecked()) {
                if (isHomeTeam) {
                    if (baseBean.getIsSameHA() == 0) {
                        continue;
                    }
                } else {
                    if (baseBean.getIsSameHA() == 1) {
                        continue;
                    }
                }

            }
            if (sameLeagueCheck.isChecked() && baseBean.getIsSameLea() == 0) {
                continue;
            }

            // A new ItemBean is filled from the BaseBean's map form. Its handicap and total fields
            // are then overwritten with the half-time or full-time values chosen by the half
            // toggle, so later code reads a single set of fields either way.
            RecentMatchBean.ItemBean itemBean = new RecentMatchBean.ItemBean();
            DateUtils.mapToBean(itemBean, DateUtils.beanToMap(baseBean));
            if (halfCheck.isChecked()) {
                itemBean.setLetgoal_goal(baseBean.getLetgoal_half_goal());
                itemBean.setLetgoal_iswin(baseBean.getLetgoal_half_iswin());
                itemBean.setTotalscore_goal(baseBean.getTotalscore_half_goal());
                itemBean.setTotalscore_iswin(baseBean.getTotalscore_half_iswin());
            } else {
                itemBean.setLetgoal_goal(baseBean.getLetgoal_full_goal());
                itemBean.setLetgoal_iswin(baseBean.getLetgoal_full_iswin());
                itemBean.setTotalscore_goal(baseBean.getTotalscore_full_goal());
                itemBean.setTotalscore_iswin(baseBean.getTotalscore_full_iswin());
            }
            newList.add(itemBean);
            // An empty source list never enters the loop and gives an empty result; otherwise the
            // break happens as soon as the cap is reached.
            if (newList.size() >= maxCount) {
                break;
            }
        }
        return newList;
    }

    @Override
    public void renderView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecentMatchAdapter(R.layout.live_zq_fx_jqzj_title);

        // The header holding the toggles and radio buttons is added to the adapter. Each toggle
        // field is bound only while it is still null, and each starts unchecked.
        View headerView = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, recyclerView, false);
        adapter.addHeaderView(headerView, -1);
        if (sameHomeAwayCheck == null) {
            sameHomeAwayCheck = headerView.findViewById(R.id.cb_Check1);
            sameHomeAwayCheck.setText("同主客");
            sameHomeAwayCheck.setVisibility(View.VISIBLE);
            sameHomeAwayCheck.setChecked(false);
            sameHomeAwayCheck.setOnClickListener(this);
        }
        if (sameLeagueCheck == null) {
            sameLeagueCheck = headerView.findViewById(R.id.cb_Check2);
            sameLeagueCheck.setText("同赛事");
            sameLeagueCheck.setVisibility(View.VISIBLE);
            sameLeagueCheck.setChecked(false);
            sameLeagueCheck.setOnClickListener(this);
        }
        if (halfCheck == null) {
            halfCheck = headerView.findViewById(R.id.cb_Check3);
            halfCheck.setText("半场");
            halfCheck.setVisibility(View.VISIBLE);
            halfCheck.setChecked(false);
            halfCheck.setOnClickListener(this);
        }
        RadioButton rbtn_1 = headerView.findViewById(R.id.rbtn_1);
        RadioButton rbtn_3 = (RadioButton) RadioButtonUtil.bindRadioButton(rbtn_1, "近10", 0, headerView, R.id.rbtn_3);
        RadioGroup radioGroup = (RadioGroup) RadioButtonUtil.bindRadioButton(rbtn_3, "近20", 0, headerView, R.id.rbtnl_compare);
        // The 10-match button is checked before the listener is attached. This initial check
        // therefore does not trigger fillList, and it agrees with recentNum's starting value of 0.
        radioGroup.check(R.id.rbtn_1);
        radioGroup.setOnCheckedChangeListener(this);
        recyclerView.setAdapter(adapter);
        if (items != null) {
            adapter.setNewData(items);
        }
        // A non-null parameter is parsed as the recent-match JSON and shown at once. The toggles
        // fillList reads already exist at this point.
        if (getObjectParame() != null) {
            matchBean = JsonParser.fromJsonClass((String) getObjectParame(), RecentMatchBean.class);

            fillList();

        }

    }
}
