/*
 * Lists the user's plans, filtered by a date range, a play-type tab and a state filter, and pages
 * through them with the adapter's load-more module. pointType, passed in through start, chooses
 * the request: "0" calls bindDevice with the state filter and "1" calls queryTrend without it; the
 * callbacks are given the page index they were asked for. Changing a date or a tab resets the page
 * to 1 and reloads. Row taps open a detail dialog or a detail screen depending on the plan's state
 * and play type, or start deletion through a confirmation dialog.
 */
package cn.belrotec.score.module.mine.model;

import app.comment.dialog.MemoPointRefreshListener;
import app.comment.dialog.DismissDialogClickListener;
import app.comment.dialog.MemoPlanClickListener;
import app.comment.dialog.MemoFinishClickListener;
import app.comment.dialog.UserMemoPointLoadMoreListener;
import app.comment.dialog.MemoPointCheckListener;

import app.util.DateUtils;
import app.util.ToastUtil;
import app.api.ApiClient;
import app.databinding.OpinionTabBinding;
import expert.plan.listener.DialogUtils;
import app.net.OnSuccessAndFaultSub;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.recharge.PlanDetailDialog;
import app.mine.adapter.UserPointAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.OnTabSelectListener;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Date;

import net.ybsm.yqds.R;

public class UserMemoPointActivity extends RBaseActivity<OpinionTabBinding> implements View.OnClickListener, OnItemChildClickListener, OnTabSelectListener {
    public static final int defaultCode = 0;
    /**
     * Pages start at 1; every new filter resets to this value before reloading.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * Starts at -1, which matches no tab, so the first tab selection always passes the same-tab
     * check in onTabSelect and loads data.
     */
    public int selectedTab = -1;
    public final String[] tabTitles = {"全部", "进球", "胜平负", "串关"};
    /**
     * Date fields hold 1-based months; the date picker's 0-based months are converted when these
     * are set and when the picker is opened.
     */
    public int startMonth;
    public int endMonth;
    public int startDay;
    public int endDay;
    public UserPointAdapter planAdapter;
    public int startYear;
    public int endYear;
    public int stateFilter = 0;
    /**
     * "0" selects the bindDevice request and "1" the queryTrend one; initEventAndData replaces
     * this value with the one from the previous page.
     */
    public String pointType="0";
    @Override
    public int getLayoutID() {
        return R.layout.activity_user_memo_point;
    }
    @Override
    public int setFragmentContainerResId() {
        return 0;
    }


    /**
     * Stores the type as a string under "POINTTYPE_TAB" for initEventAndData to read back as
     * pointType.
     */
    public static void start(Context context, Activity activity, int type) {
        putParmToNextPage("POINTTYPE_TAB", String.valueOf(type));
        toNextActivity(context, UserMemoPointActivity.class, activity);
    }

    public final void loadPlans(int pageIndex) {
        String title1 = mBinding.emailTextTwo.getText().toString();
        // A start label still showing " - " means no start date was picked, so the query is sent
        // with an empty start time.
        if (" - ".equals(title1)) {
            title1 = "";
        }
        String startTime = "";
        if (!TextUtils.isEmpty(title1)) {
            // Puts the year in front of the "MM-dd" label, so a label of "03-05" becomes the start
            // year, a dash, then "03-05".
            startTime = String.format("%02d-%s", startYear, title1);
        }
        String endTime = mBinding.emailTextOne.getText().toString();
        if (!TextUtils.isEmpty(endTime)) {
            endTime = String.format("%02d-%s", endYear, endTime);
        }
        if ("0".equals(pointType)){
            // Sends the current state filter, and the callback keeps pageIndex to know which page
            // arrived.
            ApiClient.getInstance().bindDevice(startTime, endTime, pageIndex, toPlayType(selectedTab), stateFilter, new OnSuccessAndFaultSub(new MemoPointListCallback(this, pageIndex), this));
        }else {
            ApiClient.getInstance().queryTrend(startTime, endTime, pageIndex, toPlayType(selectedTab), new OnSuccessAndFaultSub(new MemoPlanListCallback(this, pageIndex), this));
        }
    }

