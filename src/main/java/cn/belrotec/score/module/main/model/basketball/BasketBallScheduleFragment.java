/*
 * Shows one day's basketball matches under date tabs for today and the next six days, and lets the
 * user add a later day from a date picker. Selecting a tab passes that tab's date from tabDates to
 * loadSchedule. loadSchedule requests the matches, keeps them in dayMatches and hands a list of
 * match ids to the shared BasketMatchCache. When a "filterschedule" message reaches the receiver,
 * the adapter is refilled with the dayMatches entries whose ids are in the cache's scheduleList.
 * Focus toggles go to both the cache and the server, and a focus message carrying a match id flips
 * the matching rows.
 */
package cn.belrotec.score.module.main.model.basketball;

import filter.BaseFilter;

import app.api3.MatchApi;
import ui.page.BaseFragment;
import app.cache.basket.BasketMatchCache;
import app.basketball.callbacks.BasketBallScrollRunnable;
import app.basketball.callbacks.TabRefreshListener;
import expert.rank.ListUtils;
import app.api.DataManager;
import app.databinding.TabRefreshBaseBinding;
import entity.ListItem;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import message.MessageCenter;
import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.prefs.SharedPrefs;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.SportsDataCache;
import app.util.DateUtils;
import app.util.JsonParser;
import app.util.ToastUtil;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallMatchLiveAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.widget.CheckedImageView;
import cn.belrotec.score.widget.TabLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BasketBallScheduleFragment extends BaseFragment<TabRefreshBaseBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemChildClickListener, OnItemClickListener {

    public static final int INITIAL_POSITION = 0;
    /**
     * Tab texts, kept index-for-index with tabDates and with the tab positions, because
     * onTabSelected reads tabDates by tab position; every insert must go into both lists at the
     * same index.
     */
    public List<String> tabLabels = new ArrayList<>();
    /**
     * Request dates as "yyyy-MM-dd" strings, one for each tab; the picker adds its dates here in
     * the same order as tabLabels.
     */
    public List<String> tabDates = new ArrayList<>();
    /**
     * Date of the last finished load; it changes only in onEnd, and onSuccess compares against it
     * to tell a new date from a repeat load.
     */
    public String lastDate = "";
    /**
     * Starts true, so a repeat load of the same date keeps the current filter. A failed request
     * sets it to false, so the next success for that date rebuilds it.
     */
    public boolean loaded = true;
    /**
     * Holds separate BasketBallCellInfo objects, built from the parsed ones, that the saved filter
     * type is matched against.
     */
    public ArrayList<BasketBallCellInfo> allMatches;
    /**
     * The parsed matches of the current date; the receiver filters these objects and flips their
     * focus flag.
     */
    public List<BasketBallCellInfo> dayMatches;
    public BasketMatchCache basketData;

    public BasketBallMatchLiveAdapter adapter;

    public int year;
    public int month;
    public int day;
    /**
     * Captured once in initView; it gives the picker its starting day and its minimum date.
     */
    public Calendar calendar;

    static {
        new BasketBallScheduleFragment();
    }

    /**
     * Called for each tab selection with that tab's date; every success clears and refills both
     * match lists before choosing which ids go to updateScheduleFilter.
     */
    public final void loadSchedule(final String date) {
        // Request arguments: the fixed value "1" followed by the date.
        ArrayList<Object> params = new ArrayList<>();
        params.add("1");
        params.add(date);
        // make sure the shared DataManager exists before the request
        DataManager.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onSuccess(String data) throws JSONException {
                if (allMatches == null) {
                    allMatches = new ArrayList<>();
                }
                allMatches.clear();
                if (dayMatches == null) {
                    dayMatches = new ArrayList<>();
                }
                dayMatches.clear();
                // Stays true if the date cannot be parsed, so every match then gets
                // setShowatten(true).
                boolean istody = true;
                try {
                    Date inputDate = DateUtils.parseWithPattern(date, "yyyy-MM-dd");
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    long daysAgo = DateUtils.daysBetween(simpleDateFormat.format(inputDate), DateUtils.getNow());
                    // When DateUtils.daysBetween from the requested date to now gives 7 or more,
                    // every match parsed below is marked with setShowatten(false).
                    if (daysAgo >= 7) {
                        istody = false;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                List<BasketBallCellInfo> todayMatches = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(data);
                    // A JSONException stops the loop, but the matches parsed before it stay in
                    // both lists and are still used below.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        BasketBallCellInfo info = JsonParser.fromJsonClass(jsonObject.toString(), BasketBallCellInfo.class);
                        info.setbShowDay(1);
                        todayMatches.add(info);
                        // 本地缓存
                        BasketBallCellInfo basketInfo = new BasketBallCellInfo();
                        Map<String, Object> stringStringMap = DateUtils.beanToMap(info);
                        DateUtils.mapToBean(basketInfo, stringStringMap);
                        allMatches.add(basketInfo);
                        info.setShowatten(istody);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Replaces the list cleared above, so dayMatches always holds exactly this
                // response's matches.
                dayMatches = todayMatches;
                if (!lastDate.equals(date) || !loaded) {
                    // ids of the matches that fit the saved schedule filter type
                    List<String> filterIds = new ArrayList<>();
                    List<BasketBallCellInfo> cachedMatches = allMatches;
                    if (cachedMatches != null) {
                        // Saved filter type: 0 means all, 1 the top level, 2 lottery bit 1, 3
                        // league id "5" or lottery bit 4, and 4 league id "1" or lottery bit 2.
                        // The first matching branch adds the id, so each id is added at most once.
                        // Matches whose league is not found in SportsDataCache are always left out,
                        // even with type 0.
                        int selectType = (int) SharedPrefs.get("HOME_BASKET_SCHEDULE_SELECTTYPE", 0);
                        // Example with type 4: a match in league "7" with lottery_type 6 fails the
                        // league tests and the bit 1 test, then passes the bit 2 test and is
                        // added.
                        for (int i = 0; i < cachedMatches.size(); i++) {
                            BasketBallCellInfo info = cachedMatches.get(i);
                            LeagueBean league = SportsDataCache.getInstance().getBasketLeague(info.getLeague_id());
                            if (league != null) {
                                if ("1".equals(league.getIs_super()) && selectType == 1) {
                                    filterIds.add(info.getId());
                                } else if ("5".equals(league.getId()) && selectType == 3) {
                                    filterIds.add(info.getId());
                                } else if ("1".equals(league.getId()) && selectType == 4) {
                                    filterIds.add(info.getId());
                                } else if ((info.getLottery_type() & 1) == 1 && selectType == 2) {
                                    filterIds.add(info.getId());
                                } else if ((info.getLottery_type() & 2) == 2 && selectType == 4) {
                                    filterIds.add(info.getId());
                                } else if ((info.getLottery_type() & 4) == 4 && selectType == 3) {
                                    filterIds.add(info.getId());
                                } else if (selectType == 0) {
                                    filterIds.add(info.getId());
                                }
                            }
                        }
                    }
                    // A new date, or the first success after a failure, gets a filter rebuilt from
                    // the saved type; loaded is then set back to true.
                    basketData.updateScheduleFilter(filterIds);
                    loaded = true;
                } else {
                    // A repeat load of the same date keeps the rows the filter shows, and hands
                    // the adapter their new objects from dayMatches.
                    List<String> shownIds = new ArrayList<>();
                    // Each adapter row is a ListItem whose data is a BasketBallCellInfo; the ids
                    // are read before the adapter is refilled.
                    for (Object row : adapter.getData()) {
                        shownIds.add(((BasketBallCellInfo) ((ListItem) row).data).getId());
                    }
                    basketData.updateScheduleFilter(shownIds);
                }

            }

            @Override
            public boolean onFault(String errMsg) {
                // Forces the next success to rebuild the filter, even for the same date.
                loaded = false;
                return true;
            }

            @Override
            public void onEnd() {
                // On a date change, the saved league selection for the schedule is removed before
                // lastDate moves to the new date.
                if (!lastDate.equals(date)) {
                    SharedPrefs.remove("HOME_BASKET_FIFLER_SELECTDATALEAGUE_SCHEDULE");
                    lastDate = date;
                }

                // Ends the pull-to-refresh spinner for both the tab and the refresh paths.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getContext());
        // The saved sign, or a single space when none is stored, goes with the date to
        // getMatchFeature on the basketball client.
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        HashMap<Class, Object> serviceCache = RetrofitManager.SERVICE_CACHE;
        RetrofitManager client = RetrofitManager.Holder.BASKETBALL;
        client.subscribe(client.create(MatchApi.class).getMatchFeature(sign, date), subscriber);
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.activity_match_schedule_and_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The shared cache that receives the filter ids and focus changes and that supplies
        // scheduleList to the receiver.
        basketData = getBaseData("basketball_allData", BasketMatchCache.class);
        // The adapter starts with no data; rows appear only when onFilterResult calls
        // setNewInstance.
        adapter = new BasketBallMatchLiveAdapter(this, null, R.layout.item_match_schedule_basketball);
        mBinding.listView.setAdapter(adapter);
        mBinding.listView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Child clicks on these views reach onItemChildClick, which acts only on the star and plan
        // views.
        adapter.addChildClickViewIds(R.id.btn_star, R.id.v_plan_touch, R.id.iv_saishi, R.id.iv_juce);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEmptyView(R.layout.custom_empty_view);
        mBinding.refreshLayout.setOnRefreshListener(new TabRefreshListener(this));

        calendar = Calendar.getInstance(); // 这行代码确保每次调用 initView 时都获取最新的日期
        year = calendar.get(Calendar.YEAR);
        Log.i("dev", "year" + year);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        tabDates.clear();
        tabLabels.clear();
        // Index 0 is today, labelled "今天"; indexes 1 to 6 get weekday labels for today plus that
        // many days.
        for (int i = 0; i < 7; i++) {
            tabDates.add(DateUtils.getDateOffsetDays(i));
            if (i == 0) {
                tabLabels.add("今天");
            } else {
                tabLabels.add(DateUtils.getWeekdayAfterDays(i));
            }
        }
        mBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.dialog_date, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // 处理日期选择事件
                        Log.e("ScheduleActivity:", "Data:" + year + ":" + monthOfYear + ":" + dayOfMonth);
                        // monthOfYear counts from 0, so 1 is added before the string is parsed
                        // back as "yyyy-MM-dd".
                        String selectedDate = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);
                        try {
                            Date inputDate = DateUtils.parseWithPattern(selectedDate, "yyyy-MM-dd");
                            int addPosition = -1;
                            // Searches from the latest tab backwards: an equal date selects that
                            // tab, and the first earlier date marks the slot just after it for the
                            // new date.
                            for (int i = tabDates.size() - 1; i >= 0; i--) {
                                Date processDate = DateUtils.parseWithPattern(tabDates.get(i), "yyyy-MM-dd");
                                if (inputDate.getTime() == processDate.getTime()) {
                                    //查到，直接点击
                                    mBinding.tabLayout.getTabAt(i).select();
                                    return;
                                }
                                if (inputDate.getTime() > processDate.getTime()) {
                                    //插入这个位置
                                    addPosition = i;
                                    String selectedLabel = DateUtils.formatDateWithWeekday(inputDate);
                                    // Example: with the seven initial tabs, picking today plus 10
                                    // stops at index 6, the last one, so both lists get the date
                                    // appended and reach size 8.
                                    if (addPosition == tabLabels.size() - 1) {
                                        //追加
                                        tabLabels.add(selectedLabel);
                                        tabDates.add(selectedDate);
                                    } else {
                                        tabLabels.add(addPosition + 1, selectedLabel);
                                        tabDates.add(addPosition + 1, selectedDate);
                                    }
                                    // From here on the tab gets the formatted label instead of the
                                    // date string.
                                    selectedDate = selectedLabel;
                                    break;
                                }
                            }
                            // After an append, addPosition is the old last index, which is now
                            // size minus 2. With today plus 10 in the example: 6 equals 8 minus 2,
                            // so the tab is added at the end. A later pick of today plus 8 stops
                            // at index 6 again, but the size is 9, so the tab is inserted at index
                            // 7.
                            if (addPosition == tabDates.size() - 2) {
                                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(selectedDate), true);
                                int selectstag = mBinding.tabLayout.getTabCount() - 1;
                                Handler handler = new Handler();
                                // The scroll to the new tab is posted 50 ms later instead of run
                                // at once.
                                handler.postDelayed(new BasketBallScrollRunnable(BasketBallScheduleFragment.this, selectstag), 50);
                                //追加在最后
                            } else {
                                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(selectedDate), addPosition+1, true);
                                Handler handler = new Handler();
                                handler.postDelayed(new BasketBallScrollRunnable(BasketBallScheduleFragment.this, addPosition+1), 50);
                                //插入这个位置
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, year, month, day);
                // 设置最小日期为当前日期
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                datePickerDialog.show();
            }
        });
        mBinding.tabLayout.addOnTabSelectedListener(this);
        for (int i = 0; i < tabLabels.size(); i++) {
            // The first tab is added selected, and the others are added unselected.
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabLabels.get(i)), i, i == 0);
        }
        // Only types 1 to 4 show a toast naming the active filter; 0 and any other value show
        // nothing.
        int seletType = (int) SharedPrefs.get("HOME_BASKET_SCHEDULE_SELECTTYPE", 0);
        String desc = "";
        switch (seletType) {
            case 0:
                break;
            case 1:
                desc = "一级";
                break;
            case 2:
                desc = "竞争";
                break;
            case 3:
                desc = "CBA";
                break;
            case 4:
                desc = "NBA";
                break;
        }
        if (!TextUtils.isEmpty(desc)) {
            ToastUtil.showLongText(Html.fromHtml(String.format("当前赛程筛选赛事列表为:<font color=\"#d93030\">【%s】</font>赛事", desc)));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row through the fragment's adapter field, not the adapter argument.
        ListItem item = (ListItem) this.adapter.getItem(position);
        BasketBallCellInfo bean = (BasketBallCellInfo) item.data;
        if (view.getId() == R.id.btn_star) {
            CheckedImageView button = (CheckedImageView) view;
            // The star flips its own checked state first; that new state sets both the cache flag
            // (1 or 0) and the server value (1 to follow, 2 to stop).
            button.setChecked(!button.isChecked());
            BasketBallCellInfo info = new BasketBallCellInfo();
            info.setForce(button.isChecked() ? 1 : 0);
            info.setId(bean.getId());
            basketData.toggleFocus(info);
            // The id must parse as an int here, or parseInt throws before the request is made; the
            // reply goes to a callback that does nothing.
            DataManager.getInstance().setFocus(Integer.parseInt(bean.getId()), button.isChecked() ? 1 : 2, 1, new OnSuccessAndFaultSub(new NoOpRequestCallback(this), getContext(), false));
        }
        if (view.getId() == R.id.v_plan_touch) {
            // With no plans the tap does nothing; otherwise the detail screen opens with live type
            // "3".
            if (bean.getPlan_total() == 0) {
                return;
            }
            MatchBasketBallDetailActivity.startWithLiveType(getActivity(), getActivity(), bean.getId(), "3");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        ListItem item = (ListItem) adapter.getItem(position);
        BasketBallCellInfo bean = (BasketBallCellInfo) item.data;
        // A tap on the row itself opens the same detail screen with live type "-1".
        MatchBasketBallDetailActivity.startWithLiveType(getContext(), getActivity(), bean.getId(), "-1");
    }

    // 当Tab被选中时回调此方法
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // The tab position indexes tabDates directly, which is why tabs and both lists must stay
        // in the same order.
        loadSchedule(tabDates.get(position));
    }

    // 当Tab未被选中时回调此方法
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    // 当已经被选中的Tab再次被选中时回调此方法
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }


    @Override
    public void registerMessageReceiver() {
        // The receiver listens under "BasketBallMatchMain" until unRegisterMessageReceiver removes
        // it under the same key.
        MessageCenter.getInstance().register("BasketBallMatchMain", messageReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("BasketBallMatchMain", messageReceiver);
    }

    public ScheduleMessageReceiver messageReceiver = new ScheduleMessageReceiver();

    public class ScheduleMessageReceiver extends BaseFilter {

        public ScheduleMessageReceiver() {
            super(0);
        }

        @Override
        public void onListChanged(Object message) {
            if (dayMatches == null) {
                return;
            }
            // A String message is a match id. Each loaded match with that id flips force between 1
            // and 0, and any value other than 1 becomes 1. Other message types are ignored.
            if (message instanceof String) {
                String id = (String) message;
                for (int i = 0; i < dayMatches.size(); i++) {
                    BasketBallCellInfo cellInfo = dayMatches.get(i);
                    if (id.equals(cellInfo.getId())) {
                        cellInfo.setForce(cellInfo.getForce() == 1 ? 0 : 1);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFilterResult(Object message) {
            // Only the "filterschedule" message rebuilds the list; any other value leaves the
            // adapter as it is.
            if ("filterschedule".equals(message)) {
                List<BasketBallCellInfo> old = dayMatches;
                List<String> val = basketData.scheduleList;
                List<BasketBallCellInfo> fillist = new ArrayList<>();
                // Keeps dayMatches order and adds a match once for each time its id appears in
                // scheduleList.
                for (int i = 0; i < old.size(); i++) {
                    BasketBallCellInfo data = old.get(i);
                    for (int j = 0; j < val.size(); j++) {
                        if (data.getId().equals(val.get(j))) {
                            fillist.add(data);
                        }
                    }
                }
                ArrayList<ListItem> data = ListUtils.clearList(val);
                for (int k = 0; k < fillist.size(); k++) {
                    // Each kept match becomes a ListItem with false and item type 5003.
                    ListItem item = new ListItem(false, fillist.get(k), 5003);
                    data.add(item);
                }
                adapter.setNewInstance(data);
            }
        }
    }
}
