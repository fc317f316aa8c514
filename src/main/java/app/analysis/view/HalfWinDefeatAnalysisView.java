/*
 * Renders a header-and-footer list of HalfWinAndDefeatBean entries parsed from the JSON array
 * string given as the page parameter. renderView relies on loadViewLayout having set the layout
 * that holds recyclerView. It wires the adapter with its two extra views before attaching it, and
 * fills it once all elements parse. initData and the receiver hooks do nothing.
 */
package app.analysis.view;

import app.forecast.HalfWinDefeatForecastAdapter;
import app.util.JsonParser;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.member.forecast.bean.HalfWinAndDefeatBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

import ui.page.BasePage;

public class HalfWinDefeatAnalysisView extends BasePage {

    public HalfWinDefeatAnalysisView(Context context, Object objectParame) {
        super(context, objectParame);
    }

    /**
     * Assigned anew on each renderView call; null until the first.
     */
    public HalfWinDefeatForecastAdapter adapter;

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    public void renderView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new HalfWinDefeatForecastAdapter();

        View headerView = getLayoutInflater().inflate(R.layout.live_zq_hy_jgyc_spf_header, recyclerView, false);
        adapter.addHeaderView(headerView);

        View footerView = getLayoutInflater().inflate(R.layout.live_zq_hy_jgyc_spf_bottom, recyclerView, false);
        adapter.addFooterView(footerView);

        recyclerView.setAdapter(adapter);

        // With a null parameter no parsing happens and setList is never called.
        if (getObjectParame() != null) {
            String sourceData = (String) getObjectParame();
            List<HalfWinAndDefeatBean> list = new ArrayList<>();
            try {
                // Throws JSONException unless the text is a JSON array; that is caught below.
                JSONArray jsonArray = new JSONArray(sourceData);
                for (int i = 0; i < jsonArray.length(); i++) {
                    HalfWinAndDefeatBean bigBallBean = JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(),  HalfWinAndDefeatBean.class);
                    list.add(bigBallBean);
                }
                adapter.setList(list);
            } catch (JSONException e) {
                // The error is only printed; the page stays up with no parsed items in the
                // adapter.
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
