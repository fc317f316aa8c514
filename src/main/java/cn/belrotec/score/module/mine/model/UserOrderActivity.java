/*
 * Shows the user's paid orders as a paged list, split into spending and income tabs and narrowed
 * by a year-month picker and a filter picker. initEventAndData wires the toolbar, the list with
 * its refresh and load-more listeners, both pickers and the two check boxes, then starts a
 * refresh. requestOrders sends orderType, two strings derived from selectedYearMonth,
 * selectedMonthIndex and pageNo, then fills or extends the adapter and updates the count and money
 * labels. Changing the tab calls reset before requestOrders, so the next response replaces the
 * list instead of being appended to it.
 */
package cn.belrotec.score.module.mine.model;

import app.api.ApiClient;
import app.api2.ApiService;
import app.comment.dialog.ListHelper;
import app.comment.dialog.OrderActionsBinder;
import app.comment.dialog.OrderButtonsBinder;
import app.comment.dialog.OrderLoadMoreListener;
import app.comment.dialog.OrderRefreshListener;
import app.comment.dialog.OrderTypePickListener;
import app.comment.dialog.UserOrderCloseListener;
import app.comment.dialog.UserOrderEmptyCallback;
import app.comment.dialog.OrderStatusSelectListener;
import app.data.fragment.ViewFinder;
import app.databinding.CheckFilterBinding;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.mine.adapter.UserOrderPlanAdapter;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.net.RetrofitManager;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.prefs.PrefsHelper;
import app.util.DateUtils;
import app.util.JsonParser;
import app.util.ThemeAttrUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.mine.model.bean.UserOrderPlanBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONException;

