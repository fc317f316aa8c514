/*
 * Shows a vertical list framed by a header and a footer, filled with CanGoalBean objects parsed
 * from a JSON array string passed as the page parameter. renderView finds recyclerView in the
 * layout from loadViewLayout, builds the adapter and adds both views. It then parses each element
 * and hands the list over in one setList call. The remaining hooks are empty.
 */
package app.analysis.view;

import app.forecast.GoalForecastAdapter;
import app.util.JsonParser;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.member.forecast.bean.CanGoalBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

import ui.page.BasePage;

public class GoalAnalysisView extends BasePage {

    public GoalAnalysisView(Context context, Object objectParame) {
        super(context, objectParame);
    }

    /**
     * Created in renderView; null before it runs.
     */
    public GoalForecastAdapter adapter;

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    public void renderView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new GoalForecastAdapter();

        // Inflated against the list as parent without attaching, so the adapter decides where the
        // header sits.
        View headerView = getLayoutInflater().inflate(R.layout.live_zq_hy_jgyc_spf_header, recyclerView, false);
        adapter.addHeaderView(headerView);

        View footerView = getLayoutInflater().inflate(R.layout.live_zq_hy_jgyc_spf_bottom, recyclerView, false);
        adapter.addFooterView(footerView);

        recyclerView.setAdapter(adapter);

        if (getObjectParame() != null) {
            String sourceData = (String) getObjectParame();
            List<CanGoalBean> list = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(sourceData);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element is turned back into text and parsed into its bean class.
                    CanGoalBean canGoalBean = JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(), CanGoalBean.class);
                    list.add(canGoalBean);
                }
                adapter.setList(list);
            } catch (JSONException e) {
                // On a parse error setList is never reached, so none of the elements reach the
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
