/*
 * Lists the leagues an expert is strong in. The list is switched by a three-way radio group.
 * initEventAndData() reads the expert id passed from the previous page and sets up the list and
 * its adapter. It then checks the first radio button, which fires onCheckedChanged() and so
 * triggers the first load. Each radio choice maps to a dimension 0, 1 or 2 for loadDistribution().
 * That method fetches the spread for expertUserId, fills in league names from SportsDataCache and
 * replaces the adapter's data.
 */
package cn.belrotec.score.module.expert;

import app.util.JsonParser;
import app.util.SportsDataCache;

import app.databinding.RadioGroupListBinding;

import app.expert2.LeagueDistributionCloseClick;

import app.adapter3.MultiItemAdapter;

import app.api.ApiClient;

import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.bean.ExpertLeagueDistributionBean;
import cn.belrotec.score.module.main.bean.LeagueBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

public class ExpertLeagueDistributionActivity extends RBaseActivity<RadioGroupListBinding> implements
        RadioGroup.OnCheckedChangeListener {

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Set once from the "EXPERT_USER_ID" page argument and sent with every distribution request.
     */
    public int expertUserId;
    public MultiItemAdapter adapter;

    /**
     * dim is the selected radio index (0, 1 or 2) and is passed unchanged to getRecordSpread.
     */
    public final void loadDistribution(int dim) {
        ApiClient.getInstance().getRecordSpread(expertUserId, dim,
                new OnSuccessAndFaultSub(new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) throws JSONException {
                        List<ExpertLeagueDistributionBean> beans = new ArrayList<>();
                        try {
                            JSONArray array = new JSONArray(response);
                            for (int i = 0; i < array.length(); i++) {
                                ExpertLeagueDistributionBean bean = JsonParser.fromJsonClass(array.getJSONObject(i).toString(),
                                        ExpertLeagueDistributionBean.class);
                                // The league name comes from the local cache, not from the
                                // response. A league missing from the cache gets an empty name
                                // instead of a null.
                                LeagueBean path = SportsDataCache.getInstance().getLeague(bean.getLeague_id());
                                bean.setLeague_name(path != null ? path.getName_nomal() : "");
                                beans.add(bean);
                            }
                            // The adapter is replaced only after the whole array has parsed. A
                            // JSONException on any element leaves the previous list on screen.
                            adapter.setNewData(beans);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean onFault(String response) {
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, this));
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // A missing or non-numeric id throws NumberFormatException before any view is set up.
        expertUserId = Integer.parseInt(getStringFromPrePage("EXPERT_USER_ID"));
        getToolBar().backView.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().backView.setVisibility(View.VISIBLE);
        getToolBar().backView.setOnClickListener(new LeagueDistributionCloseClick(this));
        getToolBar().titleView.setText("擅长联赛");
        getToolBar().rightView.setVisibility(View.GONE);

        mBinding.listView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // The adapter is created only when the field is still null, so a second pass through this
        // method reuses it.
        if (adapter == null) {
            adapter = new MultiItemAdapter(0);
        }
        mBinding.listView.setAdapter(adapter);
        // Clearing first makes the later setChecked a real change. The listener is attached before
        // that call so that it fires and performs the initial load.
        mBinding.radioGroup.clearCheck();
        mBinding.radioGroup.setOnCheckedChangeListener(this);
        mBinding.firstRadio.setChecked(true);

    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_expert_league_distribution;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checked id other than the three buttons, such as -1 from clearCheck, causes no
        // request.
        switch (checkedId) {
            case R.id.cb_Check1:
                loadDistribution(0);
                break;
            case R.id.cb_Check2:
                loadDistribution(1);
                break;
            case R.id.cb_Check3:
                loadDistribution(2);
                break;
        }
    }
}
