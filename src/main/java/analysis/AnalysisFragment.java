/*
 * Shows goal-time statistics as a RecyclerView list under a radio-button header that switches
 * between two data sets. renderView builds the list and adapter, and when the page was given a
 * JSON string as its parameter it parses that into goalTimes and fills the list at once. With no
 * parameter, initData requests the current match's data from the API and hands the result to a
 * GoalTimesCallback built on this page. The tab field, set from the radio group, picks the set
 * refreshList shows, so each check change rebuilds the whole list.
 */
package analysis;

import analysis.handicap.RadioButtonUtil;
import entity.ListItem;
import analysis2.GoalTimesAdapter;
import app.api2.MatchApi;
import app.comment.ui2.MatchInfoHolder;
import app.net.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.prefs.SharedPrefs;
import app.util.JsonParser;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.GoalTimesBean;
import ui.page.BasePage;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class AnalysisFragment extends BasePage  implements RadioGroup.OnCheckedChangeListener {
    public RecyclerView recyclerView;
    /**
     * Stays null until data is parsed, and refreshList does nothing while it is.
     */
    public GoalTimesBean goalTimes;
    public GoalTimesAdapter adapter;
    public AnalysisFragment(Context context, Object parameer){
        super(context,parameer);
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
        // refreshList calls setNewData on this adapter, so it must exist before any data is shown.
        adapter = new GoalTimesAdapter(R.layout.live_zq_fx_jqsjfb_item,R.layout.live_zq_fx_jqsjfb_title);
        recyclerView.setAdapter(adapter);

        View headerView1= getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox,recyclerView,false);
        adapter.addHeaderView(headerView1,-1);
        RadioButton radioButton = headerView1.findViewById(R.id.rbtn_1);
        radioButton = (RadioButton) RadioButtonUtil.bindRadioButton(radioButton,"近30",0,headerView1,R.id.rbtn_3);

        RadioGroup radioGroupLvliang = (RadioGroup) RadioButtonUtil.bindRadioButton(radioButton,"近50",0,headerView1,R.id.rbtnl_compare);
        // Checking rbtn_1 before the listener is registered selects the first set without firing
        // onCheckedChanged, matching the initial tab of 0.
        radioGroupLvliang.check(R.id.rbtn_1);
        radioGroupLvliang.setOnCheckedChangeListener(this);

        if (getObjectParame()!=null){
            goalTimes = JsonParser.fromJsonClass((String)getObjectParame(),GoalTimesBean.class );
            refreshList();
        }
    }

    /**
     * 0 selects getG1; any other value selects getG2.
     */
    public int tab = 0;
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only rbtn_1 maps to tab 0; every other checked id, including -1 when the group is
        // cleared, maps to tab 1.
        if(checkedId==R.id.rbtn_1){

            tab = 0;
        }else {
            tab = 1;
        }
        refreshList();
    }

    public final void refreshList(){
        if (goalTimes!=null){
            ArrayList<ListItem> data = new ArrayList<>();
            // The list always starts with one section item (first argument true), then one plain
            // item per bean, so an empty set yields just the section item.
            data.add(new ListItem(true,"Section "));

            List<GoalTimesBean.BaseBean> list = tab==0?goalTimes.getG1():goalTimes.getG2();
            for(int i=0;i<list.size();i++){
                data.add(new ListItem(false,list.get(i)));
            }
            adapter.setNewData(data);

        }
    }

    @Override
    public void initData() {
        // Skipped when a JSON parameter was supplied, since renderView already parsed it.
        if (getObjectParame() == null) {
            int mId = MatchInfoHolder.getInstance().getMatchId();
            ApiClient.getInstance();
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new GoalTimesCallback(this), getContext());
            // Sign read from the LAST_SGIN key, with a single space when nothing is stored.
            String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
            ApiClient client = ApiClient.Holder.INSTANCE;
            client.subscribe(client.create(MatchApi.class).getGoalTimes(sign,mId),subscriber);
        }
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

}
