/*
 * Lists HyScoreBean entries parsed from the JSON array string passed as the page parameter, with
 * no header or footer. renderView finds recyclerView in the layout from loadViewLayout and
 * attaches a MultiTypeListAdapter built with 11. It then stamps each parsed bean with the home and
 * away names and ids read from the shared MatchInfoHolder instance, and passes the full list to
 * setList. The match info must already be filled in when this runs, or the beans get whatever it
 * currently holds.
 */
package app.analysis.view;

import app.comment.ui2.MatchInfoHolder;
import app.football.adapter.MultiTypeListAdapter;
import app.util.JsonParser;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.member.forecast.bean.HyScoreBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

import ui.page.BasePage;

public class HyScoreAnalysisView extends BasePage {
    public HyScoreAnalysisView(Context context, Object objectParame) {
        super(context, objectParame);
    }

    public MultiTypeListAdapter adapter;

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    public void renderView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeListAdapter(11);
        recyclerView.setAdapter(adapter);
        if (getObjectParame() != null) {
            String sourceData = (String) getObjectParame();

            // Read once and shared by every bean in this pass; fields reassigned on the holder
            // afterwards are not picked up by beans already set.
            MatchInfoHolder matchInfo = MatchInfoHolder.getInstance();
            List<HyScoreBean> list = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(sourceData);
                for (int i = 0; i < jsonArray.length(); i++) {
                    HyScoreBean hyScoreBean = JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(), HyScoreBean.class);
                    // Each bean gets the team names and ids of the current match
                    hyScoreBean.setHomeName(matchInfo.homeName);
                    hyScoreBean.setHomeId(matchInfo.homeId);
                    hyScoreBean.setAwayName(matchInfo.awayName);
                    hyScoreBean.setAwayId(matchInfo.awayId);
                    list.add(hyScoreBean);
                }
                // Called only after all elements parse, so a bad element leaves the adapter
                // without any.
                adapter.setList(list);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }
}
