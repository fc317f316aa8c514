/*
 * Shows a two-row comparison list (home row, then away row), chosen by a three-way radio group and
 * a check box. Data arrives one of two ways: as a JSON string passed as the page parameter, which
 * renderView parses, or from a getDataCompare request that initData sends only when no parameter
 * was given. Each radio change or check box click stores the new choice and calls updateList,
 * which rebuilds the rows from comparisonBean. updateList reads sameCheckBox and adapter, so it
 * can only run after renderView has created them.
 */
package analysis;

import app.api.ApiClient;
import app.api2.MatchApi;
import app.comment.ui2.MatchInfoHolder;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;
import app.util.JsonParser;
import analysis.handicap.RadioButtonUtil;
import analysis2.CompareAdapter;
import ui.page.BasePage;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.DataComparisonBean;

import java.util.ArrayList;
import java.util.HashMap;

import net.ybsm.yqds.R;

public class ComparisonFragment extends BasePage implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    public RecyclerView recyclerView;
    public CompareAdapter adapter;
    /**
     * Index of the checked radio button: 0 picks C1, 1 picks C2, and any other value picks C3.
     */
    public int selectedTab = 0;
    public CheckedTextView sameCheckBox;


    public ComparisonFragment(Context context, Object object) {
        super(context, object);
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    /**
     * Stays null until data is parsed; updateList does nothing while it is null.
     */
    public DataComparisonBean comparisonBean;

    /**
     * Picks the block for the tab (C1, C2 or C3), then its same or total section, and adds home
     * before away; for example, tab 1 with the box checked yields C2.same.home followed by
     * C2.same.away.
     */
    public final void updateList() {
        if (comparisonBean != null) {
            ArrayList<DataComparisonBean.BaseBean> data = new ArrayList<>();
            boolean same = sameCheckBox.isChecked();
            if (selectedTab == 0) {
                if (same) {
                    data.add(comparisonBean.getC1().getSame().getHome());
                    data.add(comparisonBean.getC1().getSame().getAway());
                } else {
                    data.add(comparisonBean.getC1().getTotal().getHome());
                    data.add(comparisonBean.getC1().getTotal().getAway());
                }
            } else if (selectedTab == 1) {
                if (same) {
                    data.add(comparisonBean.getC2().getSame().getHome());
                    data.add(comparisonBean.getC2().getSame().getAway());
                } else {
                    data.add(comparisonBean.getC2().getTotal().getHome());
                    data.add(comparisonBean.getC2().getTotal().getAway());
                }
            } else {
                if (same) {
                    data.add(comparisonBean.getC3().getSame().getHome());
                    data.add(comparisonBean.getC3().getSame().getAway());
                } else {
                    data.add(comparisonBean.getC3().getTotal().getHome());
                    data.add(comparisonBean.getC3().getTotal().getAway());
                }
            }
            // Replaces whatever the adapter showed before with the two new rows.
            adapter.setNewData(data);
        }
    }

    @Override
    public void initData() {
        // Sends the request only when no JSON was passed in; the parameter case is handled in
        // renderView.
        if (getObjectParame() == null) {
            int match_id = MatchInfoHolder.getInstance().getMatchId();
            ApiClient.getInstance();
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new DataComparisonCallback(this), getContext());
            // Sign value read from preferences under key "LAST_SGIN", with " " as the fallback
            // argument.
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            HashMap<Class, Object> serviceCache = RetrofitManager.serviceCache;
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            // Builds the MatchApi service and subscribes the request for the current match id; the
            // response goes to a DataComparisonCallback built with this page.
            manager.subscribe(manager.create(MatchApi.class).getDataCompare(sign, match_id), subscriber);
        }
    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int selectedId) {
        // Any id other than rbtn_1 or rbtn_2 selects tab 2, and the list is redrawn right away.
        if (selectedId == R.id.rbtn_1) {
            selectedTab = 0;
        } else if (selectedId == R.id.rbtn_2) {
            selectedTab = 1;
        } else {
            selectedTab = 2;
        }
        updateList();
    }

    @Override
    public void renderView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CompareAdapter();
        recyclerView.setAdapter(adapter);

        // This header holds the check box and radio group and is added before the title header, so
        // it is shown above it.
        View header1 = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, recyclerView, false);
        adapter.addHeaderView(header1, -1);
        // The null guard sets the check box up only once; it starts checked, so the first list
        // shows the same sections.
        if (sameCheckBox == null) {
            sameCheckBox = header1.findViewById(R.id.cb_Check1);
            sameCheckBox.setText("同主客");
            sameCheckBox.setVisibility(View.VISIBLE);
            sameCheckBox.setChecked(true);
            sameCheckBox.setOnClickListener(this);
        }
        // each call sets up one button and returns the next view by id
        RadioGroup radiogroup_bet = (RadioGroup) RadioButtonUtil.bindRadioButton(
                (RadioButton) RadioButtonUtil.bindRadioButton(
                        (RadioButton) RadioButtonUtil.bindRadioButton((RadioButton) header1.findViewById(R.id.rbtn_1),
                                "近5", 0, header1, R.id.rbtn_2),
                        "近10", 0, header1, R.id.rbtn_3),
                "近15", 0, header1, R.id.rbtnl_compare);
        // Checking rbtn_1 before the listener is attached keeps this first check from calling
        // onCheckedChanged, and it matches the initial selectedTab of 0.
        radiogroup_bet.check(R.id.rbtn_1);
        radiogroup_bet.setOnCheckedChangeListener(this);

        View headerTitle = getLayoutInflater().inflate(R.layout.live_zq_fx_sjdb_title, recyclerView, false);
        adapter.addHeaderView(headerTitle, -1);
        // When JSON was passed in, it is parsed and shown at once, now that sameCheckBox and
        // adapter exist.
        if (getObjectParame() != null) {
            comparisonBean = JsonParser.fromJsonClass((String) getObjectParame(), DataComparisonBean.class);
            updateList();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == sameCheckBox) {
            // CheckedTextView does not toggle itself on click, so the state is flipped here before
            // redrawing.
            sameCheckBox.setChecked(!sameCheckBox.isChecked());
            updateList();
        }
    }
}
