/*
 * Shows the signed-in user's diamond transaction history as a paged list that can be filtered by
 * type and by period. initEventAndData builds the adapter, the period picker and the three type
 * checkboxes, then loads the first page. Each filter change calls reset and then loadDetail, and
 * the fields page, typeIndex and selectedDate carry the current query between those calls.
 * loadDetail turns selectedDate into the month and byDate request parameters, and its callback
 * fills the summary row, then either replaces the list (page 1) or appends to it, and sets whether
 * more pages can load.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import app.api.ApiClient;

import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.comment.dialog.ListHelper;

import app.util.DateUtils;
import app.util.JsonParser;
import app.util.ThemeAttrUtils;

import app.api2.PropApi;

import app.databinding.BaseRefreshListBinding;
import app.databinding.FilterBinding;

import app.prefs.SharedPrefs;

import app.mine.adapter.DeimoDetailAdapter;

import app.data.fragment.ViewFinder;

import app.team.BackClickListener;
import syvevel.DiamoDetailDialogBinder;
import syvevel.DiamoDetailLoadMoreListener;
import syvevel.DetailNoopListener;
import syvevel.DiamoDetailTabListener;
import syvevel.DiamoDetailRefreshListener;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.bigkoo.pickerview.configure.PickerOptions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserCoinDetailBean;
import cn.belrotec.score.widget.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONException;

/**
 * Acts as the listener for its own tabs, list item clicks and type checkboxes, so all filter
 * events come back into this one instance.
 */
public class UserDiamoDetailActivity extends RBaseActivity<FilterBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemClickListener, CompoundButton.OnCheckedChangeListener {
    public static final int START_INDEX = 0;
    public DeimoDetailAdapter adapter;

    public List<String> monthOptions;
    public OptionsPickerView<String> pickerView;
    /**
     * Not read or written by any shown method.
     */
    public int pageOffset = START_INDEX;
    /**
     * The 1-based page requested next; loadDetail captures it at request time, a full-size result
     * raises it, and reset puts it back to 1.
     */
    public int page = 1;

    /**
     * Request type sent to the API: the checkboxes set 0, 1 or 2, while onTabSelected sets the tab
     * position plus one.
     */
    public int typeIndex = START_INDEX;
    /**
     * Starts as the first picker entry, which loadDetail maps to an empty month and byDate, so the
     * first load has no period filter.
     */
    public String selectedDate = "全部";

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_deimo_detail;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setOnClickListener(new BackClickListener(this));
        getToolBar().titleView.setText("钻石明细");
        getToolBar().rightView.setVisibility(View.GONE);

