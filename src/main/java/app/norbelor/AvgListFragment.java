/*
 * Shows a list page whose rows come from a JSON array string passed as the page's object
 * parameter. renderView sets up the RecyclerView and its header, turns each array element into a
 * HundredAvgItemBean, and hands the finished list to the adapter in one call.
 */
package app.norbelor;

import app.util.JsonParser;

import app.football.adapter.MultiTypeListAdapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.HundredAvgItemBean;

import java.util.ArrayList;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ui.page.BasePage;

public class AvgListFragment extends BasePage {

    public RecyclerView recyclerView;
    public MultiTypeListAdapter adapter;
    public AvgListFragment(Context context, Object object) {
        super(context, object);
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void renderView() {

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        adapter = new MultiTypeListAdapter(10);
        // Passing recyclerView with attachToRoot false gives the header the list's layout params
        // without adding it to the list directly; the adapter places it.
        View headView = this.getLayoutInflater().inflate(R.layout.live_zq_bfzs_bjpj_title, recyclerView, false);
        adapter.addHeaderView(headView);
        recyclerView.setAdapter(adapter);
        if (getObjectParame() != null) {
            // The parameter must be a String holding a JSON array, or this cast throws.
            String data = (String) getObjectParame();
            JSONArray jsonArray = null;
            ArrayList items = new ArrayList<>();
            try {
                jsonArray = new JSONArray(data);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Each element is converted back to text and parsed again into the bean, so
                    // every row becomes a separate HundredAvgItemBean.
                    HundredAvgItemBean tmp = JsonParser.fromJsonClass(jsonObject.toString(), HundredAvgItemBean.class);
                    items.add(tmp);
                }
                // If any element fails to parse, the catch skips this call and the adapter shows
                // only the header.
                adapter.setList(items);
            } catch (JSONException e) {
            }
        }
    }

    @Override
    public void unRegisterMessageReceiver() {
    }
}
