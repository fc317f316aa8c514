/*
 * Shows a vertical list with a footer, filled from a JSON array string handed in as the page
 * parameter. renderView looks up recyclerView in the layout set by loadViewLayout and attaches a
 * new adapter. It then turns each array element into a BigBallBean wrapped in a ListItem, whose
 * type is chosen by whether the bean carries graph data. The other lifecycle hooks do nothing.
 */
package app.analysis.view;

import app.forecast.BigBallForecastAdapter;
import entity.ListItem;
import app.util.JsonParser;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.member.forecast.bean.BigBallBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

import ui.page.BasePage;

public class BigBallAnalysisView extends BasePage {

    public BigBallAnalysisView(Context context, Object objectParame) {
        super(context, objectParame);
    }

    public BigBallForecastAdapter adapter;

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    public void renderView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new BigBallForecastAdapter();

        // attachToRoot is false, so the footer gets the RecyclerView's layout params while the
        // adapter, not the inflater, adds it.
        View footerView = getLayoutInflater().inflate(R.layout.live_zq_hy_jgyc_spf_bottom, recyclerView, false);
        adapter.addFooterView(footerView);

        recyclerView.setAdapter(adapter);

        if (getObjectParame() != null) {
            // The parameter must be a String; any other type throws ClassCastException, which the
            // catch below does not handle.
            String sourceData = (String) getObjectParame();
            List<ListItem> list = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(sourceData);
                for (int i = 0; i < jsonArray.length(); i++) {
                    BigBallBean bigBallBean = JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(),  BigBallBean.class);
                    // The item type depends on whether graph data is present
                    if (bigBallBean.getGraphData() == null) {
                        list.add(new ListItem(false, bigBallBean, 2));
                    } else {
                        list.add(new ListItem(false, bigBallBean, 1));
                    }
                }
                // Set only after every element parses, so one bad element leaves the adapter
                // without any of them.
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
