/*
 * Shows past football results by day as a row of date tabs, where selecting a tab requests that
 * day's matches through HomeApi.getMatchHistory. A successful response replaces matches. Then
 * either showItems filters them by the saved type, or the ids of the rows already shown are passed
 * to footballData.filterResult. FilterResultReceiver, registered on the "matchmain" channel,
 * reacts to "filterresult" by filling the adapter with the matches whose ids are in
 * footballData.filteredResults. tabLabels and tabDates stay index-aligned with the tabs in
 * ascending date order, which selectTabDate, insertTabDate and onTabSelected rely on.
 */
package cn.belrotec.score.module.main.model;

import app.api2.HomeApi;
import app.cache.basket.FootballDataStore;
import app.listener.ScrollToTabRunnable;
import app.listener.TabRefreshListener;
import app.databinding.TabRefreshBaseBinding;
import filter.BaseFilter;
import app.net.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import message.MessageCenter;
import app.prefs.SharedPrefs;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.DateUtils;
import app.util.JsonParser;
import app.util.SportsDataCache;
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

import cn.belrotec.score.module.main.adapter.MatchHistoryAdapter;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.widget.TabLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

import ui.page.BaseFragment;

/**
 * 赛程
 */
public class ScheduleFragment extends BaseFragment<TabRefreshBaseBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemClickListener, OnItemChildClickListener {
    /**
     * Entry i holds the label of tab i; insertTabDate inserts into this list and tabDates at the
     * same index so both stay aligned with the tabs.
     */
    public List<String> tabLabels = new ArrayList<>();
    /**
     * Date strings of the tabs, ascending, read back with the yyyy-MM-dd pattern; onTabSelected
     * uses a tab's position as the index here.
     */
    public List<String> tabDates = new ArrayList<>();
    public static final int initialTab = 0;
    /**
     * Captured once in initView; its time is the picker's upper bound and its fields give the
     * picker's starting day.
     */
    public Calendar calendar;
    /**
     * month comes from Calendar and is zero-based, which is what DatePickerDialog expects.
     */
    public int year, month, dayOfMonth;
    public MatchHistoryAdapter adapter;
    /**
     * Last parsed response, replaced on each successful load and read by FilterResultReceiver to
     * build the rows.
     */
    public List<FootballCellInfo> matches;
    /**
     * Date of the last finished load, set only in onEnd; empty until the first load ends.
     */
    public String selectedDate = "";
    /**
     * Starts true, turns false after a failed request, and turns true again in showItems; while
     * false, the next successful response rebuilds the filter even for the same date.
     */
    public boolean dataLoaded = true;
    /**
     * Store read under the key football_allData; filterResult receives ids and filteredResults is
     * read back by the receiver.
     */
    public FootballDataStore footballData;

