/*
 * Shows how a match's odds moved for one bookmaker at a time, with a company list on the left and
 * odds rows on the right. indexType picks the endpoint pair (the Handicap, EuropeOdds or Overunder
 * calls for 0, 1 and 2), and selectedCompany, parsed to an int, goes with every request.
 * getNormalRequest fetches the first-odds rows, and requestExpandedData fetches the running rows
 * only while expanded is true. Response callbacks fill detailAdapter, dataList and the two caches.
 * A title tap toggles expanded and refetches, and a company tap switches selectedCompany and
 * refetches.
 */
package cn.belrotec.score.module.main.model.exponential;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.api2.MatchApi;

import app.databinding.MatchIndexDetailBaseBinding;

import app.football.adapter.MultiTypeListAdapter;

import app.comment.ui2.MatchInfoHolder;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.match.MatchIndexCloseListener;
import app.match.MatchIndexRefreshListener;
import app.match.MatchIndexScrollListener;

import model.CompanyBean;
import model.IndexItem;

import app.adapter3.MultiItemAdapter;

import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;

import app.prefs.PrefsHelper;

import app.api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * 赔率指数变化
 */
public class MatchIndexDetailActivity extends RBaseActivity<MatchIndexDetailBaseBinding> implements View.OnClickListener, OnItemClickListener {


    public static final int DEFAULT_FLAG = 0;

    /**
     * Static, so one value is shared by every instance; initEventAndData overwrites it from the
     * launch parameters, and any value other than 0, 1 or 2 makes both request methods send
     * nothing.
     */
    public static int indexType;
    public int userId;
    /**
     * False shows the first-odds rows, and true also requests the running rows; only a title tap
     * flips it, and the callbacks read it to decide whether to display what they received.
     */
    public boolean expanded = false;
    /**
     * Keyed by company id; TimedOddsCallback stores its first-odds rows here.
     */
    public HashMap<String, List<IndexItem>> expandedCache = new HashMap<>();
    /**
     * Keyed by company id; OddsChangeCallback stores its running rows merged with dataList here.
     */
    public HashMap<String, List<IndexItem>> normalCache = new HashMap<>();
    /**
     * Company id of the highlighted company, parsed to an int for each request.
     */
    public String selectedCompany;

    /**
     * Set by TimedOddsCallback to its latest rows; OddsChangeCallback appends whatever it holds
     * after the rows it receives.
     */
    public List<IndexItem> dataList;
    public List<CompanyBean> companyList;
    public MultiTypeListAdapter adapter;
    public MultiItemAdapter detailAdapter;

    public int pendingIndex = -1;

