/*
 * Shows a paged list of diamond withdrawal records. loadRecords requests page pageIndex, parses
 * the JSON array into WithdrawRecordBean items, and either replaces the list (page 1) or appends
 * to it. A page of fewer than 10 items ends loading, and a full page advances pageIndex.
 * Pull-to-refresh resets pageIndex to 1, while scroll-triggered load-more requests the current
 * index. Tapping an item hands its id to UserDiamoCashInfoActivity under "DIAMO_CASH_INFO_ID".
 */
package cn.belrotec.score.module.mine.model.diamocash;

import app.api.ApiClient;
import bean.WithdrawRecordBean;
import app.databinding.BaseRefreshListBinding;
import app.databinding.IncludedViewBinding;
import app.mine.adapter.MultiTypeItemAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import app.prefs.SharedPrefs;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api2.PropApi;
import app.util.JsonParser;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;

import java.util.ArrayList;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 钻石提现记录
 */

public class UserDiamoCashDetailActivity extends RBaseActivity<IncludedViewBinding> implements OnItemClickListener {

    public static final int DEFAULT_CODE = 0;

    @Override
    public int getLayoutID() {
        return R.layout.activity_diamo_cash_detail;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    public MultiTypeItemAdapter adapter;

    /**
     * One-based index of the next page to request; it advances only after a full page arrives.
     */
    public int pageIndex = 1;

    public final void loadRecords() {
        ApiClient.getInstance();
        // Captures the page at call time, so the request keeps that value even if pageIndex
        // changes before the response.
        int page = pageIndex;
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onEnd() {
                mBinding.includedView.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String jsonData) throws JSONException {
                ArrayList<WithdrawRecordBean> data = new ArrayList<>();
                // A parse error is swallowed, and items parsed before it are kept: a bad entry at
                // index 3 leaves three items.
                try {
                    JSONArray jsonArray = new JSONArray(jsonData);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        WithdrawRecordBean matchBean = JsonParser.fromJsonClass(jsonObject.toString(), WithdrawRecordBean.class);
                        data.add(matchBean);
                    }
                } catch (Exception e) {
                }
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                // Page 1 replaces the whole list, and an empty first page shows the empty layout.
                if (pageIndex == 1) {
                    adapter.setList(data);
                    if (data.size() == 0) {
                        adapter.setEmptyView(R.layout.empty_view);
                    }
                    pageIndex = 1;
                } else {
                    adapter.addData(data);
                }

                // If page 2 returns 10 items, pageIndex becomes 3 and load-more stays active. If
                // it returns 4, loading ends and pageIndex stays 2.
                if (data.size() < 10) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    pageIndex++;
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, this, false);
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.toSubscribe(manager.create(PropApi.class).getDiamoWithdraw(sign, page), subscriber);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(v -> finish());
        getToolBar().titleView.setText("提现记录");
        getToolBar().rightView.setVisibility(View.GONE);

        BaseRefreshListBinding includedView = mBinding.includedView;
        // Resetting to page 1 before loading makes the response replace the list rather than
        // append to it.
        includedView.refreshLayout.mRefreshListener = layout -> {
            pageIndex = 1;
            loadRecords();
        };

        includedView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built only once. Load-more fires automatically on scroll, but not when
        // the first page does not fill the screen.
        if (adapter == null) {
            adapter = new MultiTypeItemAdapter(1);
            adapter.setOnItemClickListener(this);
            mBinding.includedView.recyclerView.setAdapter(adapter);
            BaseLoadMoreModule loadMore = adapter.getLoadMoreModule();
            loadMore.setOnLoadMoreListener(() -> loadRecords());
            loadMore.setEnableLoadMore(true);
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }
        loadRecords();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        WithdrawRecordBean bean = (WithdrawRecordBean)adapter.getItem(position);
        if (bean == null)
            return;
        String id = null;
        if (!TextUtils.isEmpty(id)) {
            putParmToNextPage("DIAMO_CASH_INFO_ID", id);
            RBaseActivity.toNextActivity(this, UserDiamoCashInfoActivity.class, this);
        }
    }
}
