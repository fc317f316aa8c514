/*
 * Builds a flat sectioned list from the JSON array string passed as the page parameter. Each
 * parsed OtherTypeBean becomes a header ListItem, followed by one non-header ListItem per entry of
 * its graph data. The layout comes from fenxi_zq_zb_baseview_both_space rather than the plain base
 * layout, and the adapter gets no added header or footer views.
 */
package app.analysis.view;

import app.forecast.OtherForecastAdapter;
import entity.ListItem;
import app.util.JsonParser;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.member.forecast.bean.OtherTypeBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

import ui.page.BasePage;

public class OtherTypeAnalysisView extends BasePage {
    
    /**
     * Assigned in renderView.
     */
    public OtherForecastAdapter adapter;

    public OtherTypeAnalysisView(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    public void renderView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OtherForecastAdapter();
        recyclerView.setAdapter(adapter);
        if (getObjectParame() != null) {
            String sourceData = (String) getObjectParame();
            List<ListItem> list = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(sourceData);
                for (int i = 0; i < jsonArray.length(); i++) {
                    OtherTypeBean otherTypeBean = JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(), OtherTypeBean.class);
                    // A header entry for the bean, followed by one entry per graph point
                    list.add(new ListItem(true, otherTypeBean));
                    // getGraphData() must not be null here; a null list throws
                    // NullPointerException, which the catch does not cover. Example: a bean with
                    // three points adds four items, one header and three rows.
                    for (int j = 0; j < otherTypeBean.getGraphData().size(); j++) {
                        list.add(new ListItem(false, otherTypeBean.getGraphData().get(j)));
                    }
                }
                // Set once after every bean is expanded, so any JSONException discards the whole
                // list.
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