    /**
     * Stores the type and company list under the keys that initEventAndData reads back, then
     * starts this activity; the list is expected to hold CompanyBean items.
     */
    public static void launch(Context context, Activity activity, int type, List companyList) {
        RBaseActivity.putParmToNextPage("MATCHINDEX_TYPE", type);
        RBaseActivity.putParmToNextPage("MATCHINDEX_COMPANY", companyList);
        RBaseActivity.toNextActivity(context, MatchIndexDetailActivity.class, activity);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_match_index_detail;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        indexType = (int) getValueFromPrePage("MATCHINDEX_TYPE");
        userId=0;
        try {
            // Any exception while reading the id is swallowed, leaving userId at 0, which is then
            // sent with every request.
            userId = MatchInfoHolder.getInstance().getId();
        } catch (Exception e) {
        }
        companyList = (List<CompanyBean>) getValueFromPrePage("MATCHINDEX_COMPANY");
        // Stops at the first company not marked unselected, so if several are unmarked only the
        // earliest becomes selectedCompany.
        for (int i = 0; i < companyList.size(); ++i) {
            CompanyBean item = companyList.get(i);
            if (!item.unselected) {
                selectedCompany = item.companyId;
                break;
            }
        }
        getToolBar().backView.setVisibility(View.VISIBLE);
        getToolBar().backView.setOnClickListener(new MatchIndexCloseListener(this));
        String title = "";
        if (indexType == 1) {
            title = "欧指指数变化";
        } else if (indexType == 2) {
            title = "大校球指数变化";
        } else {
            title = "指数变化";
        }
        getToolBar().titleView.setText(title);
        getToolBar().rightView.setVisibility(View.GONE);
        mBinding.detailChild.titleText.setOnClickListener(this);
        mBinding.detailChild.backImage.setOnClickListener(this);
        mBinding.detailChild.firstList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.detailChild.secondList.setLayoutManager(new LinearLayoutManager(this));
        // Adapters are built only once, so a repeat call keeps their existing listeners and
        // contents.
        if (detailAdapter == null) {
            detailAdapter = new MultiItemAdapter(8);
            detailAdapter.setEmptyView(R.layout.empty_view);
        }
        mBinding.detailChild.secondList.setAdapter(detailAdapter);
        if (adapter == null) {
            adapter = new MultiTypeListAdapter(12);
            adapter.setOnItemClickListener(this);
        }
        mBinding.detailChild.firstList.setAdapter(adapter);
        if (companyList != null) {
            adapter.setList((Collection) companyList);
        }
        mBinding.detailChild.secondList.addOnScrollListener(new MatchIndexScrollListener(this));


        mBinding.detailChild.refreshLayout.mRefreshListener = new MatchIndexRefreshListener(this);
        // expanded is still false here, so only the first-odds rows are requested.
        getNormalRequest();
    }


    @Override
    public void onClick(View v) {
        // The label switches to offer the opposite action, then expanded flips: collapsing
        // refetches the first-odds rows, and expanding requests only the running rows.
        if (v == mBinding.detailChild.titleText) {
            if (expanded) {
                mBinding.detailChild.titleText.setText("展开更多");
                List<IndexItem> list = expandedCache.get(selectedCompany);
            } else {
                mBinding.detailChild.titleText.setText("点击收起");
                List<IndexItem> list = normalCache.get(selectedCompany);
            }
            expanded = !expanded;
            if (expanded) {
                requestExpandedData();
            } else {
                getNormalRequest();
            }
        }
        if (v == mBinding.detailChild.backImage) {
            // Scrolls the odds list back to its first row and hides this button.
            mBinding.detailChild.secondList.smoothScrollToPosition(0);
            mBinding.detailChild.backImage.setVisibility(View.GONE);
        }
    }

