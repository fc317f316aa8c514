/*
 * Shows a paged list of the basketball matches the user followed between two dates, which start at
 * three months ago and the day before today, and lets the user change either date, unfollow a
 * match, add a note or open match detail. Each load sends the date texts and pageNo to the
 * focus-history API. The reply is parsed into cachedList, and the ids that pass the saved select
 * type go into allData.focusFilter. The adapter is filled in FilterReceiver when a "filterfocuse"
 * message arrives. FilterReceiver matches those ids against the rows and moves pageNo forward.
 */
package cn.belrotec.score.module.main.model.basketball;

import message.MessageCenter;

import filter.BaseFilter;

import app.api.DataManager;
import app.api3.MatchApi;
import app.basketball.callbacks.ActivityFinishClickListener;
import app.basketball.callbacks.BasketBallFocusFilterClickListener;
import app.basketball.callbacks.BasketBallHistoryLoadMoreListener;
import app.basketball.callbacks.NoteSubmitClickListener;
import app.basketball.callbacks.ResetRefreshListener;
import app.basketball.callbacks.SearchClearClickListener;
import app.cache.basket.BasketMatchCache;
import app.databinding.BaseContentBinding;
import entity.ListItem;
import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.prefs.SharedPrefs;

import app.util.DateUtils;
import app.util.JsonParser;
import app.util.SportsDataCache;
import app.util.ToastUtil;
import expert.plan.listener.DialogUtils;
import expert.rank.ListUtils;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallMatchLiveAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.widget.CheckedImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as its own listener for the date texts, for clicks on row children and for clicks on whole
 * rows.
 */
public class BasketBallHistroyFocuseActivity extends RBaseActivity<BaseContentBinding> implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener {


    /**
     * Built once in initEventAndData. Each item is a ListItem whose data is a BasketBallCellInfo.
     */
    public BasketBallMatchLiveAdapter adapter;


    /**
     * Months here are 1-based (January is 1). DatePickerDialog works with 0-based months, so one
     * is subtracted when a dialog opens and added back when a date is picked.
     */
    public int startYear, startMonth, startDay;
    public int endYear, endMonth, endDay;

    /**
     * Shared by both date pickers, so start and end are each limited to the range from three
     * months ago to the day before today.
     */
    public long minDateMillis, maxDateMillis;

    public static final int INITIAL_PAGE = 0;
    /**
     * 1 means the first page. A date change sets it back to 1, and FilterReceiver increments it
     * only after a full page of 20 rows.
     */
    public int pageNo = 1;