public class UserOrderActivity extends RBaseActivity<CheckFilterBinding>
    implements com.chad.library.adapter.base.listener.OnItemClickListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Page the next requestOrders asks for; 1 means the response replaces the list, any higher
     * value appends to it.
     */
    public int pageNo = 1;
    public int loadedCount = 0;

    //收支类型：0、支出；1、收入
    public int orderType;

    //筛选月份列表数据
    public List<String> yearMonthList;
    //筛选时间
    public String selectedYearMonth = "全部";

    /**
     * Shown when labelThree is tapped, listing yearMonthList.
     */
    public OptionsPickerView yearMonthPicker;
    /**
     * Shown when labelFour is tapped, listing filterOptions.
     */
    public OptionsPickerView filterPicker;

    /**
     * Fallback wheel position used when selectedMonthIndex is -1.
     */
    public static final int DEFAULT_INDEX = 0;
    //Tab索引
    public int initialTab = 0;
    //选中的项
    public int selectedMonthIndex = DEFAULT_INDEX;

    //过滤状态数据
    public final String[] filterOptions = {"全部", "胜平负", "进球", "串关"};
    public UserOrderPlanAdapter orderAdapter;
    /**
     * Last parsed response of requestOrders, replaced on every successful call.
     */
    public UserOrderPlanBean orderPlan;

    /**
     * Stores the tab under "USERORDER_TAB"; initEventAndData reads it back as both initialTab and
     * orderType.
     */
    public static void start(Context context, Activity activity, int tab) {
        RBaseActivity.putParmToNextPage("USERORDER_TAB", tab);
        RBaseActivity.toNextActivity(context, UserOrderActivity.class, activity);
    }

    public final void requestOrders() {
        ApiClient apiClient = ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
                    @Override
                    public void onSuccess(String res) throws JSONException {
                        orderPlan = JsonParser.fromJsonClass(res, UserOrderPlanBean.class);
                        // A null parse result leaves the list, the load-more state and the labels
                        // untouched.
                        if (orderPlan == null) {
                            return;
                        }
                        // Each item is tagged with the current orderType before it reaches the
                        // adapter.
                        for (int i = 0; i < orderPlan.getList().size(); i++) {
                            orderPlan.getList().get(i).setType(orderType);
                        }
                        orderAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        // The first page replaces the list and installs the empty view; later
                        // pages are appended.
                        if (pageNo == 1) {
                            orderAdapter.setList(orderPlan.getList());
                            orderAdapter.setEmptyView(R.layout.empty_view);
                        } else {
                            orderAdapter.addData(orderPlan.getList());
                        }
                        // Fewer than 10 items marks the last page and load-more ends. A full page,
                        // e.g. 10 items on page 1, moves pageNo to 2, so the next load-more asks
                        // for page 2.
                        if (orderPlan.getList().size() < 10) {
                            orderAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            pageNo = pageNo + 1;
                            orderAdapter.getLoadMoreModule().loadMoreComplete();
                        }


                        // orderPlan has already been checked for null above.
                        // The labels show the bill count, and the money prefixed by "收入" when
                        // orderType is not 0, otherwise by "支出".
                        if (orderPlan != null) {
                            mBinding.labelOne.setText(String.format("共%s笔", orderPlan.getBills()));
                            mBinding.labelTwo.setText((orderType != 0 ? "收入 " : "支出 ") + orderPlan.getMoney());
                        }
                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        return false;
                    }

                    @Override
                    public void onEnd() {
                        // Runs after success or fault, so the pull-to-refresh spinner stops either
                        // way.
                        mBinding.recycleStatus.refreshLayout.finishRefresh();
                    }
                }, this);
        Objects.requireNonNull(apiClient);
        // The stored sign, or a single space when none is saved, is sent first in the request.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        // monthSrc and monthSelected derive the year-only and year-month filters from
        // selectedYearMonth at the moment of the call.
        manager.subscribe(manager.create(ApiService.class).getMyOrders(
                sign,
                orderType,
                monthSrc(),
                monthSelected(),
                selectedMonthIndex,
                pageNo), subscriber);

    }

    @Override
    public int setFragmentContainerResId(
    ) {
        return 0;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        try {
            // A missing or non-int value from the previous page throws, and the tab falls back to
            // 0, spending.
            initialTab = (int) this.getValueFromPrePage("USERORDER_TAB");
        } catch (Exception exception) {
            initialTab = 0;
        }
        orderType = initialTab;

        getToolBar().backView.setOnClickListener(new UserOrderCloseListener(this));
        getToolBar().titleView.setText("我的订单");
        getToolBar().rightView.setVisibility(View.GONE);

        mBinding.recycleStatus.refreshLayout.setBackgroundResource(R.color.main_setttig_bg);
        mBinding.recycleStatus.refreshLayout.mRefreshListener = new OrderRefreshListener(this);

        // The refresh layout's own load-more is off; paging runs through the adapter's load-more
        // module set up below.
        mBinding.recycleStatus.refreshLayout.setEnableLoadMore(false);
        mBinding.recycleStatus.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (orderAdapter == null) {
            orderAdapter = new UserOrderPlanAdapter();
        }
        mBinding.recycleStatus.recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(this);
        BaseLoadMoreModule loadMoreModule = orderAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OrderLoadMoreListener(this));
        loadMoreModule.setEnableLoadMore(true);
        orderAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more does not fire while the first page does not fill the screen.
        orderAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // Starts a refresh through the listener set above, so the first page loads without user
        // action.
        mBinding.recycleStatus.refreshLayout.autoRefresh();

        if (yearMonthList == null) {
            yearMonthList = new ArrayList<>();
        }

        // Cleared first so a repeated call does not stack entries; recent months come first, then
        // one whole-year entry, then the older months from the second loop.
        yearMonthList.clear();
        final int monthSize = DateUtils.getMonthBefore(0);
        for (int i = 0; i < monthSize; i = ListHelper.addAndSum(i, yearMonthList, i, 1)) {
            //逐项加入列表
        }

        //全年
        String yearText = DateUtils.getYearBefore(1) + "全年";
        yearMonthList.add(yearText);

        //历史年月数据
        for (int i = monthSize; i < monthSize + 12; i = ListHelper.addAndSum(i, yearMonthList, i, 1)) {
            //逐项加入列表
        }

        // Overrides the "全部" default, so the first request uses the value DateUtils gives for
        // offset 0, which is also shown in labelThree.
        this.selectedYearMonth = DateUtils.getYearMonthBefore(0);
        //时间选择器
        PickerOptions monthOptions = new PickerOptions(1);
        monthOptions.context = this;
        monthOptions.optionsSelectListener = new OrderStatusSelectListener(this);
        monthOptions.optionsSelectChangeListener = new UserOrderEmptyCallback(this);
        OrderButtonsBinder buttonsBinder = new OrderButtonsBinder(this);
        //自定义布局
        monthOptions.layoutRes = R.layout.pickerview_custom_options;
        monthOptions.customListener = buttonsBinder;
        monthOptions.isDialog = false;
        monthOptions.itemsVisibleCount = 5;
        monthOptions.lineSpacingMultiplier = 2.0F;
        monthOptions.decorView = (ViewGroup) ViewFinder.findViewInDecor(mContext, android.R.id.content);
        monthOptions.textColorOut = ThemeAttrUtils.resolveThemeAttr(mContext,
            R.attr.skin_common_custom_option_wheelview_out_text_color);
        monthOptions.textColorCenter = ThemeAttrUtils.resolveThemeAttr(mContext, R.attr.skin_common_text_color2);
        monthOptions.textColorTitle = ThemeAttrUtils.resolveThemeAttr(mContext,
            R.attr.skin_live_bssjtj_title_color);
        yearMonthPicker = new OptionsPickerView<>(monthOptions);
        //选择的数据
        yearMonthPicker.setPicker(yearMonthList);
        //日期数据
        mBinding.labelThree.setText(selectedYearMonth);

        if (filterPicker == null) {
            //过滤选择器
            PickerOptions filterPickerOptions = new PickerOptions(1);
            filterPickerOptions.context = this;
            filterPickerOptions.optionsSelectListener = new OrderTypePickListener(this);
            OrderActionsBinder actionsBinder = new OrderActionsBinder(this);
            //自定义布局
            filterPickerOptions.layoutRes = R.layout.pickerview_custom_options;
            filterPickerOptions.customListener = actionsBinder;
            filterPickerOptions.isDialog = false;
            filterPickerOptions.itemsVisibleCount = 5;
            filterPickerOptions.lineSpacingMultiplier = 2.0F;
            filterPickerOptions.dividerColor = getResources().getColor(R.color.live_bssjtj_title_color);
            filterPickerOptions.decorView = (ViewGroup) ViewFinder.findViewInDecor(mContext, android.R.id.content);
            filterPickerOptions.textColorOut = ThemeAttrUtils.resolveThemeAttr(UserOrderActivity.this,
                R.attr.skin_common_custom_option_wheelview_out_text_color);
            filterPickerOptions.textColorCenter = ThemeAttrUtils.resolveThemeAttr(UserOrderActivity.this,
                R.attr.skin_common_text_color2);
            filterPickerOptions.textColorTitle = ThemeAttrUtils.resolveThemeAttr(UserOrderActivity.this,
                R.attr.skin_live_bssjtj_title_color);
            filterPicker = new OptionsPickerView<>(filterPickerOptions);
        }
        //选择的数据
        filterPicker.setPicker(Arrays.asList(filterOptions));
        //过滤数据，当前第几个
        filterPicker.setSelectOptions(selectedMonthIndex == -1 ? DEFAULT_INDEX : selectedMonthIndex);


        // Boxes are checked before their listeners are bound, so this setup does not trigger
        // onCheckedChanged and a second request. A tab value other than 0 or 1 leaves both
        // unchecked.
        mBinding.checkFirst.setChecked(initialTab == 0 ? true : false);
        mBinding.checkSecond.setChecked(initialTab == 1 ? true : false);

        // 现在绑定监听器
        mBinding.checkFirst.setOnCheckedChangeListener(this);
        mBinding.checkSecond.setOnCheckedChangeListener(this);

        // 监听日历和筛选的点击
        mBinding.labelFour.setOnClickListener(this);
        mBinding.labelThree.setOnClickListener(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_order;
    }

    //选中全年时的年份
    private String monthSrc() {
        // Returns the year for a whole-year label: "<year>全年" becomes just the year digits. Labels
        // containing "月", the value "全部" and empty text give "".
        String textMonth = "";
        if (!TextUtils.isEmpty(this.selectedYearMonth) && !this.selectedYearMonth.contains("月")
                && !"全部".equals(this.selectedYearMonth)) {
            textMonth = selectedYearMonth.replace("全年", "").replace("月", "");
        }
        return textMonth;
    }

    //选中月份时转为 年-月 格式
    private String monthSelected() {
        // Turns a month label into year-month form: "<year>年3月" becomes "<year>-3", whose "-" sits
        // two characters from the end, so a "0" is inserted to give "<year>-03"; "<year>年12月"
        // stays "<year>-12". "全部" gives "", where lastIndexOf returns -1 and 0 - (-1) is 1, so
        // nothing is inserted. Whole-year labels skip all this and return "".
        String searchMonth = "";
        if (!TextUtils.isEmpty(this.selectedYearMonth) && !this.selectedYearMonth.contains("全年")) {//月
            searchMonth = "全部".equals(this.selectedYearMonth) ? "" :
                this.selectedYearMonth.replace("年", "-")
                    .replace("月", "");
            StringBuilder time = new StringBuilder(searchMonth);
            int i = time.lastIndexOf("-");
            if (searchMonth.length() - i == 2) {
                //单个数改为双位数
                time.insert(i + 1, "0");
            }
            searchMonth = time.toString();
        }

        return searchMonth;
    }

    //重置分页和列表
    public final void reset() {
        // Used before a fresh first-page request; load-more stays off until requestOrders enables
        // it again on its next success.
        pageNo = 1;
        orderAdapter.getLoadMoreModule().setEnableLoadMore(false);
        orderAdapter.setList(null);
    }


    @Override
    public void onClick(View view) {
        if (view == mBinding.labelThree) {
            yearMonthPicker.show();
        }
        if (view == mBinding.labelFour) {
            filterPicker.show();
        }
    }


    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // A non-empty play_chose opens the rope plan detail, otherwise the plain plan detail, both
        // with the item's plan id and "0".
        UserOrderPlanBean.ListDTO item = (UserOrderPlanBean.ListDTO) adapter.getItem(position);
        //按是否有玩法选择进入不同的方案详情
        if (!TextUtils.isEmpty(item.getPlay_chose())) {
            ExpertRopePlanDetailActivity.openRopePlanDetail(this, this,
                item.getPlan_id(), "0");
        } else {
            ExpertPlanDetailActivity.openPlanDetail(this, this,
                item.getPlan_id(), "0");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a box turning checked changes orderType; a box being unchecked is ignored here.
        if (buttonView == mBinding.checkFirst && isChecked) {
            orderType = 0; // 第一个状态
        } else if (buttonView == mBinding.checkSecond && isChecked) {
            orderType = 1; // 第二个状态
        }
        // 逻辑发生变化，重新获取数据
        if (isChecked) {
            // Syncing both boxes makes them act as a pair: the other box is unchecked, which
            // re-enters this method with isChecked false and does nothing, so only one reset and
            // request run.
            mBinding.checkFirst.setChecked(orderType == 0 ? true : false);
            mBinding.checkSecond.setChecked(orderType == 1 ? true : false);
            this.reset();
            this.requestOrders();
        }
    }
}
