/*
 * Shows the home and away scorer lists, each under a coloured title row, in a RecyclerView through
 * ScorerAdapter. The lists come only from the JSON page parameter, which renderView parses.
 * Without a parameter nothing is fetched, and only rows set earlier are shown.
 */
package analysis;

import analysis2.ScorerAdapter;

import entity.ListItem;
import app.comment.ui2.MatchInfoHolder;
import app.util.JsonParser;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ScorerListBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import ui.page.BasePage;

public class ScorerListView extends BasePage {

    public RecyclerView recyclerView;
    public ScorerAdapter scorerAdapter;
    /**
     * Rows from the last parse; renderView hands existing ones to the new adapter before parsing
     * again.
     */
    public List<ListItem> rows;

    public ScorerListView(Context context, Object parame)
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
        getObjectParame();
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    public void renderView(){
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        scorerAdapter = new ScorerAdapter(R.layout.live_zq_fx_ssb_item,R.layout.live_zq_fx_ssb_title);
        recyclerView.setAdapter(scorerAdapter);
        if(rows != null)
            scorerAdapter.setList(rows);
        if(getObjectParame() != null) {
            ScorerListBean bean = JsonParser.fromJsonClass((String) getObjectParame(), ScorerListBean.class);
            if(bean != null) {
                rows = new ArrayList<>();
                // A side with no scorers gets no title row either, so the list can hold one
                // section or none.
                if(bean.getHome().size()>0)
                {
                    rows.add(new ListItem(true,buildTitle(true)));
                    for(int i=0 ;i<bean.getHome().size(); i++){
                        rows.add(new ListItem(false, bean.getHome().get(i)));
                    }
                }

                if(bean.getAway().size()>0){
                    rows.add(new ListItem(true,buildTitle(false)));
                    for(int i=0 ;i<bean.getAway().size(); i++){
                        rows.add(new ListItem(false, bean.getAway().get(i)));
                    }
                }
                scorerAdapter.setNewData(rows);
            }
        }
    }

    /**
     * Builds an HTML font tag around the team name, in one colour for home and another for away,
     * followed by ## and the competition name in brackets. Example: home team A in league L gives
     * <font color="#D46B08">A</font>##[L].
     */
    public final String buildTitle(boolean isHome){
        String leagueName = MatchInfoHolder.getInstance().competitionName;
        if(isHome)
            return String.format("<font color=\"#D46B08\">%s</font>##[%s]",MatchInfoHolder.getInstance().homeTeamName,leagueName);
        return String.format("<font color=\"#531DAB\">%s</font>##[%s]",MatchInfoHolder.getInstance().awayTeamName,leagueName);
    }


}