    /**
     * 0 updates the start label and 1 the end label; any other value, such as the -1 used at
     * startup, only resets paging and reloads.
     */
    public final void updateDateLabel(int type) {
        if (type == 0) {
            //开始时间
            mBinding.emailTextTwo.setText(String.format("%02d-%02d", startMonth, startDay));
        } else if (type == 1) {
            mBinding.emailTextOne.setText(String.format("%02d-%02d", endMonth, endDay));
        }
        pageIndex = 1;
        // Clears the refresh layout's no-more-data flag so that paging can start again from page
        // 1.
        mBinding.statusInclude.refreshLayout.setNoMoreData(false);
        loadPlans(pageIndex);

    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        pointType=getStringFromPrePage("POINTTYPE_TAB");
        // Type "1" hides the radio group, since the queryTrend request sent for that type takes no
        // state filter.
        if ("1".equals(pointType)){
            mBinding.radioGroup.setVisibility(View.INVISIBLE);
        }
        mBinding.textTwo.setText("0".equals(pointType)?"投入方案":"保存方案");
        mBinding.imageView.setOnClickListener(new MemoFinishClickListener(this));

        mBinding.textOne.setVisibility(View.INVISIBLE);
        mBinding.segmentTabs.setTabData(tabTitles);
        mBinding.segmentTabs.setOnTabSelectListener(this);
        mBinding.radioGroup.setOnCheckedChangeListener(new MemoPointCheckListener(this));

        // The start date defaults to seven days before today, but it only seeds the date picker;
        // the start label stays " - " and so is left out of the query until a date is picked.
        String startTime = DateUtils.addDaysFormatted(DateUtils.getToday(), "-7");
        // The substrings expect the date to start with a 4-digit year, then 2-digit month and day
        // at offsets 5 and 8.
        startYear = Integer.parseInt(startTime.substring(0, 4));
        startMonth = Integer.parseInt(startTime.substring(5, 7));
        startDay = Integer.parseInt(startTime.substring(8, 10));

        String endTime = DateUtils.getToday();
        endYear = Integer.parseInt(endTime.substring(0, 4));
        endMonth = Integer.parseInt(endTime.substring(5, 7));
        endDay = Integer.parseInt(endTime.substring(8, 10));

        mBinding.emailTextOne.setText(String.format("%02d-%02d", endMonth, endDay));
        mBinding.emailTextTwo.setText(" - ");

        mBinding.statusInclude.refreshLayout.setBackgroundResource(R.color.main_setttig_bg);
        SmartRefreshLayout refreshLayout = mBinding.statusInclude.refreshLayout;
        refreshLayout.mRefreshListener = new MemoPointRefreshListener(this);
        // Pull-up loading on the refresh layout is turned off because paging is done by the
        // adapter's load-more module set up below.
        refreshLayout.setEnableLoadMore(false);

        mBinding.statusInclude.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (planAdapter == null) {
            planAdapter = new UserPointAdapter();
            planAdapter.addChildClickViewIds(R.id.ll_match_info, R.id.ll_const_info, R.id.ll_point_state, R.id.iv_delter, R.id.ll_pay_layout, R.id.rl_match,R.id.tv_delect);
            planAdapter.setOnItemChildClickListener(this);
            planAdapter.setEmptyView(R.layout.empty_view);
        }
        mBinding.statusInclude.recyclerView.setAdapter(planAdapter);

        BaseLoadMoreModule loadMoreModule = planAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new UserMemoPointLoadMoreListener(this));
        loadMoreModule.setEnableLoadMore(true);
        planAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Automatic load-more does not fire when the first page does not fill the screen.
        planAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        mBinding.emailTextTwo.setOnClickListener(this);
        mBinding.emailTextOne.setOnClickListener(this);