        BaseRefreshListBinding baseRefreshListBinding = mBinding.mHeaderBinding;
        baseRefreshListBinding.refreshLayout.mRefreshListener = new DiamoDetailRefreshListener(this);
        baseRefreshListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Built only once, so running initEventAndData again reuses the existing adapter and its
        // listeners.
        if(adapter == null) {
            adapter = new DeimoDetailAdapter();
            mBinding.mHeaderBinding.recyclerView.setAdapter(adapter);
            adapter.setEmptyView(R.layout.custom_empty_view);
            View mEmpty = adapter.getEmptyLayout();
            if (mEmpty != null) {
                View viewEmpty = mEmpty.findViewById(R.id.empty_view);
                if (viewEmpty != null) {
                    viewEmpty.setBackgroundResource(R.color.live_zq_team_layout_color);
                }
            }
            adapter.setOnItemClickListener(this);
            // The empty view stays hidden until page 1 returns, so it does not flash before the
            // first response arrives.
            adapter.getEmptyLayout().setVisibility(View.GONE);
            adapter.getLoadMoreModule().setOnLoadMoreListener(new DiamoDetailLoadMoreListener(this));
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            //自动加载更多
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            adapter.getLoadMoreModule().setEnableLoadMoreEndClick(false);
        }
        if(monthOptions == null) {
            monthOptions = new ArrayList<>();
        }
        // The list is rebuilt from scratch each time, so running this again adds no duplicate
        // entries.
        monthOptions.clear();
        monthOptions.add("全部");
        int monthBefore = DateUtils.getMonthBefore(0);
        if(monthBefore > 1) {
            // The loop has no body: each step calls ListHelper.addAndSum with the list, and its
            // return value becomes the next i. The loop runs only when getMonthBefore(0) is above
            // 1.
            for (int i = 1; i < monthBefore; i = ListHelper.addAndSum(i, monthOptions, i, 1)) {
            }
        }
        String yearBefore = DateUtils.getYearBefore(1);
        monthOptions.add(yearBefore+ "全年");
        // This runs twelve steps, from monthBefore up to but not including monthBefore+12, each
        // again through ListHelper.addAndSum.
        for (int i = monthBefore; i < monthBefore+12; i = ListHelper.addAndSum(i, monthOptions, i, 1)) {
        }
        DiamoDetailTabListener listener = new DiamoDetailTabListener(this);
        PickerOptions pickerOptions = new PickerOptions(1);
        pickerOptions.context = this;
        pickerOptions.optionsSelectListener = listener;
        pickerOptions.optionsSelectChangeListener = new DetailNoopListener(this);
        DiamoDetailDialogBinder dialogBinder = new DiamoDetailDialogBinder(this);
        pickerOptions.layoutRes = R.layout.pickerview_custom_options;
        pickerOptions.customListener = dialogBinder;
        pickerOptions.isDialog = false;
        pickerOptions.itemsVisibleCount = 5;
        pickerOptions.lineSpacingMultiplier = 2.0F;
        // The picker is attached to the activity's content view because isDialog is false.
        pickerOptions.decorView = (ViewGroup) ViewFinder.findViewInDecor(mContext, android.R.id.content);
        pickerOptions.textColorOut = ThemeAttrUtils.resolveThemeAttr(this, R.attr.skin_common_custom_option_wheelview_out_text_color);
        pickerOptions.textColorCenter = ThemeAttrUtils.resolveThemeAttr(this, R.attr.skin_common_text_color2);
        pickerOptions.textSizeContent = 20;
        pickerOptions.textColorTitle = ThemeAttrUtils.resolveThemeAttr(this, R.attr.skin_live_bssjtj_title_color);
        pickerView = new OptionsPickerView<>(pickerOptions);
        pickerView.setPicker(monthOptions);

