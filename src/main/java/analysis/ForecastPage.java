/*
 * Shows a match's forecast items as a vertical list. renderView builds the RecyclerView and its
 * MultiItemAdapter, then fills it from the page's object parameter when one was passed in;
 * parseData turns each element of that JSON array into a ForecastMediumBean and hands the whole
 * list to the adapter at once. With no parameter, initData instead starts a request for the match
 * held in MatchInfoHolder, with a ComparisonCallback bound to this page.
 */
package analysis;

import app.api.ApiClient;
import app.comment.ui2.MatchInfoHolder;
import app.adapter3.MultiItemAdapter;
import app.net.OnSuccessAndFaultSub;
import ui.page.BasePage;
import app.util.JsonParser;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ForecastMediumBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

public class ForecastPage extends BasePage {

    public MultiItemAdapter adapter;
    public RecyclerView recyclerView;

    public ForecastPage(Context context, Object object) {
        super(context, object);
    }

    @Override
    public void renderView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiItemAdapter(5);
        recyclerView.setAdapter(adapter);

        // This runs only after the adapter is set, so parseData has somewhere to put the list; the
        // cast needs the parameter to be a String.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }
    public final void parseData(String object) {
        List beanList = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(object);
            for (int i = 0; i < array.length(); i++) {
                String jsonItemString = array.getJSONObject(i).toString();
                ForecastMediumBean findBeanBean= JsonParser.fromJsonClass(jsonItemString, ForecastMediumBean.class);
                beanList.add(findBeanBean);
            }
            if (adapter != null) {
                adapter.setList(beanList);
            }

        } catch (JSONException e) {
            // A malformed array drops every bean parsed before the error, because setList is
            // reached only after the whole loop; the adapter keeps whatever it showed before.
            e.printStackTrace();
        }
    }


    @Override
    public void initData() {
        // getMatchId parses the held id, so an empty or non-numeric id throws here.
        if (getObjectParame() == null) {
            int match_id = MatchInfoHolder.getInstance().getMatchId();
            ApiClient.getInstance()
                    .unfollowUser(" ", match_id, new OnSuccessAndFaultSub(new ComparisonCallback(this), getContext()));
        }
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }


}