        // Makes the first request with the default dates: no start time and today as the end time.
        updateDateLabel(-1);
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.emailTextTwo) {
            DatePickerDialog datePickerUtil = new DatePickerDialog(this, R.style.dialog_date, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            startYear = year;
                            // DatePicker months are 0-based, so picking March gives 2 and is
                            // stored as 3; the picker is opened with startMonth - 1 for the same
                            // reason.
                            startMonth = month + 1;
                            startDay = day;
                            updateDateLabel(0);
                        }
                    },
                    startYear, startMonth - 1, startDay);

            datePickerUtil.getDatePicker().setMaxDate(new Date().getTime());//设置最大时间为当前系统时间
            datePickerUtil.show();
        }
        if (view == mBinding.emailTextOne) {
            DatePickerDialog datePickerUtil = new DatePickerDialog(this, R.style.dialog_date, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            endYear = year;
                            endMonth = month + 1;
                            endDay = day;
                            updateDateLabel(1);
                        }
                    },
                    endYear, endMonth - 1, endDay);

            datePickerUtil.getDatePicker().setMaxDate(new Date().getTime());//设置最大时间为当前系统时间
            datePickerUtil.show();
        }
        if (view==mBinding.textOne){

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ExpertPersonPlansBean info = (ExpertPersonPlansBean) adapter.getItem(position);
        if (view.getId() == R.id.ll_match_info||view.getId()==R.id.ll_pay_layout||view.getId()==R.id.rl_match) {
            // State "2" shows the plan in a dialog instead of a detail screen, and state "0" shows
            // only a toast saying the plan is still under review.
            if("2".equals(info.getState())){
                new PlanDetailDialog().show(getSupportFragmentManager(), info);
                return;
            }
            if ("0".equals(info.getState())) {
                ToastUtil.showShort("方案正在加急审核中，请稍后查看");
                return;
            }
            int type=0;
            try {
                // A play type that does not parse counts as 0 and opens the normal detail screen;
                // types above 5 open the rope plan screen.
                type=Integer.parseInt(info.getPlay_type());
            }catch (NumberFormatException ignored){

            }
            if (type>5){
                ExpertRopePlanDetailActivity.openRopePlanDetail(this, this, info.getId(), pointType);
            }else {
                ExpertPlanDetailActivity.openPlanDetail(this, this, info.getId(), pointType);
            }
            // The first time a user opens a plan that is not their own, it is marked as their own
            // and its read count goes up locally, for example "12" becomes "13"; a count that is
            // not a number stays the same but the mark is still set.
            if (!info.isIs_self()) {
                info.setIs_self(true);
                try {
                    int count = Integer.parseInt(info.getTotal_read());
                    info.setTotal_read(String.valueOf(++count));
                } catch (NumberFormatException ignored) {
                   
                }
                adapter.notifyDataSetChanged();
            }
        }
        if (view.getId() == R.id.ll_match_info) {

        }
        if (view.getId() == R.id.ll_const_info) {
            UserOrderActivity.start(this, this, 1);
        }
        if (view.getId() == R.id.ll_point_state) {
            // The state view only responds for state "2", the same case that shows the dialog in
            // the row branch above.
            if (!"2".equals(info.getState())) {
                return;
            }
            new PlanDetailDialog().show(getSupportFragmentManager(), info);
        }
        if (view.getId() == R.id.iv_delter) {
            // Sends a request with the plan's id and the bean; what happens next is up to
            // UserMemoPlanCallback.
            ApiClient.getInstance().getProfile(Integer.parseInt(info.getId()), new OnSuccessAndFaultSub(new UserMemoPlanCallback(this, info), this));
        }

        if (view.getId() == R.id.tv_delect) {
            // The delete confirmation uses a custom layout; cancel closes it through
            // DismissDialogClickListener, and the delete button gives the plan and the dialog to
            // MemoPlanClickListener.
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.setView(View.inflate(this, R.layout.dialog_remove_layout, null));

            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

            View cancelButton = DialogUtils.findView(dialog, params, R.id.bt_cancel);
            cancelButton.setOnClickListener(new DismissDialogClickListener(this, dialog));

            TextView delectButton = dialog.findViewById(R.id.bt_delect);
            delectButton.setOnClickListener(new MemoPlanClickListener(this, info, dialog));
        }

    }

    @Override
    public void onTabSelect(int position) {
        // Choosing the tab that is already selected does not reload.
        if (selectedTab == position){
            return;
        }
        selectedTab = position;
        pageIndex = 1;
        // Load-more is turned off while page 1 of the new tab is being loaded.
        planAdapter.getLoadMoreModule().setEnableLoadMore(false);
        loadPlans(pageIndex);
    }

    @Override
    public void onTabReselect(int i) {
    }

    /**
     * Turns a tab index into the play-type code sent to the server: 1 gives 2, 2 gives 1, 3 gives
     * 3, 4 gives 5, and 0 or any other index gives 0.
     */
    public final int toPlayType(int position) {
        int playType = 0;
        switch (position) {
            case 1:
                playType = 2;
                break;
            case 2:
                playType = 1;
                break;
            case 3:
                playType = 3;
                break;
            case 4:
                playType = 5;
                break;
            default:
                break;
        }

        return playType;
    }
}