    static {
        new ScheduleFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        footballData = this.getBaseData("football_allData", FootballDataStore.class);
        mBinding.refreshLayout.setOnRefreshListener(new TabRefreshListener(this));
        adapter = new MatchHistoryAdapter(R.layout.fragment_live_child_zuqiu_list_normal);
        mBinding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Only these three child views report taps to onItemChildClick.
        adapter.addChildClickViewIds(R.id.v_plan_touch, R.id.iv_saishi,R.id.iv_juce);
        adapter.setOnItemChildClickListener(this);
        LinearLayoutManager layout = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mBinding.listView.setLayoutManager(layout);
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        Log.i("dbg", "year" + year);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Seven days at offsets -6 through 0, so index 0 is six days ago and index 6 is today,
        // labelled 今天 instead of a weekday.
        for (int i = 0; i < 7; i++) {
            tabDates.add(DateUtils.getDateOffsetDays(i - 6));
            if (i == 6) {
                tabLabels.add("今天");
            } else {
                tabLabels.add(DateUtils.getWeekdayAfterDays(i - 6));
            }
        }

        mBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.dialog_date, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int pickedYear, int pickedMonth, int pickedDay) {
                        Log.e("ScheduleActivity:", "Data:" + pickedYear + ":" + pickedMonth + ":" + pickedDay);
                        // DatePicker months start at zero, hence pickedMonth + 1. Month and day are not
                        // zero-padded (for example "2024-3-5"), so the match below relies on
                        // parsing, not string equality.
                        String pickedDate = String.format("%d-%d-%d", pickedYear, pickedMonth + 1, pickedDay);
                        // selectTabDate returns true both when a tab for that day exists and when
                        // parsing fails, so a tab is inserted only for a parsed day that no tab
                        // has.
                        if (!selectTabDate(pickedDate)) {
                            insertTabDate(pickedDate);
                        }

                    }
                }, year, month, dayOfMonth);
                // Caps picking at the moment captured in initView, so no later day can be chosen.
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                datePickerDialog.show();
            }
        });

        mBinding.tabLayout.addOnTabSelectedListener(this);
        // 添加初始标签
        for (int i = 0; i < tabLabels.size(); i++) {
            // Only the seventh tab, today, is added with the selected flag; selecting a tab is
            // what loads matches through onTabSelected.
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabLabels.get(i)),i,i == 6);
        }
        new Handler().postDelayed(new ScrollToTabRunnable(this), 50);
        String warmPrompt = "";
        // Same saved type that showItems filters by; 1 to 4 pick a label, and 0 or any other value
        // shows no toast.
        int defaultType = (int) SharedPrefs.get("RESULT_SELECTTYPE", 0);
        switch (defaultType) {
            case 1:
                warmPrompt = "一级";
                break;
            case 2:
                warmPrompt = "竞争";
                break;
            case 3:
                warmPrompt = "备单";
                break;
            case 4:
                warmPrompt = "彩足";
                break;
        }
        if (!TextUtils.isEmpty(warmPrompt)) {
            ToastUtil.showLongText(Html.fromHtml(String.format("当前赛果筛选赛事列表为:<font color=\"#d93030\">【%s】</font>赛事", warmPrompt)));
        }
    }

    /**
     * 加载赛事
     */
    public final void loadMatchesForDate(String date) {
        app.api.ApiClient.getInstance();
        // The callback captures date; onSuccess and onEnd both compare it with selectedDate.
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public boolean onFault(String message) {
                // Marks the shown rows as stale, so the next successful load of any date goes
                // through showItems.
                dataLoaded = false;
                return true;
            }

            @Override
            public void onSuccess(String json) throws JSONException {

                JSONArray jsonArray = new JSONArray(json);
                List<FootballCellInfo> list = new ArrayList<>();
                // A JSONException while reading an element stops the loop, and matches still
                // receives the entries parsed before it.
                try {
                    JSONArray array = new JSONArray(json);
                    for (int i = 0; i < array.length(); i++) {
                        FootballCellInfo info = JsonParser.fromJsonClass(array.getJSONObject(i).toString(), FootballCellInfo.class);
                        list.add(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                matches = list;
                // The filter is rebuilt when the date changes or the last load failed. A plain
                // refresh of an already loaded date keeps the rows it shows, with their new data.
                if (!selectedDate.equals(date) || !dataLoaded) {
                    showItems();
                } else {
                    // Collects the ids of the rows now in the adapter and hands them back, so the
                    // receiver rebuilds those rows from the fresh matches and drops any id the new
                    // response lacks.
                    List<String> shownIds = new ArrayList<>();
                    for (Object row : adapter.getData()) {
                        shownIds.add(((FootballCellInfo) row).getId());
                    }
                    footballData.filterResult(shownIds);
                }
            }

            @Override
            public void onEnd() {
                // selectedDate changes only here, so onSuccess compared against the date loaded
                // before; moving to a new date also clears the saved league filter for results.
                if (!selectedDate.equals(date)) {
                    SharedPrefs.remove("FIFLER_SELECTDATALEAGUE_RESULT");
                    selectedDate = date;
                }
                mBinding.refreshLayout.finishLoadMore();
            }
        }, getContext());
        // Sign saved under LAST_SGIN, or a single space if none, sent together with the date.
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        ApiClient apiClient = ApiClient.SingletonHolder.INSTANCE;
        apiClient.toSubscribe(apiClient.create(HomeApi.class).getMatchHistory(sign, date), subscriber);
    }

    /**
     * Stores the ids of the matches that pass the saved type filter in footballData, which tells
     * the filter receiver to fill the adapter.
     */
    private void showItems() {
        ArrayList<String> matchesToday = new ArrayList<>();
        if (matches != null) {
            // Type 0 keeps every match, 1 needs the league's is_super to be "1", and 2, 4 and 3
            // test lottery_type bits 1, 2 and 4. For example, lottery_type 5 passes types 2 and 3
            // but not 4.
            int type = (int) SharedPrefs.get("RESULT_SELECTTYPE", 0);
            for (FootballCellInfo cellInfo : matches) {
                LeagueBean leagueBean = SportsDataCache.getInstance().getLeague(cellInfo.getLeague_id());
                // A match whose league is missing from SportsDataCache is left out under every
                // type, including 0.
                if (leagueBean != null) {
                    if ("1".equals(leagueBean.getIs_super()) && type == 1) {
                        matchesToday.add(cellInfo.getId());
                    } else if ((cellInfo.getLottery_type() & 1) == 1 && type == 2) {
                        matchesToday.add(cellInfo.getId());
                    } else if ((cellInfo.getLottery_type() & 2) == 2 && type == 4) {
                        matchesToday.add(cellInfo.getId());
                    } else if ((cellInfo.getLottery_type() & 4) == 4 && type == 3) {
                        matchesToday.add(cellInfo.getId());
                    } else if (type == 0 ) {
                        matchesToday.add(cellInfo.getId());
                    }
                }
            }
        }
        /**将数据放入缓存*/
        footballData.filterResult(matchesToday);
        // Clears the failure state, so later refreshes of the same date keep the current rows.
        dataLoaded = true;
    }


    /**
     * 选中与所选日期相同的tab；已选中或解析失败时返回true
     */
    private boolean selectTabDate(String pickedDate) {
        try {
            Date date = DateUtils.parseWithPattern(pickedDate, "yyyy-MM-dd");
            // Relies on tabDates being ascending: the first tab later than the picked day ends the
            // search with false. With tabs from six days ago to today, a day ten days back stops
            // at index 0.
            for (int i = 0; i < tabDates.size(); i++) {
                Date tabDate = DateUtils.parseWithPattern(tabDates.get(i), "yyyy-MM-dd");
                if (date.getTime() == tabDate.getTime()) {
                    mBinding.tabLayout.getTabAt(i).select();
                    return true;
                } else if (date.getTime() < tabDate.getTime()) {
                    return false;
                }
            }
            return false;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 插入tab
     */
    private void insertTabDate(String pickedDate) {
        try {
            Date date = DateUtils.parseWithPattern(pickedDate, "yyyy-MM-dd");
            String tabText = pickedDate;
            int i = 0;
            // Finds the first tab later than the picked day; the new tab goes in front of it at
            // index i.
            for (; i < tabDates.size(); i++) {
                Date tabDate = DateUtils.parseWithPattern(tabDates.get(i), "yyyy-MM-dd");
                if (date.getTime() < tabDate.getTime()) {
                    String showDate = DateUtils.formatDateWithWeekday(date);
                    // Both lists grow before addTab, so tabDates matches the tab positions by the
                    // time the new tab is selected and onTabSelected reads it.
                    tabLabels.add(i, showDate);
                    tabDates.add(i, pickedDate);
                    tabText = showDate;
                    break;
                }
            }
            // Added with the selected flag so the inserted day becomes the current tab.
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabText), i,true);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        FootballCellInfo info = (FootballCellInfo) this.adapter.getItem(position);
        // Opens the detail page for the tapped row with "-1" as the last argument, where the plan
        // button below passes "3".
        MatchDetailActivity.startMatch(getContext(), getActivity(), info.getId(), "-1");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.v_plan_touch){
            FootballCellInfo item = (FootballCellInfo) this.adapter.getItem(position);
            // A match with no plans ignores the tap.
            if(item.getPlan_total()==0){
                return;
            }
            MatchDetailActivity.startMatch(getActivity(), getActivity(), item.getId(),"3");
        }else  if (id ==R.id.iv_saishi){
            FootballCellInfo item = (FootballCellInfo) this.adapter.getItem(position);
            // These two buttons switch multipleType between 0 and 1 or between 0 and 2; tapping
            // one while the other is active replaces it, for example 2 becomes 1 after a saishi
            // tap.
            item.setMultipleType(item.getMultipleType()==1?0:1);
            // Redraws just this row with its new multipleType.
            this.adapter.notifyItemChanged(position);
        }else  if (id ==R.id.iv_juce){
            FootballCellInfo item = (FootballCellInfo) this.adapter.getItem(position);
            item.setMultipleType(item.getMultipleType()==2?0:2);
            this.adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // The tab position indexes tabDates directly, which holds only while the lists stay
        // aligned with the tabs.
        String dataJson = tabDates.get(position);
        loadMatchesForDate(dataJson);

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void registerMessageReceiver() {
        // Same channel name that unRegisterMessageReceiver removes, so the pair must match.
        MessageCenter.getInstance().register("matchmain", filterReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", filterReceiver);
    }

    /**
     * 注册接收器
     */
    public FilterResultReceiver filterReceiver = new FilterResultReceiver();

    /**
     * 注册要通知接收器
     */
    public class FilterResultReceiver extends BaseFilter {

        public FilterResultReceiver() {
            super(0);
        }

        @Override
        public void onFilterResult(Object object) {
            if ("filterresult".equals(object)) {
                List<FootballCellInfo> matchesd = matches;
                List filterIds = footballData.filteredResults;
                ArrayList<FootballCellInfo> addDatas = new ArrayList<>();
                // Keeps matches in response order and adds a match once for each time its id
                // appears in filteredResults.
                for (int i = 0; i < matchesd.size(); i++) {
                    FootballCellInfo cellInfo = matchesd.get(i);
                    for (int j = 0; j < filterIds.size(); j++) {
                        if (cellInfo.getId().equals(filterIds.get(j))) {
                            addDatas.add(cellInfo);
                        }
                    }
                }
                // Empties the shared id list after use, so those ids serve this one rebuild only.
                filterIds.clear();
                adapter.setList(addDatas);
            }
        }

    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.activity_match_schedule_and_result;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }
}
