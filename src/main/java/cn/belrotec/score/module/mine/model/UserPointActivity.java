/*
 * Shows a user's paged list of point plans, filtered by a start/end date range and a play-type
 * tab. The pointType passed from the previous page picks one of three request routes. The range
 * can change through four preset checkboxes (setDateRange), two date pickers (onClick then
 * refreshDateText) or a tab switch (onTabSelect), and each of these calls reset to return to page
 * 1 and then calls loadPoints. loadPoints reads the range back from the two date TextViews, so
 * those texts, not the int fields alone, decide whether a request is sent. onPointsLoaded takes a
 * loaded page, fills or appends the adapter and advances pageIndex.
 */
package cn.belrotec.score.module.mine.model;

import app.mine.adapter.UserPointAdapter;
import app.api.ApiClient;
import app.databinding.MemberCenterBaseBinding;
import expert.plan.listener.DialogUtils;
import app.comment.dialog.PointBackListener;
import app.comment.dialog.PointDialogDismissListener;
import app.comment.dialog.PointLoadMoreListener;
import app.comment.dialog.PointPlanClickListener;
import app.comment.dialog.PointRefreshListener;
import app.comment.dialog.UserPointCheckedListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import app.recharge.PlanDetailDialog;
import app.prefs.PrefsHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api2.PlanPointApi;
import com.flyco.tablayout.listener.OnTabSelectListener;
import app.util.DateUtils;
import app.util.ToastUtil;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.ExpertLeagueDistributionActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.mine.model.bean.UserAllPointBean;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

/**
 * 方案
 **/
