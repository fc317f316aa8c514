/*
 * Shows either a cup standings table or the league standings of the match's two teams, chosen with
 * a radio group, from one JSON object parsed into CupInteGralRankBean. The JSON comes from the
 * page parameter in renderView or, without one, from the ApiClient request in initData. parseData
 * stores the bean and picks the starting mode. updateList builds the rows for the current mode and
 * puts the matching adapter on the shared RecyclerView. A radio change only sets mode and calls
 * updateList again.
 */
package analysis;

import analysis.handicap.RadioButtonUtil;

import analysis2.CupRankAdapter;
import analysis2.SubRankAdapter;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import entity.ListItem;
import app.comment.ui2.MatchInfoHolder;
import app.util.JsonParser;
import app.util.SportsDataCache;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.CupInteGralRankBean;

import com.google.gson.JsonParseException;

import java.util.ArrayList;

import net.ybsm.yqds.R;

import ui.page.BasePage;

public class CupRankView extends BasePage implements RadioGroup.OnCheckedChangeListener {

    public RecyclerView recyclerView;
    public LinearLayout baseLayout;

    public CupRankAdapter cupAdapter;     //杯赛积分排名
    public SubRankAdapter subAdapter;     //联赛积分排名
    /**
     * Last parsed data; it is null until parseData runs, and updateList dereferences it, so
     * updateList must not run before then.
     */
    public CupInteGralRankBean rankBean;

    /**
     * 0:杯赛；1:联赛
     */
    public int mode = 0;
    public CupRankView(Context context, Object parame)
    {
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
        if(getObjectParame() == null) {
            int matchId = MatchInfoHolder.getInstance().getMatchId();
            ApiClient.getInstance().setEnabled(" ", matchId, new OnSuccessAndFaultSub(new ParseDataCallback(this), getContext()));
        }
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    public void renderView(){
        baseLayout = findViewById(R.id.baselinear);
        View controlView = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, baseLayout, false);
        baseLayout.addView(controlView);
        String league_name = SportsDataCache.getInstance().getLeagueShortName(MatchInfoHolder.getInstance().superLeagues.getLeague_id());
        RadioButton button1 = controlView.findViewById(R.id.rbtn_1);
        // The league's short name from the cache, or an empty string when the cache has none, is
        // passed for the first button, and 联赛 for the second.
        RadioButton button3 = (RadioButton) RadioButtonUtil.bindRadioButton(button1, league_name == null?"":league_name,0,controlView,R.id.rbtn_3);
        RadioGroup group = (RadioGroup) RadioButtonUtil.bindRadioButton(button3, "联赛",0,controlView,R.id.rbtnl_compare);

        // Checking before the listener is attached keeps this first selection from calling
        // updateList while rankBean is still null.
        group.check(R.id.rbtn_1);
        group.setOnCheckedChangeListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        cupAdapter = new CupRankAdapter();
        View headerView = getLayoutInflater().inflate(R.layout.live_zq_fx_jfpm_cup_title, recyclerView, false);
        cupAdapter.addHeaderView(headerView);
        // Neither adapter is attached here; updateList sets whichever one the mode needs.
        subAdapter = new SubRankAdapter(R.layout.live_zq_fx_jfpm_item,R.layout.live_zq_fx_jfpm_title);
        if(getObjectParame()!= null){
            parseData((String) getObjectParame());
        }
    }

    public final void parseData(String data){
        try {
            rankBean = JsonParser.fromJsonClass(data, CupInteGralRankBean.class);
            // The switch row is made visible only when there are both cup rows and league data.
            if(rankBean.getCup() != null && rankBean.getCup().size() > 0 && rankBean.getSub() != null){
                baseLayout.setVisibility(View.VISIBLE);
            }
            // Cup rows take priority. League mode is picked only when there are no cup rows. When
            // neither exists, mode keeps its current value and updateList shows that table empty.
            if(rankBean.getCup() != null && rankBean.getCup().size() > 0){
                mode=0;
            }else if(rankBean.getSub() != null){
                mode=1;
            }
            updateList();
        } catch (JsonParseException e) {
        }
    }

    public final void updateList(){
        if(mode == 0){
            ArrayList<CupInteGralRankBean.CupBean> cache = new ArrayList<>();
            // Rows keep their order, duplicates included. Only the first row for a team id is
            // looked up in SportsDataCache, and later rows with that id reuse its name. Example:
            // ids 5, 8, 5 cause two cache lookups, and the third row copies the first row's name.
            for(int i=0; rankBean.getCup() != null && i<rankBean.getCup().size(); i++){
                CupInteGralRankBean.CupBean temp = rankBean.getCup().get(i);
                int j;
                for(j=0; j<cache.size(); j++){
                    CupInteGralRankBean.CupBean c = cache.get(j);
                    if(c.getTeam_id() == temp.getTeam_id()){
                        temp.setTeam_name(c.getTeam_name());
                        break;
                    }
                }

                // j reaches cache.size() only when no earlier row had this id. A team missing from
                // the cache gets an empty name.
                if(j== cache.size()){
                    TeamBean team = SportsDataCache.getInstance().getTeam(temp.getTeam_id());
                    temp.setTeam_name(team == null?"":team.getName_cn());
                }

                cache.add(temp);
            }
            cupAdapter.setNewData(cache);
            recyclerView.setAdapter(cupAdapter);
        }

        if(mode == 1){
            ArrayList<ListItem> rows = new ArrayList<>();
            // Each team's header row is added even when its league data is missing, so a header
            // can show with no rows under it.
            rows.add(new ListItem(true, MatchInfoHolder.getInstance().homeTeamName));
            if(rankBean.getSub() != null && rankBean.getSub().getHome() != null) {
                // Each team with data gets four rows in fixed order: total, home, guest, six.
                rows.add(new ListItem(false, rankBean.getSub().getHome().getTotal()));
                rows.add(new ListItem(false, rankBean.getSub().getHome().getHome()));
                rows.add(new ListItem(false, rankBean.getSub().getHome().getGuest()));
                rows.add(new ListItem(false, rankBean.getSub().getHome().getSix()));
            }
            rows.add(new ListItem(true, MatchInfoHolder.getInstance().awayTeamName));
            if(rankBean.getSub() != null && rankBean.getSub().getAway() != null) {
                rows.add(new ListItem(false, rankBean.getSub().getAway().getTotal()));
                rows.add(new ListItem(false, rankBean.getSub().getAway().getHome()));
                rows.add(new ListItem(false, rankBean.getSub().getAway().getGuest()));
                rows.add(new ListItem(false, rankBean.getSub().getAway().getSix()));
            }
            subAdapter.setList(rows);
            recyclerView.setAdapter(subAdapter);
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any button other than rbtn_1 selects league mode.
        if(checkedId == R.id.rbtn_1){
            mode = 0;
        }else{
            mode = 1;
        }
        updateList();
    }
}
