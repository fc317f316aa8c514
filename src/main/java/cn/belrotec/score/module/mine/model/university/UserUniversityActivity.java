/*
 * Shows the "彩足大学" screen: a tab bar of categories loaded from the university menu endpoint, an
 * optional horizontal strip of sub-categories under a tab, and a paged article list that opens
 * each article in UserUniversityDetailActivity. initEventAndData wires the views and requests the
 * menu, whose callback (UserUniversityMenuCallback) fills the tabs and the first rows. Tab and
 * sub-category taps then set selectedTypeId and page and call loadData, which replaces or appends
 * rows and advances page. The fields page, selectedTypeId, menu and adapter are shared with the
 * callback and the refresh and load-more listeners.
 */
package cn.belrotec.score.module.mine.model.university;

import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

import app.api.ApiClient;
import app.api2.InformationApi;

import app.prefs.PrefsHelper;

import app.util.JsonParser;

import app.databinding.ActivityUserUniversityBinding;

import app.mine.adapter.MultiTypeUserAdapter;

import app.football.adapter.MultiTypeListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import listener.UniversityActivityCloseListener;
import listener.UniversityLoadMoreListener;
import listener.UniversityRefreshListener;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversityItemBean;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversityMenuBean;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversitySubBean;
import cn.belrotec.score.widget.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

public class UserUniversityActivity extends RBaseActivity<ActivityUserUniversityBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemClickListener {

    public static final int DEFAULT_INDEX = 0;
    public MultiTypeUserAdapter adapter;
    public MultiTypeListAdapter subAdapter;
    public UserUniversityMenuBean menu;
    /**
     * Next page number to request, starting at 1; a result of at least 10 rows increments it, and
     * picking a new category resets it to 1.
     */
    public int page = DEFAULT_INDEX + 1;
    /**
     * Category id sent with every article-list request; a tab's tag or a sub-category's id
     * overwrites it.
     */
    public int selectedTypeId = 1;

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_university;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new UniversityActivityCloseListener(this));
        getToolBar().titleView.setText("彩足大学");
        getToolBar().rightView.setVisibility(View.GONE);

        // Clearing tabs and re-registering the listener keeps a repeated init from duplicating
        // tabs or getting two callbacks per selection.
        this.mBinding.tabLayout.removeAllTabs();
        this.mBinding.tabLayout.removeOnTabSelectedListener(this);
        this.mBinding.tabLayout.addOnTabSelectedListener(this);

        this.mBinding.refreshLayout.mRefreshListener = new UniversityRefreshListener(this);
        this.mBinding.listTwo.setLayoutManager(new LinearLayoutManager(this));
        if (adapter == null) {
            // Adapters are built only once, so a repeated init reuses the existing rows and
            // listeners. Load more runs automatically on scroll but not when the first page does
            // not fill the screen.
            adapter = new MultiTypeUserAdapter(3);
            adapter.setOnItemClickListener(this);
            adapter.getLoadMoreModule().setOnLoadMoreListener(new UniversityLoadMoreListener(this));
            adapter.getLoadMoreModule().setEnableLoadMore(true);//默认开启加载更多
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }
        this.mBinding.listTwo.setAdapter(adapter);

        // The sub-category strip scrolls horizontally and stays hidden until a tab with children
        // is selected.
        this.mBinding.listOne.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        if (subAdapter == null) {
            subAdapter = new MultiTypeListAdapter(16);
            subAdapter.setOnItemClickListener(this);
        }
        this.mBinding.listOne.setAdapter(subAdapter);
        this.mBinding.listOne.setVisibility(View.GONE);
        //tabmenu
        ApiClient apiClient = ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new UserUniversityMenuCallback(this), this, false);
        Objects.requireNonNull(apiClient);
        // The stored sign, or a single space if none is saved, is sent with the menu request;
        // loadData and the detail page read the same key.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
        httpManager.subscribe(httpManager.create(InformationApi.class).getUniversityMenu(sign), subscriber);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == null) {
            return;
        }
        // An article tap opens its link with an empty copy text, so the detail page installs no
        // touch listener.
        if (adapter == this.adapter) {
            UserUniversityItemBean item = (UserUniversityItemBean) adapter.getItem(position);
            UserUniversityDetailActivity.open(this, this, item.getA_href(), "彩足大学", "");
        }

        // Sub-category tap: single selection, so only the tapped position keeps the selected flag.
        // Its id becomes the category for the list.
        if (adapter == subAdapter) {
            List dataList = subAdapter.getData();
            for (int i = 0; i < dataList.size(); i++) {
                UserUniversitySubBean item = (UserUniversitySubBean) dataList.get(i);
                item.setSelect(i == position);
            }
            subAdapter.notifyDataSetChanged();

            UserUniversitySubBean universitySubBean = (UserUniversitySubBean) dataList.get(position);
            selectedTypeId = Integer.parseInt(universitySubBean.getId());
            // Paging restarts so the chosen sub-category loads from its first page.
            page = 1;
            loadData(page);
        }

    }

    /**
     * The parameter page, not the field, is what onSuccess tests below, so a request for page 1
     * replaces the list and any other page appends. Example: loadData(1) returning 10 rows sets
     * the list, resets the field to 1, then increments it to 2.
     */
    public final void loadData(int page) {
        int type = selectedTypeId;
        ApiClient apiClient = ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {

            @Override
            public void onSuccess(String json) throws JSONException {
                List result = new ArrayList<>();
                UserUniversityItemBean sub;
                try {
                    JSONArray listArray = new JSONArray(json);
                    for (int i = 0; i < listArray.length(); i++) {
                        sub = JsonParser.fromJsonClass(listArray.getJSONObject(i).toString(), UserUniversityItemBean.class);
                        result.add(sub);
                    }
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (page == 1) {
                        adapter.setList(result);
                        UserUniversityActivity.this.page = 1;
                    } else {
                        adapter.addData(result);
                    }
                    // Fewer than 10 rows marks the end so no further load-more fires; a full page
                    // of 10 or more leaves it open.
                    if (result.size() < 10) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        UserUniversityActivity.this.page++;
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    updateEmptyView(UserUniversityActivity.this);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public boolean onFault(String textMsg) {
                return false;
            }

            @Override
            public void onEnd() {
                // The pull-to-refresh indicator is stopped here rather than in onSuccess.
                UserUniversityActivity.this.mBinding.refreshLayout.finishRefresh();
            }
        }, this);
        Objects.requireNonNull(apiClient);
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
        httpManager.subscribe(httpManager.create(InformationApi.class).getUniversityArticleList(sign, type, page), subscriber);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int index = tab.getPosition();
        // The tab tag must be a numeric string; it is set from the menu item's id when the tabs
        // are built.
        int typeId = Integer.parseInt((String) tab.getTag());
        if (this.selectedTypeId != typeId) {
            this.page = 1;
        }
        this.selectedTypeId = typeId;

//        选中哪个
        UserUniversityMenuBean.MenuBean menuBean = menu.getMenu().get(index);
        menuBean.getM_child();
        List<UserUniversitySubBean> listsub = menuBean.getM_child();

        if (listsub != null && listsub.size() != 0) {
            this.mBinding.listOne.setVisibility(View.VISIBLE);
            // A previously selected child wins, so returning to a tab keeps its last sub-category.
            // Example: children "7" and "8" with none selected mark "7" and load type 7.
            int selectedIndex = -1;
            UserUniversitySubBean model;
            for (int i = 0; i < listsub.size(); i++) {
                model = listsub.get(i);
                if (model.isSelect()) {
                    selectedIndex = i;
                    selectedTypeId = Integer.parseInt(model.getId());
                    break;
                }
            }
            if (selectedIndex == -1) {
                model = listsub.get(0);
                model.setSelect(true);
                selectedTypeId = Integer.parseInt(model.getId());
            }
            subAdapter.setList((List) listsub);
            loadData(this.page);
        } else {
            // Tabs without children load the tab's own type and hide the strip.
            loadData(this.page);
            this.mBinding.listOne.setVisibility(View.GONE);
        }
    }

    /**
     * Static so the menu callback can call it as well; with no rows the empty panel replaces the
     * list, otherwise the list shows.
     */
    public static void updateEmptyView(UserUniversityActivity activity) {
        if (activity.adapter == null || activity.adapter.getData() == null)
            return;
        if (activity.adapter.getData().size() == 0) {
            activity.mBinding.panel.relativeLayout.setVisibility(View.VISIBLE);
            activity.mBinding.listTwo.setVisibility(View.GONE);
        } else {
            activity.mBinding.panel.relativeLayout.setVisibility(View.GONE);
            activity.mBinding.listTwo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }
}
