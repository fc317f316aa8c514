/*
 * Displays WinOrLoseBean entries parsed from the JSON array string passed as the page parameter,
 * in a vertical list with a header and a footer. renderView looks up recyclerView in the layout
 * set by loadViewLayout and gives the fresh adapter both views before attaching it. It then parses
 * every element and passes the list over in one setList call. The data and receiver hooks are
 * empty.
 */
package app.analysis.view;

import app.forecast.WinLoseForecastAdapter;
import app.util.JsonParser;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.member.forecast.bean.WinOrLoseBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

import ui.page.BasePage;

public class WinLoseAnalysisView extends BasePage {

    public WinLoseAnalysisView(Context context, Object objectParame) {
        super(context, objectParame);
    }

    public WinLoseForecastAdapter adapter;

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    public void renderView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new WinLoseForecastAdapter();

        // Same header and footer layouts as the other header-and-footer pages here; inflated
        // unattached so the adapter places them.
        View headerView = getLayoutInflater().inflate(R.layout.live_zq_hy_jgyc_spf_header, recyclerView, false);
        adapter.addHeaderView(headerView);

        View footerView = getLayoutInflater().inflate(R.layout.live_zq_hy_jgyc_spf_bottom, recyclerView, false);
        adapter.addFooterView(footerView);

        recyclerView.setAdapter(adapter);

        // Without a parameter, no parsing or setList call happens.
        if (getObjectParame() != null) {
            String sourceData = (String) getObjectParame();
            List<WinOrLoseBean> list = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(sourceData);
                for (int i = 0; i < jsonArray.length(); i++) {
                    WinOrLoseBean winOrLoseBean = JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(), WinOrLoseBean.class);
                    list.add(winOrLoseBean);
                }
                // Reached only if all elements parse; a JSONException drops every bean.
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
