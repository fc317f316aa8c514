/*
 * Shows a company list and, beside it, the history of index values for the selected company, for
 * one of three index types (0, 1 or 2) passed from the previous screen. initEventAndData wires
 * both lists and fires the normal request. The callbacks that request creates fill detailAdapter
 * and the shared fields loadedItems, normalCache and expandedCache. The expanded flag decides
 * which request runs: tapping the title text flips it, and each normal response chains into
 * requestExpandedData, which goes ahead only while expanded. Choosing another company reloads
 * through getNormalRequest.
 */
package cn.belrotec.score.module.main.model.basketball.exponential;

import app.api3.OddsLiveApi;
import app.api.DataManager;
import app.databinding.MatchIndexDetailBaseBinding;
import app.team.BackClickListener;
import indexdetail.RefreshListener;
import indexdetail.ScrollListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.comment.ui2.MatchInfoHolder;
import model.CompanyBean;
import model.IndexItem;
import app.adapter3.MultiItemAdapter;
import app.football.adapter.MultiTypeListAdapter;
import app.net.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.prefs.PrefsHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;

import java.util.HashMap;
import java.util.List;

import net.ybsm.yqds.R;

public class MatchBasketBallIndexDetailActivity extends RBaseActivity<MatchIndexDetailBaseBinding> implements View.OnClickListener, OnItemClickListener {
    /**
     * Rows from the latest normal response. ExpandedIndexCallback appends them after its own rows.
     */
    public List<IndexItem> loadedItems;
    /**
     * 0, 1 or 2. It picks the title, the header visibility, and the endpoint and callback for each
     * request. Any other value makes both request methods do nothing.
     */
    public int matchIndexType;
    /**
     * Sent with every request; it stays 0 if the match holder lookup throws.
     */
    public int accountId;
    public List<CompanyBean> companyList;
    /**
     * Id of the current company as a string. Every request parses it with Integer.parseInt, so it
     * must be numeric.
     */
    public String selectedCompany;

    /**
     * True while the list is in expanded mode. Callbacks check it to decide whether to repaint the
     * list or only store rows.
     */
    public boolean expanded = false;
    /**
     * Both caches are keyed by company id and are written by the response callbacks.
     */
    public HashMap<String, List<IndexItem>> expandedCache = new HashMap<>();
    public HashMap<String, List<IndexItem>> normalCache = new HashMap<>();
    public MultiItemAdapter detailAdapter;
    public MultiTypeListAdapter adapter;