        mBinding.fourthText.setText(selectedDate);
        // The checkboxes get their starting state before any listener is attached, so these calls
        // do not trigger onCheckedChanged or an extra load.
        mBinding.firstCheckBox.setChecked(true);
        mBinding.secondCheckBox.setChecked(false);
        mBinding.thirdCheckBox.setChecked(false);
        mBinding.firstCheckBox.setOnCheckedChangeListener(this);
        mBinding.secondCheckBox.setOnCheckedChangeListener(this);
        mBinding.thirdCheckBox.setOnCheckedChangeListener(this);
        mBinding.fourthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerView.show();
            }
        });

        loadDetail();
    }
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    /**
     * Builds the request from typeIndex, selectedDate and page. The response is applied only if
     * page has not changed since the request was sent.
     */
    public final void loadDetail() {
        ApiClient apiClient = ApiClient.getInstance();
        int type = typeIndex;
        String month="";
        // month is filled only for entries with no month marker, such as yearBefore followed by
        // "全年", which leaves just the year part.
        if(!TextUtils.isEmpty(selectedDate) && !"全部".equals(selectedDate) && !selectedDate.contains("月") && !"全部".equals(selectedDate)) {
            month= selectedDate.replace("全年","").replace("月", "");
        }
        String byDate="";
        // byDate stays empty for a whole-year entry or the "全部" entry. For "全部", lastIndexOf gives
        // -1, and 0-(-1)=1 is not 2, so no padding is added.
        if(TextUtils.isEmpty(selectedDate) || selectedDate.contains("全年")) {
            byDate="";
        } else {
            if(!"全部".equals(selectedDate)) {
                byDate= selectedDate.replace("年", "-").replace("月", "");
            }
            // 月份只有一位时补 0
            StringBuilder stringBuilder = new StringBuilder(byDate);
            int i = stringBuilder.lastIndexOf("-");
            // A one-digit month leaves exactly one character after the dash. For example,
            // "2024年3月" becomes "2024-3", i is 4, the length is 6, 6-4=2, and a zero is inserted
            // to give "2024-03".
            if(byDate.length()-i == 2) {
                stringBuilder.insert(i+1, "0");
            }
            byDate = stringBuilder.toString();
        }
        // Fixes the page number for this request, so the callback can tell that a filter change or
        // a later success has moved page on.
        int pager= page;
        OnSuccessAndFaultSub callbackSubscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onEnd() {
                mBinding.mHeaderBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String tag) throws JSONException {
                // Drops a stale response. For example, a page-2 reply that arrives after reset set
                // page back to 1 is ignored.
                if (pager != page) {
                    return;
                }
                UserCoinDetailBean userCoinDetailBean = JsonParser.fromJsonClass(tag, UserCoinDetailBean.class);
                // Income, expense and bill count are refreshed only from the first page, and each
                // amount row is hidden when its value is empty or "0".
                if(page == 1) {
                    mBinding.secondText.setText(String.format("收入  %s", userCoinDetailBean.getIns()));
                    mBinding.firstLayout.setVisibility(!TextUtils.isEmpty(userCoinDetailBean.getIns()) && !"0".equals(userCoinDetailBean.getIns()) ? View.VISIBLE : View.GONE);
                    mBinding.thirdText.setText(String.format("支出  %s", userCoinDetailBean.getOuts()));
                    mBinding.secondLayout.setVisibility(!TextUtils.isEmpty(userCoinDetailBean.getOuts()) && !"0".equals(userCoinDetailBean.getOuts()) ? View.VISIBLE : View.GONE);
                    mBinding.firstText.setText(String.format("共%s笔", userCoinDetailBean.getBills()));
                }
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                if (page == 1) {
                    adapter.setList(userCoinDetailBean.getList());
                    if(userCoinDetailBean.getList().size() == 0) {
                        adapter.getEmptyLayout().setVisibility(View.VISIBLE);
                    } else {
                        adapter.getEmptyLayout().setVisibility(View.GONE);
                    }
                    // Leaves page at 1 until the size check below decides whether it moves to 2.
                    page = 1;
                } else {
                    adapter.addData(userCoinDetailBean.getList());
                }
                // 10 is treated as the page size: a shorter page ends load-more, and a full one
                // moves page on for the next auto-load.
                if (userCoinDetailBean.getList().size() < 10) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    page++;
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                // A load-more failure is reported only for a later page that is still current. A
                // failed page 1 changes no list state.
                if (pager > 1 && pager == page) {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
                return false;
            }
        }, this, false);
        Objects.requireNonNull(apiClient);
        // Falls back to a single space when no value is stored under "LAST_SGIN".
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager httpManager = RetrofitManager.Holder.INSTANCE;
        httpManager.subscribe(httpManager.create(PropApi.class).getDiamoDetailedV2(sign, type, month, byDate, pager), callbackSubscriber);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs map position 0 to type 1, so tab indices are offset by one from the checkbox type
        // values.
        typeIndex = tab.getPosition() + 1;
        reset();
        loadDetail();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Must come before loadDetail when a filter changes. It turns load-more off so the emptied
     * list does not set off an auto-load, and clears the old rows.
     */
    public final void reset() {
        page = 1;
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.setList(null);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The checkboxes act as a single-choice group: checking one sets typeIndex.
        if(buttonView == mBinding.firstCheckBox && isChecked) {
            typeIndex = 0;
        } else if(buttonView == mBinding.secondCheckBox && isChecked) {
            typeIndex = 1;
        } else if(buttonView == mBinding.thirdCheckBox && isChecked) {
            typeIndex = 2;
        } else if(!isChecked && buttonView == (typeIndex == 0 ? mBinding.firstCheckBox
                : typeIndex == 1 ? mBinding.secondCheckBox : mBinding.thirdCheckBox)) {
            // The selected tab cannot be unchecked by tapping it again.
            buttonView.setOnCheckedChangeListener(null);
            buttonView.setChecked(true);
            buttonView.setOnCheckedChangeListener(this);
            return;
        }
        // Syncing the other boxes calls back here with isChecked false for non-selected boxes, so
        // none of the branches above runs again. Only the original check resets the list and
        // reloads.
        if(isChecked) {
            mBinding.firstCheckBox.setChecked(typeIndex == 0);
            mBinding.secondCheckBox.setChecked(typeIndex == 1);
            mBinding.thirdCheckBox.setChecked(typeIndex == 2);
            reset();
            loadDetail();
        }
    }
}