    /**
     * Returns at once unless expanded is true, so TimedOddsCallback.onEnd can call it after every
     * response and only set off the running-rows request when the list is expanded. The sign comes
     * from preferences under LAST_SGIN, with a single space as the default, and for type 0 the
     * response goes to OddsChangeCallback.
     */
    public final void requestExpandedData() {
        if (!expanded) {
            return;
        }
        if (indexType == 0) {
            ApiClient.getInstance();
            // selectedCompany holds the company's id; it stays null when every company arrives
            // unselected, and then parseInt throws.
            int company = Integer.parseInt(selectedCompany);
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OddsChangeCallback(this), this);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.subscribe(manager.create(MatchApi.class).getHandicapRun(sign, userId, company), subscriber);

        } else if (indexType == 1) {
            ApiClient.getInstance();
            int company = Integer.parseInt(selectedCompany);
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new DetailIndexPrependCallback(this), this);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.subscribe(manager.create(MatchApi.class).getEuropeOddsRun(sign, userId, company), subscriber);

        } else if (indexType == 2) {
            ApiClient.getInstance();
            int company = Integer.parseInt(selectedCompany);
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new DetailIndexPrependCopyCallback(this), this);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.subscribe(manager.create(MatchApi.class).getOverunderRun(sign, userId, company), subscriber);

        }
    }

    /**
     * Uses the same sign, user id and company arguments as requestExpandedData but runs whatever
     * expanded is; for type 2 the response goes to TimedOddsCallback, whose onEnd then chains
     * requestExpandedData.
     */
    public final void getNormalRequest() {
        if (indexType == 0) {
            ApiClient.getInstance();
            int company = Integer.parseInt(selectedCompany);
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new DetailIndexResponseCallback(this), this, !expanded);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.subscribe(manager.create(MatchApi.class).getHandicapFirst(sign, userId, company), subscriber);
        } else if (indexType == 1) {
            ApiClient.getInstance();
            int company = Integer.parseInt(selectedCompany);
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new DetailIndexSimpleResponseCallback(this), this, !expanded);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.subscribe(manager.create(MatchApi.class).getEuropeOddsFirst(sign, userId, company), subscriber);
        } else if (indexType == 2) {
            ApiClient.getInstance();
            int company = Integer.parseInt(selectedCompany);
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new TimedOddsCallback(this), this, !expanded);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.subscribe(manager.create(MatchApi.class).getOverunderFirst(sign, userId, company), subscriber);
        }


    }

    /**
     * Compares the two texts as floats and returns a colour resource: higher gives the win colour,
     * lower the lose colour, and equal values, an empty side or NaN give the neutral colour. For
     * example, 1.95 against 1.90 gives live_zq_team_win_text_color. Non-empty text that is not a
     * number throws NumberFormatException.
     */
    public int getDifferenceType(String value, String scavalue) {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(scavalue)) {
            return R.color.common_text_color1;
        } else {
            if (Float.parseFloat(value) > Float.parseFloat(scavalue)) {
                return R.color.live_zq_team_win_text_color;
            } else if (Float.parseFloat(value) == Float.parseFloat(scavalue)) {
                return R.color.common_text_color1;
            } else if (Float.parseFloat(value) < Float.parseFloat(scavalue)) {
                return R.color.live_zq_team_lose_text_color;
            } else {
                return R.color.common_text_color1;

            }
        }
    }

    /**
     * Colours the rows in place and returns the same list. The last row has no successor, so it is
     * compared with empty text and gets the neutral colour in all three columns; text4 is never
     * coloured.
     */
    public List getTypeColor(List<IndexItem> dataList) {
        if (dataList.size() == 0) {
            return dataList;
        }
        // each item is coloured against the item that follows it
        for (int i = dataList.size() - 1; i >= 0; ) {
            IndexItem item = dataList.get(i);
            if (i == dataList.size() - 1) {
                item.color1 = getDifferenceType(item.text1, "");
                item.color2 = getDifferenceType(item.text2, "");
                item.color3 = getDifferenceType(item.text3, "");
            }
            // Steps back one row, and once row 0 has been coloured, i drops below 0 and the loop
            // ends. For example, with text1 values 2.0, 1.8, 1.8: row 2 is neutral, row 1 (1.8
            // against 1.8) is neutral, and row 0 (2.0 against 1.8) gets the win colour.
            i--;
            if (i < 0) {
                break;
            }
            IndexItem preIndex = dataList.get(i);
            preIndex.color1 = getDifferenceType(preIndex.text1, item.text1);
            preIndex.color2 = getDifferenceType(preIndex.text2, item.text2);
            preIndex.color3 = getDifferenceType(preIndex.text3, item.text3);
        }

        return dataList;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == this.adapter) {
            CompanyBean item = (CompanyBean) adapter.getItem(position);
            String company = item.companyId;
            // A tap on the company that is already selected sends no new request.
            if (selectedCompany.equals(company)) {
                return;
            }
            // Marks every company unselected, then re-marks the tapped one and redraws, so exactly
            // one company shows as selected.
            for (Object companyBean : adapter.getData()) {
                ((CompanyBean) companyBean).unselected = true;
            }
            item.unselected = false;
            adapter.notifyDataSetChanged();
            selectedCompany = company;
            // The expanded state is kept, so for type 2 an expanded list also gets its
            // running-rows request through TimedOddsCallback.onEnd.
            getNormalRequest();
        }
    }
}