    public static final int PLACEHOLDER_INDEX = 0;
    public int lastPosition = -1;

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_match_index_detail;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        matchIndexType = (Integer) getValueFromPrePage("MATCHINDEX_TYPE");
        accountId = 0;
        try {
            // If the lookup throws, the screen still opens and requests go out with account id 0.
            accountId = MatchInfoHolder.getInstance().getAccountId();
        } catch (Exception e) {
        }
        companyList = (List<CompanyBean>) getValueFromPrePage("MATCHINDEX_COMPANY");
        for (int i = 0; i < companyList.size(); i++) {
            CompanyBean bean = companyList.get(i);
            // The company whose selected flag is false is the current one, and onItemClick keeps
            // this inverted marking. If no company has a false flag, selectedCompany stays null.
            if (!bean.selected) {
                selectedCompany = bean.companyId;
                break;
            }
        }
        getToolBar().backView.setVisibility(View.VISIBLE);
        getToolBar().backView.setOnClickListener(new BackClickListener(this));
        // Types 1 and 2 have their own titles; any other type, including 0, gets the third one.
        String title = matchIndexType == 1 ? "\u80dc\u8d1f\u6307\u6570\u53d8\u5316" : (matchIndexType == 2 ? "\u603b\u5206\u6307\u6570\u53d8\u5316" : "\u8ba9\u5206\u6307\u6570\u53d8\u5316");
        getToolBar().titleView.setText(title);
        getToolBar().rightView.setVisibility(View.GONE);
        // The header row is hidden for type 1 only.
        mBinding.detailChild.headerView.getRoot().setVisibility(matchIndexType == 1 ? View.GONE : View.VISIBLE);
        mBinding.detailChild.headerView.titleView.setVisibility(matchIndexType == 1 ? View.GONE : View.VISIBLE);
        mBinding.detailChild.titleText.setOnClickListener(this);
        mBinding.detailChild.backImage.setOnClickListener(this);
        mBinding.detailChild.firstList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.detailChild.secondList.setLayoutManager(new LinearLayoutManager(this));
        // Adapters are created once and reused if this method runs again, so they keep their empty
        // view and click listener.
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
            adapter.setList(companyList);
        }
        mBinding.detailChild.secondList.addOnScrollListener(new ScrollListener(this));
        mBinding.detailChild.refreshLayout.mRefreshListener = new RefreshListener(this);
        // The first load always uses the normal request, because expanded is still false here.
        getNormalRequest();
    }

    /**
     * Returns a color resource for first relative to second: higher gives the win color, lower
     * gives the lose color, and equal or empty gives the neutral color. For example, "1.5" against
     * "1.2" gives the win color. If either value parses to NaN, every comparison is false and the
     * final return gives the neutral color. Text that is not a number throws
     * NumberFormatException.
     */
    public int getDifferenceType(String first, String second) {
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second)) {
            return R.color.common_text_color1;
        }
        if (Float.parseFloat(first) > Float.parseFloat(second)) {
            return R.color.live_zq_team_win_text_color;
        } else if (Float.parseFloat(first) == Float.parseFloat(second)) {
            return R.color.common_text_color1;
        } else if (Float.parseFloat(first) < Float.parseFloat(second)) {
            return R.color.live_zq_team_lose_text_color;
        }
        return R.color.common_text_color1;
    }

    // Loads the additional records shown only while the list is expanded.
    public final void requestExpandedData() {
        // This guard makes the call harmless from NormalIndexCallback.onEnd, which calls it after
        // every normal response.
        if (!expanded) {
            return;
        }
        // Each type uses its own run endpoint and its own callback; only type 0 goes through
        // ExpandedIndexCallback.
        if (matchIndexType == 0) {
            DataManager.getInstance();
            int companyId = Integer.parseInt(selectedCompany);
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ExpandedIndexCallback(this), this);
            // The stored sign falls back to a single space when none is saved.
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            ApiClient client = ApiClient.Holder.INSTANCE;
            client.subscribe(client.create(OddsLiveApi.class).getHandicapRun(sign, accountId, companyId), subscriber);
        } else if (matchIndexType == 1) {
            DataManager.getInstance();
            int companyId = Integer.parseInt(selectedCompany);
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new IndexDetailAppendCallback(this), this);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            ApiClient client = ApiClient.Holder.INSTANCE;
            client.subscribe(client.create(OddsLiveApi.class).getEuropeoddsRun(sign, accountId, companyId), subscriber);
        } else if (matchIndexType == 2) {
            DataManager.getInstance();
            int companyId = Integer.parseInt(selectedCompany);
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new IndexDetailAppendCopyCallback(this), this);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            ApiClient client = ApiClient.Holder.INSTANCE;
            client.subscribe(client.create(OddsLiveApi.class).getOverunderRun(sign, accountId, companyId), subscriber);
        }
    }

    /**
     * Fetches the base rows for the current type and company. The third subscriber argument is
     * true only while the list is collapsed.
     */
    public final void getNormalRequest() {
        if (matchIndexType == 0) {
            DataManager.getInstance();
            int companyId = Integer.parseInt(selectedCompany);
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new IndexDetailReplaceCallback(this), this, !expanded);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            ApiClient client = ApiClient.Holder.INSTANCE;
            client.subscribe(client.create(OddsLiveApi.class).getHandicapFirst(sign, accountId, companyId), subscriber);
        } else if (matchIndexType == 1) {
            DataManager.getInstance();
            int companyId = Integer.parseInt(selectedCompany);
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new IndexDetailPlaceholderCallback(this), this, !expanded);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            ApiClient client = ApiClient.Holder.INSTANCE;
            client.subscribe(client.create(OddsLiveApi.class).getEuropeoddsFirst(sign, accountId, companyId), subscriber);
        } else if (matchIndexType == 2) {
            DataManager.getInstance();
            int companyId = Integer.parseInt(selectedCompany);
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new NormalIndexCallback(this), this, !expanded);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            ApiClient client = ApiClient.Holder.INSTANCE;
            client.subscribe(client.create(OddsLiveApi.class).getOverunderFirst(sign, accountId, companyId), subscriber);
        }
    }

    // Colors every value by comparing it with the entry that follows it; the last entry has nothing to compare with.
    public List getTypeColor(List<IndexItem> datas) {
        // An empty list is returned as is.
        if (datas.size() == 0) {
            return datas;
        }
        // Walking from the end, item i-1 is compared with item i. The last item is compared with
        // an empty string, so it always gets the neutral color. Example: texts "2.0", "1.8", "1.8"
        // give win, neutral, neutral.
        for (int i = datas.size() - 1; i >= 0; i--) {
            IndexItem bean = datas.get(i);
            if (i == datas.size() - 1) {
                bean.color1 = getDifferenceType(bean.text1, "");
                bean.color2 = getDifferenceType(bean.text2, "");
                bean.color3 = getDifferenceType(bean.text3, "");
            }
            if (i - 1 >= 0) {
                IndexItem beanInt = datas.get(i - 1);
                beanInt.color1 = getDifferenceType(beanInt.text1, bean.text1);
                beanInt.color2 = getDifferenceType(beanInt.text2, bean.text2);
                beanInt.color3 = getDifferenceType(beanInt.text3, bean.text3);
            }
        }
        // The same list is returned after being colored in place, so callers can ignore the return
        // value.
        return datas;
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.detailChild.titleText) {
            // The label is chosen from the state before the flip below.
            if (expanded) {
                mBinding.detailChild.titleText.setText("\u5c55\u5f00\u66f4\u591a");
                List<IndexItem> list = expandedCache.get(selectedCompany);
            } else {
                mBinding.detailChild.titleText.setText("\u70b9\u51fb\u6536\u8d77");
                List<IndexItem> list = normalCache.get(selectedCompany);
            }
            // expanded must flip before requestExpandedData runs, because that method returns at
            // once unless expanded is true.
            expanded = !expanded;
            if (expanded) {
                requestExpandedData();
            } else {
                // Collapsing reloads the base rows, and NormalIndexCallback repaints the list
                // because expanded is now false.
                getNormalRequest();
            }
        }
        if (v == mBinding.detailChild.backImage) {
            // Scrolls the detail list back to the top and hides this button.
            mBinding.detailChild.secondList.smoothScrollToPosition(0);
            mBinding.detailChild.backImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == this.adapter) {
            CompanyBean bean = (CompanyBean) adapter.getItem(position);
            String company = bean.companyId;
            // Tapping the current company does nothing, so no duplicate request goes out.
            if (selectedCompany.equals(company)) {
                return;
            }
            // Every company is marked true and the tapped one is then set to false, matching the
            // inverted flag read in initEventAndData.
            for (CompanyBean b : (List<CompanyBean>) adapter.getData()) {
                b.selected = true;
            }
            bean.selected = false;
            adapter.notifyDataSetChanged();
            selectedCompany = company;
            // Reloads in the current mode. If expanded is still true, the normal response then
            // chains into the expanded request.
            getNormalRequest();
        }
    }
}