    /**
     * fetchedList holds the page just received and is set to a new empty list after FilterReceiver
     * renders it. cachedList holds every page received since pageNo was last 1.
     */
    public List<BasketBallCellInfo> fetchedList, cachedList;
    public FilterReceiver filterReceiver = new FilterReceiver();
    /**
     * Shared match cache loaded from base data. Its focusFilter holds the ids that FilterReceiver
     * lets through.
     */
    public BasketMatchCache allData;

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_histroy_focuse;
    }


    @Override
    public void initEventAndData(final Bundle savedInstanceState) {

        allData = getBaseData("basketball_allData", BasketMatchCache.class);

        mBinding.contentLayout.setVisibility(View.GONE);
        getToolBar().backView.setOnClickListener(new ActivityFinishClickListener(this));

        getToolBar().titleView.setText("历史关注");
        getToolBar().rightView.setVisibility(View.VISIBLE);
        getToolBar().rightView.setText("");
        getToolBar().rightView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.main_button7, 0);
        getToolBar().rightView.setOnClickListener(new BasketBallFocusFilterClickListener(this));


        // The start date is three months before now. The substring offsets expect a yyyy-MM-dd
        // layout: year at 0-4, month at 5-7, day at 8-10.
        Calendar minDateCalendar = Calendar.getInstance();
        minDateCalendar.setTime(new Date());
        minDateCalendar.add(Calendar.MONTH, -3);
        String _selectTime = DateUtils.formatDay(minDateCalendar.getTime());
        startYear = Integer.parseInt(_selectTime.substring(0, 4));
        startMonth = Integer.parseInt(_selectTime.substring(5, 7));
        startDay = Integer.parseInt(_selectTime.substring(8, 10));

        // The end date is today moved by -1 day, parsed with the same fixed offsets.
        String dateTomorrow = DateUtils.addDaysFormatted(DateUtils.getToday(), "-1");
        endYear = Integer.parseInt(dateTomorrow.substring(0, 4));
        endMonth = Integer.parseInt(dateTomorrow.substring(5, 7));
        endDay = Integer.parseInt(dateTomorrow.substring(8, 10));

        // loadFocusData reads these two texts as the query range: titleView is the end date and
        // subtitleView is the start date.
        mBinding.titleView.setText(dateTomorrow);
        mBinding.subtitleView.setText(_selectTime);

        minDateMillis = minDateCalendar.getTimeInMillis();
        try {
            // Midnight at the start of the end date, used as the latest date either picker allows.
            maxDateMillis = DateUtils.parseWithPattern(DateUtils.addDaysFormatted(DateUtils.getToday(), "-1"), "yyyy-MM-dd").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }


        mBinding.headerBinding.refreshLayout.setBackgroundResource(R.color.main_setttig_bg);
        SmartRefreshLayout smartRefreshLayout = mBinding.headerBinding.refreshLayout;
        // A refresh listener is attached, but pull-to-refresh is turned off on the next line, so
        // only load-more triggers further pages here.
        smartRefreshLayout.setOnRefreshListener(new ResetRefreshListener(this));
        smartRefreshLayout.setEnableRefresh(false);

        mBinding.headerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The guard keeps one adapter and one set of listeners even if this method runs again.
        if (adapter == null) {
            adapter = new BasketBallMatchLiveAdapter(this, null, R.layout.item_match_basketball);
            // These ids are the row children whose clicks reach onItemChildClick.
            adapter.addChildClickViewIds(R.id.btn_star, R.id.v_plan_touch, R.id.rl_note, R.id.iv_saishi, R.id.iv_juce);
            adapter.setOnItemChildClickListener(this);
            adapter.setOnItemClickListener(this);


            adapter.getLoadMoreModule().setOnLoadMoreListener(new BasketBallHistoryLoadMoreListener(this));
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().setAutoLoadMore(true);
            adapter.getLoadMoreModule().setEnableLoadMoreEndClick(false);
        }
        mBinding.headerBinding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.custom_empty_view);

        mBinding.subtitleView.setOnClickListener(this);
        mBinding.titleView.setOnClickListener(this);

        // -1 matches neither branch in updateDateText, so the dates shown and pageNo stay as set
        // above and only the first load starts.
        updateDateText(-1);

        //页面初始化选择过的赛事类型
        String selectedStr = "";
        // Select type 0 (the default) or any value above 4 leaves the label empty, and then no
        // toast is shown.
        int selectType = (int) SharedPrefs.get("HOME_BASKET_FOCUSE_SELECTTYPE", 0);
        switch (selectType) {

            case 1:
                selectedStr = "一级";
                break;
            case 2:
                selectedStr = "竞争";
                break;
            case 3:
                selectedStr = "备单";
                break;
            case 4:
                selectedStr = "彩足";
                break;
        }
        if (!TextUtils.isEmpty(selectedStr)) {
            // Tells the user which saved match type filter applies, with the label inserted in
            // red.
            ToastUtil.showLongText(Html.fromHtml(String.format("当前筛选赛事列表为:<font color=\"#d93030\">【%s】</font>赛事", selectedStr)));
        }

    }

    @Override
    public void onClick(View v) {

        if (v == mBinding.subtitleView) {
            DatePickerDialog dlg = new DatePickerDialog(this, R.style.dialog_date, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                    startYear = year;
                    // onDateSet gives a 0-based month, so picking March gives 2 here, which is
                    // stored as 3.
                    startMonth = monthOfYear + 1;
                    startDay = dayOfMonth;
                    // 0 selects the start-date branch: pageNo goes back to 1 and the list reloads.
                    updateDateText(0);
                }
            }, startYear, startMonth - 1, startDay);
            dlg.getDatePicker().setMinDate(minDateMillis);
            dlg.getDatePicker().setMaxDate(maxDateMillis);
            dlg.show();
        }

        if (v == mBinding.titleView) {
            DatePickerDialog dlg = new DatePickerDialog(this, R.style.dialog_date, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                    endYear = year;
                    endMonth = monthOfYear + 1;
                    endDay = dayOfMonth;
                    // 1 selects the end-date branch, with the same page reset and reload.
                    updateDateText(1);
                }
            }, endYear, endMonth - 1, endDay);
            dlg.getDatePicker().setMinDate(minDateMillis);
            dlg.getDatePicker().setMaxDate(maxDateMillis);
            dlg.show();
        }
    }


    @Override
    public void onDestroy() {
        // Removes the saved league filter so it does not carry over after this screen closes.
        super.onDestroy();
        //关闭页面时删除筛选的赛事列表
        SharedPrefs.remove("HOME_BASKET_FIFLER_SELECTDATALEAGUE_OTHER");
    }

    /**
     * id 0 rewrites the start text and id 1 the end text, both resetting to page 1. Any other id
     * only reloads. The new text is not zero-padded, so month 3 and day 5 give "-3-5".
     */
    public final void updateDateText(int id) {
        //查询关注历史数据

        if (id == 0) {
            pageNo = 1;
            mBinding.subtitleView.setText(String.format("%d-%d-%d", startYear, startMonth, startDay));
        } else if (id == 1) {
            pageNo = 1;
            mBinding.titleView.setText(String.format("%d-%d-%d", endYear, endMonth, endDay));
        }

        loadFocusData();
    }

    public final void loadFocusData() {
        // The query range is taken from the displayed texts, not from the int fields.
        String dateMin = mBinding.subtitleView.getText().toString();
        String dateMax = mBinding.titleView.getText().toString();

        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onEnd() {
                // Runs when the request finishes: it stops any refresh animation and drops the
                // saved league filter.
                mBinding.headerBinding.refreshLayout.finishRefresh();
                SharedPrefs.remove("HOME_BASKET_FIFLER_SELECTDATALEAGUE_OTHER");
            }


            @Override
            public void onSuccess(String body) throws JSONException {
                List<BasketBallCellInfo> infos = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(body);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        final BasketBallCellInfo info = JsonParser.fromJsonClass(jsonArray.getJSONObject(i).toString(), BasketBallCellInfo.class);
                        // Every row from this endpoint is marked as followed (force 1), with
                        // show-day value 5.
                        info.setbShowDay(5);
                        info.setForce(1);
                        infos.add(info);
                    }
                    fetchedList = infos;
                    // On page 1, cachedList and fetchedList are the same list object. Later pages
                    // are appended to cachedList.
                    if (pageNo == 1) {
                        cachedList = infos;
                    } else {
                        cachedList.addAll(infos);
                    }
                    // Filter ids are computed over all pages received so far, not just this one,
                    // and then stored in the shared cache for FilterReceiver.
                    List filter = collectFilteredIds(BasketBallHistroyFocuseActivity.this);
                    allData.updateFocusFilter(filter);

                } catch (JSONException e) {
                    e.printStackTrace();
                    // If parsing fails on a later page, load-more is marked failed so the user can
                    // retry. On page 1 the list is left as it was.
                    if (pageNo != 1) {
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            }

            @Override
            public boolean onFault(String errMsg) throws JSONException {
                return false;
            }
        }, this);
        // Falls back to a single space when no sign is stored.
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager httpManager = RetrofitManager.Holder.BASKETBALL;
        httpManager.toSubscribe(httpManager.create(MatchApi.class).getMatchFocuseHistory(sign, dateMin, dateMax, pageNo), subscriber);
    }

    /**
     * Returns the ids of the rows in cachedList that pass the saved select type. It returns an
     * empty list if nothing has loaded. Rows whose league is not in SportsDataCache are skipped
     * for every type, including 0. The branches are checked in order and the first match adds the
     * id, so each row is added at most once. For example, type 2 with lottery_type 5 passes
     * through bit 1. Type 4 passes league id "1" or bit 2, and type 3 passes league id "5" or bit
     * 4.
     */
    public static List collectFilteredIds(BasketBallHistroyFocuseActivity act) {

        List filter = new ArrayList();
        if (act.cachedList == null) {
            return filter;
        }
        final int selectType = (int) SharedPrefs.get("HOME_BASKET_FOCUSE_SELECTTYPE", 0);
        for (int i = 0; i < act.cachedList.size(); i++) {
            BasketBallCellInfo excellentInfo = act.cachedList.get(i);
            LeagueBean leagueBean = SportsDataCache.getInstance().getBasketLeague(excellentInfo.getLeague_id());
            if (leagueBean == null) {
                continue;
            }
            //lottery_type 按位存储彩种类型
            if ("1".equals(leagueBean.getIs_super()) && selectType == 1) {
                filter.add(excellentInfo.getId());
            } else if ("5".equals(leagueBean.getId()) && selectType == 3) {
                filter.add(excellentInfo.getId());
            } else if ("1".equals(leagueBean.getId()) && selectType == 4) {
                filter.add(excellentInfo.getId());
            } else if ((excellentInfo.getLottery_type() & 1) == 1 && selectType == 2) {
                filter.add(excellentInfo.getId());
            } else if ((excellentInfo.getLottery_type() & 2) == 2 && selectType == 4) {
                filter.add(excellentInfo.getId());
            } else if ((excellentInfo.getLottery_type() & 4) == 4 && selectType == 3) {
                filter.add(excellentInfo.getId());
            } else if (selectType == 0) {
                filter.add(excellentInfo.getId());
            }
        }
        return filter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        ListItem listItem = (ListItem) adapter.getItem(position);
        final BasketBallCellInfo info = (BasketBallCellInfo) listItem.data;

        switch (view.getId()) {
            case R.id.btn_star: {
                // The star flips its own state and the row is removed right away, before the
                // request is sent. A star that is now checked sends force 1; otherwise it sends 2.
                // The lottery type is always 1.
                CheckedImageView chk = (CheckedImageView) view;
                chk.setChecked(!chk.isChecked());
                adapter.removeAt(position);
                final int match_id = Integer.parseInt(info.getId());
                final int lottery_type = 1;
                final int force = chk.isChecked() ? 1 : 2;

                DataManager.getInstance().setFocus(match_id, force, lottery_type, new OnSuccessAndFaultSub(new HistoryFocusCallback(this), this, false));


                break;
            }

            case R.id.rl_note: {

                // Builds the note dialog with the row's existing note. One button clears the text,
                // the other submits it for this row and position.
                AlertDialog dialog = new AlertDialog.Builder(this).create();
                View viewContent = View.inflate(this, R.layout.dialog_add_note_layout, null);
                dialog.setView(viewContent);
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                final EditText et_note = (EditText) DialogUtils.findView(dialog, attributes, R.id.et_note);
                et_note.setText(info.getNotes());

                dialog.findViewById(R.id.tv_clear).setOnClickListener(new SearchClearClickListener(this, et_note));
                dialog.findViewById(R.id.tv_sure).setOnClickListener(new NoteSubmitClickListener(this, et_note, info, position, dialog));

            }
            break;

            case R.id.ic_right: {

                MatchBasketBallDetailActivity.startWithLiveType(this, this, info.getId(), "-1");
            }
            break;

            case R.id.v_plan_touch:
                // When a match has no plans, the tap does nothing. Otherwise detail opens with
                // live type "3".
                if (info.getPlan_total() == 0) {
                    return;
                }
                MatchBasketBallDetailActivity.startWithLiveType(this, this, info.getId(), "3");
                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        ListItem listItem = (ListItem) adapter.getItem(position);
        final BasketBallCellInfo info = (BasketBallCellInfo) listItem.data;
        // A tap on the row itself opens match detail with live type "-1".
        MatchBasketBallDetailActivity.startWithLiveType(this, this, info.getId(), "-1");

    }

    @Override
    public void registerMessageReceiver() {
        // FilterReceiver listens on the "BasketBallMatchMain" channel, so messages posted there
        // for other screens also arrive here.
        MessageCenter.getInstance().register("BasketBallMatchMain", filterReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("BasketBallMatchMain", filterReceiver);
    }

    public class FilterReceiver extends BaseFilter {

        public FilterReceiver() {
            super(0);
        }

        @Override
        public void onFilterResult(Object value) {
            // Only the "filterfocuse" value triggers a rebuild. Any other message is ignored.
            if ("filterfocuse".equals(value)) {

                List<BasketBallCellInfo> originDatas;
                // An empty fetchedList means the last page was already rendered, so the whole
                // cachedList is filtered again. For example, after a filter change, all loaded
                // pages are rebuilt.
                if (fetchedList.size() == 0) {
                    originDatas = cachedList;
                } else {
                    originDatas = fetchedList;
                }

                List allEntities = allData.focusFilter;
                List<BasketBallCellInfo> filterEntities = new ArrayList<BasketBallCellInfo>();
                for (int i = 0; i < originDatas.size(); i++) {
                    BasketBallCellInfo info = originDatas.get(i);
                    // A row is added once for each equal id in focusFilter, so an id listed twice
                    // would show that row twice.
                    for (int j = 0; j < allEntities.size(); j++) {
                        if (info.getId().equals(allEntities.get(j))) {
                            filterEntities.add(info);
                        }
                    }
                }

                List<ListItem> entities = ListUtils.clearList(allEntities);

                for (int i = 0; i < filterEntities.size(); i++) {
                    int match_state = 0;
                    int defaultItemType = 0;
                    try {
                        // Item type 4002 is used when match_state is above 0 or is -1, for example
                        // "2" or "-1". Type 5003 is used for other numbers, such as "0". If the
                        // state cannot be parsed, the type stays 0.
                        match_state = Integer.parseInt(filterEntities.get(i).getMatch_state());
                        defaultItemType = (match_state > 0 || match_state == -1) ? 4002 : 5003;
                    } catch (Exception e) {
                    }
                    ListItem item = new ListItem(false, filterEntities.get(i), defaultItemType);
                    entities.add(item);
                }

                // A newly fetched page replaces the list on page 1 and is appended on later pages.
                // A page of fewer than 20 rows ends load-more. A full page moves pageNo to the
                // next page.
                if (fetchedList.size() > 0) {
                    if (pageNo == 1) {
                        adapter.setList(entities);
                        pageNo = 1;
                    } else {
                        adapter.addData(entities);
                    }
                    if (fetchedList.size() < 20) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        pageNo++;
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Emptying fetchedList makes the next message take the rebuild-from-cachedList
                    // path.
                    fetchedList = new ArrayList<>();

                } else {

                    // On a rebuild, the load-more status is read before setList replaces every
                    // row, and End or Complete is applied again afterwards.
                    LoadMoreStatus status = adapter.getLoadMoreModule().getLoadMoreStatus();
                    adapter.setList(entities);
                    if (status == LoadMoreStatus.End) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else if (status == LoadMoreStatus.Complete) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }

                }
            }
        }
    }

}