public class UserPointActivity extends RBaseActivity<MemberCenterBaseBinding> implements View.OnClickListener, OnItemChildClickListener, OnTabSelectListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Next 1-based page to request; reset sets it back to 1, and onPointsLoaded advances it only
     * after a full page.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * When 3, detail pages are opened with plan type "2" instead of pointType; it is also sent
     * with the pointType "0" request.
     */
    public int listType = 0;
    public UserPointAdapter adapter;
    /**
     * Starts at -1 so the first selection, including tab 0, differs and triggers a load;
     * mapTabToType maps -1 to type 0, the same as tab 0.
     */
    public int selectedTab = -1;
    public final String[] tabTitles = new String[]{"全部", "进球", "胜平负", "串关"};
    /**
     * Months here are 1-based; DatePicker and Calendar months are 0-based, so every read adds 1
     * and every seed subtracts 1.
     */
    public int startYear, startMonth, startDay, endYear, endMonth, endDay;
    /**
     * "0", "1" or any other value picks the title, which filter views show and which endpoint
     * loadPoints calls.
     */
    public String pointType = "0";
    /**
     * Only read through isMorning; when false, the today preset is chosen at start regardless of
     * the hour.
     */
    public boolean morningOnly = true;
    public static final int DEFAULT_VALUE = 0;

    /**
     * The flag travels as a string, and initEventAndData turns it back with Boolean.parseBoolean,
     * so only "true" (ignoring case) yields true.
     */
    public static void startWithType(Context context, Activity activity, int position, boolean tag) {
        putParmToNextPage("POINTTYPE_TAB", String.valueOf(position));
        putParmToNextPage("POINTTYPE_RADIOTYPE", String.valueOf(tag));
        toNextActivity(context, UserPointActivity.class, activity);
    }

    /**
     * Sends no POINTTYPE_RADIOTYPE value, so morningOnly can keep its default of true on the next
     * page.
     */
    public static void start(Context context, Activity activity, int position) {
        putParmToNextPage("POINTTYPE_TAB", String.valueOf(position));
        toNextActivity(context, UserPointActivity.class, activity);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_point;
    }

    @Override
    public int setFragmentContainerResId() {
        return DEFAULT_VALUE;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The tab position sent by start or startWithType becomes pointType as its decimal string,
        // so position 1 gives "1".
        String stringFromPrePage = getStringFromPrePage("POINTTYPE_TAB");
        pointType = stringFromPrePage;
        if (!"0".equals(pointType)) {
            mBinding.leftLayout.setVisibility(View.GONE);
        }
        if ("1".equals(pointType)) {
            mBinding.filterLayout.setVisibility(View.GONE);
        } else {
            mBinding.filterLayout.setVisibility(View.VISIBLE);
        }
        // Only overwrites the default when the previous page sent a value.
        if (getStringFromPrePage("POINTTYPE_RADIOTYPE") != null) {
            morningOnly = Boolean.parseBoolean(getStringFromPrePage("POINTTYPE_RADIOTYPE"));
        }
        mBinding.textViewFive.setText("0".equals(pointType) ? "彩旺赛" : "1".equals(pointType) ? "保存单" : "无限赢");
        mBinding.imageView.setOnClickListener(new PointBackListener(this));
        mBinding.textViewFour.setVisibility(View.INVISIBLE);
        mBinding.segmentTabLayout.setTabData(tabTitles);
        mBinding.segmentTabLayout.setOnTabSelectListener(this);
        // The substrings assume getToday returns yyyy-MM-dd. This start is seven days back, but
        // the start text is never filled from it here.
        String strData = DateUtils.getToday();
        strData = DateUtils.addDaysFormatted(strData, "-7");
        String year = strData.substring(0, 4);
        String month = strData.substring(5, 7);
        String day = strData.substring(8, 10);
        startYear = Integer.parseInt(year);
        startMonth = Integer.parseInt(month);
        startDay = Integer.parseInt(day);
        strData = DateUtils.getToday();
        year = strData.substring(0, 4);
        month = strData.substring(5, 7);
        day = strData.substring(8, 10);
        endYear = Integer.parseInt(year);
        endMonth = Integer.parseInt(month);
        endDay = Integer.parseInt(day);
        mBinding.emailTextView.setText(String.format("%02d-%02d", endMonth, endDay));
        // The start text holds the " - " placeholder, which loadPoints treats as empty, so nothing
        // is requested until a preset or a picker fills it.
        mBinding.emailTextViewTwo.setText(" - ");
        mBinding.memberPrizeLayout.refreshLayout.setBackgroundResource(R.color.main_setttig_bg);
        SmartRefreshLayout refreshLayout = mBinding.memberPrizeLayout.refreshLayout;
        refreshLayout.mRefreshListener = new PointRefreshListener(this);
        // Pull-up loading is left to the adapter's load-more module configured below, not to the
        // refresh layout.
        refreshLayout.setEnableLoadMore(false);
        mBinding.memberPrizeLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once and reused if this method runs again, so child-click ids and
        // listeners are not added twice.
        if (adapter == null) {
            adapter = new UserPointAdapter();
            adapter.addChildClickViewIds(R.id.ll_match_info, R.id.ll_const_info, R.id.ll_point_state, R.id.iv_delter, R.id.ll_pay_layout, R.id.rl_match, R.id.tv_delect);
            adapter.setOnItemChildClickListener(this);
            adapter.setEmptyView(R.layout.empty_view);
        }
        mBinding.memberPrizeLayout.recyclerView.setAdapter(adapter);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new PointLoadMoreListener(this));
        loadMoreModule.setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, a first page that does not fill the screen does not immediately ask for
        // more.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mBinding.emailTextViewTwo.setOnClickListener(this);
        mBinding.emailTextView.setOnClickListener(this);
        mBinding.titleText.setOnClickListener(this);
        // The listeners are attached before the initial setChecked calls, so checking a preset box
        // below fires onCheckedChanged.
        mBinding.radioGroup.setOnCheckedChangeListener(new UserPointCheckedListener(this));
        this.mBinding.checkBoxOne.setOnCheckedChangeListener(this);
        this.mBinding.checkBoxTwo.setOnCheckedChangeListener(this);
        this.mBinding.checkBoxThree.setOnCheckedChangeListener(this);
        this.mBinding.checkBoxFour.setOnCheckedChangeListener(this);
        this.mBinding.checkBoxOne.setChecked(false);
        // Before noon with morningOnly set, yesterday's box is checked; otherwise today's box is.
        // Whichever box becomes newly checked fires setDateRange, which fills both date texts and
        // makes the first request.
        this.mBinding.checkBoxTwo.setChecked(this.isMorning());
        this.mBinding.checkBoxThree.setChecked(!this.isMorning());
        this.mBinding.checkBoxFour.setChecked(false);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecks are ignored, so setDateRange and refreshDateText can clear the other boxes
        // without starting extra loads.
        if (!isChecked) {
            return;
        }

        switch (buttonView.getId()) {
            case R.id.cb_box1:
                this.setDateRange(1);
                break;
            case R.id.cb_box2:
                this.setDateRange(2);
                break;
            case R.id.cb_box3:
                this.setDateRange(3);
                break;
            case R.id.cb_box4:
                this.setDateRange(4);
        }
    }

    /**
     * Each branch writes the start and end fields and shows them as MM-dd, the end in
     * emailTextView and the start in emailTextViewTwo. It then clears the other preset boxes, and
     * the list is reset to page 1 and reloaded. 1 is last week, 2 is yesterday, 3 is today and 4
     * is the current Monday-to-Sunday week. A value outside 1 to 4 changes no dates but still
     * reloads.
     */
    public final void setDateRange(int dayRange) {
        Calendar calendar = Calendar.getInstance();

        if (dayRange == 1) {
            // With Monday as the first day, stepping back a week and then setting Monday lands on
            // the previous week's Monday; adding 6 days then gives that week's Sunday.
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            // 设置为上周的第一天
            calendar.add(Calendar.WEEK_OF_YEAR, -1);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

            this.startYear = calendar.get(Calendar.YEAR);
            this.startMonth = calendar.get(Calendar.MONTH) + 1;
            this.startDay = calendar.get(Calendar.DAY_OF_MONTH);

            // 设置为上周的最后一天
            calendar.add(Calendar.DATE, 6);

            this.endYear = calendar.get(Calendar.YEAR);
            this.endMonth = calendar.get(Calendar.MONTH) + 1;
            this.endDay = calendar.get(Calendar.DAY_OF_MONTH);
            this.mBinding.emailTextView.setText(String.format("%02d-%02d", this.endMonth, this.endDay));
            this.mBinding.emailTextViewTwo.setText(String.format("%02d-%02d", this.startMonth, this.startDay));
            this.mBinding.checkBoxTwo.setChecked(false);
            this.mBinding.checkBoxThree.setChecked(false);
            this.mBinding.checkBoxFour.setChecked(false);
        }

        if (dayRange == 2) {
            // Yesterday is used as both start and end, a one-day range.
            calendar.add(Calendar.DATE, -1);
            this.startYear = calendar.get(Calendar.YEAR);
            this.startMonth = calendar.get(Calendar.MONTH) + 1;
            this.startDay = calendar.get(Calendar.DAY_OF_MONTH);
            this.endYear = this.startYear;
            this.endMonth = this.startMonth;
            this.endDay = this.startDay;
            this.mBinding.emailTextView.setText(String.format("%02d-%02d", this.endMonth, this.endDay));
            this.mBinding.emailTextViewTwo.setText(String.format("%02d-%02d", this.startMonth, this.startDay));
            this.mBinding.checkBoxOne.setChecked(false);
            this.mBinding.checkBoxThree.setChecked(false);
            this.mBinding.checkBoxFour.setChecked(false);
        }

        if (dayRange == 4) {
            // Calendar numbers Sunday as 1 and Monday as 2, so Sunday is moved to 8 to count it as
            // the week's last day. A Wednesday (4) moves by 2 - 4 = -2 days to Monday, and a
            // Sunday (8) moves back 6 days to the Monday before.
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            if (dayOfWeek == Calendar.SUNDAY) {
                dayOfWeek += 7;
            }

            calendar.add(Calendar.DATE, 2 - dayOfWeek);

            this.startYear = calendar.get(Calendar.YEAR);
            this.startMonth = calendar.get(Calendar.MONTH) + 1;
            this.startDay = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.add(Calendar.DATE, 6);
            this.endYear = calendar.get(Calendar.YEAR);
            this.endMonth = calendar.get(Calendar.MONTH) + 1;
            this.endDay = calendar.get(Calendar.DAY_OF_MONTH);
            this.mBinding.emailTextView.setText(String.format("%02d-%02d", this.endMonth, this.endDay));
            this.mBinding.emailTextViewTwo.setText(String.format("%02d-%02d", this.startMonth, this.startDay));
            this.mBinding.checkBoxOne.setChecked(false);
            this.mBinding.checkBoxTwo.setChecked(false);
            this.mBinding.checkBoxThree.setChecked(false);
        }

        // Today alone is both start and end.
        if (dayRange == 3) {
            this.startYear = calendar.get(Calendar.YEAR);
            this.startMonth = calendar.get(Calendar.MONTH) + 1;
            this.startDay = calendar.get(Calendar.DAY_OF_MONTH);
            this.endYear = this.startYear;
            this.endMonth = this.startMonth;
            this.endDay = this.startDay;
            this.mBinding.emailTextView.setText(String.format("%02d-%02d", this.endMonth, this.endDay));
            this.mBinding.emailTextViewTwo.setText(String.format("%02d-%02d", this.startMonth, this.startDay));
            this.mBinding.checkBoxOne.setChecked(false);
            this.mBinding.checkBoxTwo.setChecked(false);
            this.mBinding.checkBoxFour.setChecked(false);
        }

        // Resets before loading so the request asks for page 1 and load-more stays off until that
        // page arrives.
        this.reset();
        this.loadPoints(this.pageIndex);
    }

    @Override
    public void onClick(View v) {
        if (v == this.mBinding.emailTextViewTwo) {
            // The picker month is 0-based, hence +1 when storing and -1 when seeding the picker
            // with the current start.
            DatePickerDialog dialog = new DatePickerDialog(this, R.style.dialog_date, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    UserPointActivity.this.startYear = year;
                    UserPointActivity.this.startMonth = month + 1;
                    UserPointActivity.this.startDay = dayOfMonth;
                    refreshDateText(UserPointActivity.this, 0);
                }
            }, this.startYear, this.startMonth - 1, this.startDay);
            // Dates after the current moment cannot be picked.
            dialog.getDatePicker().setMaxDate((new Date()).getTime());
            dialog.show();
        }

        if (v == this.mBinding.emailTextView) {
            DatePickerDialog dialog = new DatePickerDialog(this, R.style.dialog_date, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    UserPointActivity.this.endYear = year;
                    UserPointActivity.this.endMonth = month + 1;
                    UserPointActivity.this.endDay = dayOfMonth;
                    refreshDateText(UserPointActivity.this, 1);
                }
            }, this.endYear, this.endMonth - 1, this.endDay);
            dialog.getDatePicker().setMaxDate((new Date()).getTime());
            dialog.show();
        }

        TextView textView = this.mBinding.textViewFour;
        // Opens the league distribution page for the stored USER_ID, or for 0 when none is stored.
        if (v == mBinding.titleText) {
            putParmToNextPage("EXPERT_USER_ID", String.valueOf((int) (Integer) PrefsHelper.get("USER_ID", 0)));
            toNextActivity(this, ExpertLeagueDistributionActivity.class, this);
        }

    }

    /**
     * Tag 0 refreshes only the start text and tag 1 only the end text; any other tag changes no
     * text but still reloads. All preset boxes are cleared because a hand-picked date no longer
     * matches a preset, and those unchecks start no load.
     */
    public static void refreshDateText(UserPointActivity activity, int tag) {
        if (tag == 0) {
            String startText = String.format("%02d-%02d", activity.startMonth, activity.startDay);
            activity.mBinding.emailTextViewTwo.setText(startText);
        } else if (tag == 1) {
            String endText = String.format("%02d-%02d", activity.endMonth, activity.endDay);
            activity.mBinding.emailTextView.setText(endText);
        }

        activity.mBinding.checkBoxOne.setChecked(false);
        activity.mBinding.checkBoxTwo.setChecked(false);
        activity.mBinding.checkBoxThree.setChecked(false);
        activity.mBinding.checkBoxFour.setChecked(false);
        activity.reset();
        // Clears any earlier no-more-data state on the refresh layout before the new range is
        // loaded from page 1.
        activity.mBinding.memberPrizeLayout.refreshLayout.setNoMoreData(false);
        activity.loadPoints(activity.pageIndex);
    }

    /**
     * Summary counts are written only for page 1. Page 1 replaces the list, and later pages append
     * to it. Fewer than 10 items ends paging, while 10 or more advance pageIndex; pages of 10, 10
     * and 4 items leave pageIndex at 3 with paging ended.
     */
    public static void onPointsLoaded(UserPointActivity activity, UserAllPointBean bean) {
        if (activity.pageIndex == 1) {
            activity.mBinding.textViewTwo.setText(String.format("投入  %s", bean.getPoints()));
            activity.mBinding.textViewThree.setText(String.format("回报  %s", bean.getPoints_succ()));
            activity.mBinding.textViewOne.setText(String.format("共%s笔", bean.getTotal()));
        }

        List<ExpertPersonPlansBean> plans = bean.getList();

        for (int index = 0; index < plans.size(); ++index) {
            ExpertPersonPlansBean plan = plans.get(index);
            // Swipe-to-delete is on only for pointType "1", and pointType "2" forces plan type "3"
            // on every item.
            plan.setbSwipeMove("1".equals(activity.pointType));
            plan.setUser_plan(true);
            if ("2".equals(activity.pointType)) {
                plan.setPlan_type("3");
            }
        }

        // Undoes the disable done by reset, so the next page can be requested.
        activity.adapter.getLoadMoreModule().setEnableLoadMore(true);
        if (activity.pageIndex == 1) {
            activity.adapter.setList(plans);
            // An empty first page shows the empty layout.
            if (plans.size() == 0) {
                activity.adapter.setEmptyView(R.layout.empty_view);
            }
        } else {
            activity.adapter.addData(plans);
        }

        if (bean.getList().size() < 10) {
            activity.adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            ++activity.pageIndex;
            activity.adapter.getLoadMoreModule().loadMoreComplete();
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every item is an ExpertPersonPlansBean.
        ExpertPersonPlansBean bean = (ExpertPersonPlansBean) adapter.getItem(position);
        if (view.getId() == R.id.ll_match_info || view.getId() == R.id.ll_pay_layout || view.getId() == R.id.rl_match) {
            // State "2" shows the plan dialog and state "0" a still-under-review toast; any other
            // state opens a detail page.
            if ("2".equals(bean.getState())) {
                (new PlanDetailDialog()).show(getSupportFragmentManager(), bean);
                return;
            }
            if ("0".equals(bean.getState())) {
                ToastUtil.showShort("方案正在加急审核中，请稍后查看");
                return;
            }
            int playType = DEFAULT_VALUE;

            // A missing or non-numeric play type stays 0 and opens the ordinary detail page; a
            // value above 5 opens the rope plan detail instead.
            try {
                playType = Integer.parseInt(bean.getPlay_type());
            } catch (NumberFormatException e) {
            }

            // listType 3 passes "2"; otherwise the current pointType is passed.
            String plans_type = this.listType == 3 ? "2" : this.pointType;
            if (playType > 5) {
                ExpertRopePlanDetailActivity.openRopePlanDetail(this, this, bean.getId(), plans_type);
            } else {
                ExpertPlanDetailActivity.openPlanDetail(this, this, bean.getId(), plans_type);
            }

            // The first open marks the item as the user's own and adds one to its read count. A
            // non-numeric count is left unchanged, and the list is redrawn either way.
            if (!bean.isIs_self()) {
                bean.setIs_self(true);

                try {
                    bean.setTotal_read(String.valueOf(Integer.parseInt(bean.getTotal_read()) + 1));
                } catch (NumberFormatException e) {
                }

                adapter.notifyDataSetChanged();
            }
        }

        if (view.getId() == R.id.ll_const_info) {
            UserOrderActivity.start(this, this, 1);
        }

        // Only plans in state "2" show the detail dialog from the state badge.
        if (view.getId() == R.id.ll_point_state) {
            if (!"2".equals(bean.getState())) {
                return;
            }

            (new PlanDetailDialog()).show(getSupportFragmentManager(), bean);
        }

        if (view.getId() == R.id.iv_delter) {
            // The plan id must parse as an int; otherwise NumberFormatException is thrown here.
            ApiClient.getInstance().getProfile(Integer.parseInt(bean.getId()), new OnSuccessAndFaultSub(new UserPlanRemoveCallback(this, bean), this));
        }

        view.getId();
        if (view.getId() == R.id.tv_delect) {
            AlertDialog dialog = (new AlertDialog.Builder(this)).create();
            View contentView = View.inflate(this, R.layout.dialog_remove_layout, null);
            dialog.setView(contentView);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            DialogUtils.findView(dialog, lp, R.id.bt_cancel).setOnClickListener(new PointDialogDismissListener(this, dialog));
            dialog.findViewById(R.id.bt_delect).setOnClickListener(new PointPlanClickListener(this, bean, dialog));
        }

    }

    @Override
    public void onTabSelect(int position) {
        // Selecting the tab already shown reloads nothing.
        if (this.selectedTab != position) {
            this.selectedTab = position;
            this.reset();
            this.loadPoints(this.pageIndex);
        }
    }

    @Override
    public void onTabReselect(int position) {
    }

    /**
     * Disabling load-more keeps the module from asking for a later page while page 1 is being
     * reloaded; onPointsLoaded enables it again.
     */
    public final void reset() {
        this.pageIndex = 1;
        this.adapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    /**
     * Turns a tab position into the API type. Tab 0 "全部" and the unset -1 give 0, tab 1 "进球" gives
     * 2, tab 2 "胜平负" gives 1 and tab 3 "串关" gives 3.
     */
    public final int mapTabToType(int position) {
        switch (position) {
            case 1:
                return 2;
            case 2:
                return 1;
            case 3:
                return 3;
            case 4:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * position is the page number to fetch. Each MM-dd date text is prefixed with its year field
     * to give yyyy-MM-dd. If either text is empty, with the start placeholder " - " counting as
     * empty, no request is sent.
     */
    public final void loadPoints(int position) {
        String month = this.mBinding.emailTextViewTwo.getText().toString();
        if (" - ".equals(month)) {
            month = "";
        }

        if (!TextUtils.isEmpty(month)) {
            // %02d on a four-digit year adds no padding.
            month = String.format("%02d-%s", this.startYear, month);
        }

        String last = this.mBinding.emailTextView.getText().toString();
        if (!TextUtils.isEmpty(last)) {
            last = String.format("%02d-%s", this.endYear, last);
        }

        if (!TextUtils.isEmpty(month) && !TextUtils.isEmpty(last)) {
            int type;
            // pointType "0" also sends listType, and "1" passes the page to its callback. Any
            // other value goes through PlanPointApi with the stored LAST_SGIN value, which
            // defaults to a single space.
            if ("0".equals(this.pointType)) {
                type = this.mapTabToType(this.selectedTab);
                ApiClient.getInstance().bindDevice(month, last, position, type, this.listType, new OnSuccessAndFaultSub(new PointCallback(this), this));
            } else if ("1".equals(this.pointType)) {
                type = this.mapTabToType(this.selectedTab);
                ApiClient.getInstance().queryTrend(month, last, position, type, new OnSuccessAndFaultSub(new UserPointCallback(this, position), this));
            } else {
                ApiClient apiClient = ApiClient.getInstance();
                type = this.mapTabToType(this.selectedTab);
                OnSuccessAndFaultSub callback = new OnSuccessAndFaultSub(new UserPointDataCallback(this), this);
                Objects.requireNonNull(apiClient);
                String lastSign = (String) PrefsHelper.get("LAST_SGIN", " ");
                HashMap<Class, Object> serviceCache = RetrofitManager.serviceCache;
                RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
                manager.subscribe(manager.create(PlanPointApi.class).getPlansPoint(lastSign, month, last, position, type), callback);
            }
        }

    }

    /**
     * True only when morningOnly is set and the local hour is 0 to 11.
     */
    public final boolean isMorning() {
        if (!this.morningOnly) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour < 12;
    }
}
