/*
 * Shows basketball results for one day at a time, chosen from a row of date tabs. Seven tabs end
 * with today, and the date picker can insert a tab for an earlier day. Selecting a tab requests
 * that day's history through DataManager and stores the parsed matches in matchList. When the date
 * changed or the last load failed, it also pushes the ids that pass the stored result filter type
 * to dataModel. The inner receiver, registered with MessageCenter, flips focus flags and rebuilds
 * the adapter rows from matchList and dataModel.resultFilter.
 */
package cn.belrotec.score.module.main.model.basketball;

import filter.BaseFilter;

import app.api.DataManager;
import ui.page.BaseFragment;
import app.cache.basket.BasketMatchCache;
import app.basketball.callbacks.BasketBallFilterTabRefreshListener;
import app.basketball.callbacks.TabScrollRunnable;
import app.databinding.TabRefreshBaseBinding;
import entity.ListItem;

import expert.rank.ListUtils;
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

import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallMatchLiveAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.widget.CheckedImageView;
import cn.belrotec.score.widget.TabLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

public class BasketBallResultFragment extends BaseFragment<TabRefreshBaseBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemClickListener, OnItemChildClickListener {

    public static final int DEFAULT_INDEX = 0;
    public Calendar calendar;
    public int dayOfMonth;
    public int month;
    public int year;

    /**
     * tabTitles and tabDates are parallel: index i in each describes the tab at position i, and
     * onTabSelected reads tabDates by tab position, so both lists must change together.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<String> tabDates = new ArrayList<>();
    /**
     * The date of the last finished load; it starts empty, so the first load always counts as a
     * change of date.
     */
    public String selectedDate = "";
    public BasketBallMatchLiveAdapter adapter;
    public BasketMatchCache dataModel;
    /**
     * Cleared on a failed request so that the next successful response recomputes the filter even
     * for the same date.
     */
    public boolean dataLoaded = true;
    /**
     * The last parsed response; it stays null until a load succeeds, and the receiver ignores
     * events until then.
     */
    public List<BasketBallCellInfo> matchList;
    public ScheduleMessageReceiver messageReceiver = new ScheduleMessageReceiver();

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
        dataModel = getBaseData("basketball_allData", BasketMatchCache.class);

        mBinding.refreshLayout.setOnRefreshListener(new BasketBallFilterTabRefreshListener(this));

        // The adapter starts with no data; rows are only supplied by onFilterResult through
        // setList.
        adapter = new BasketBallMatchLiveAdapter(this, null, R.layout.item_match_basketball);
        mBinding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.addChildClickViewIds(R.id.btn_star, R.id.v_plan_touch, R.id.iv_saishi, R.id.iv_juce);
        adapter.setOnItemChildClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mBinding.listView.setLayoutManager(manager);

        // This instant is both the picker's initial selection and its maximum date.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        Log.i("wxy", "year" + year);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DATE);

        // 生成包含今天在内的最近7天日期标签
        for (int i = 0; i < 7; i++) {
            // Offsets run from -6 to 0, so index 0 is six days ago and index 6 is today, which is
            // titled instead of given a weekday.
            tabDates.add(DateUtils.getDateOffsetDays(i - 6));
            if (i == 6) {
                tabTitles.add("今天");
            } else {
                tabTitles.add(DateUtils.getWeekdayAfterDays(i - 6));
            }
        }

        mBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.dialog_date, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Log.e("ScheduleActivity:", "Data:" + year + ":" + month + ":" + dayOfMonth);
                        // The picker's month is zero-based; chooseDate adds one when it builds the
                        // date text.
                        chooseDate(year, month, dayOfMonth, DEFAULT_INDEX);
                    }
                }, BasketBallResultFragment.this.year, BasketBallResultFragment.this.month, BasketBallResultFragment.this.dayOfMonth);
                // Dates later than the moment the view was built cannot be picked.
                dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                dialog.show();
            }
        });

        mBinding.tabLayout.addOnTabSelectedListener(this);
        for (int i = 0; i < tabTitles.size(); i++) {
            // Only the last tab, today at index 6, is added as selected; the listener is
            // registered before any tab is added.
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabTitles.get(i)), i, i == 6);
        }
        // The no-argument Handler posts to the current thread's looper, so TabScrollRunnable runs
        // there 50 ms later.
        new Handler().postDelayed(new TabScrollRunnable(this), 50);

        // Stored types 1 to 4 each get a label for the toast; 0 or any other value leaves sName
        // empty and shows no toast.
        int selectType = (int) SharedPrefs.get("HOME_BASKET_RESULT_SELECTTYPE", 0);
        String sName = "";
        switch (selectType) {
            case 1:
                sName = "一级";
                break;
            case 2:
                sName = "竞争";
                break;
            case 3:
                sName = "CBA";
                break;
            case 4:
                sName = "NBA";
                break;
        }
        if (!TextUtils.isEmpty(sName)) {
            ToastUtil.showLongText(Html.fromHtml(String.format("当前赛果筛选赛事列表为:<font color=\"#d93030\">【%s】</font>赛事", sName)));
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapter items are ListItem wrappers whose data field holds the match.
        ListItem li = (ListItem) this.adapter.getItem(position);
        BasketBallCellInfo cellInfo = (BasketBallCellInfo) li.data;
        switch (view.getId()) {
            case R.id.btn_star:
                CheckedImageView imageView = (CheckedImageView) view;
                imageView.setChecked(!imageView.isChecked());
                // A new object carrying only the id and the new focus state is handed to
                // toggleFocus, rather than the row's own object.
                BasketBallCellInfo info = new BasketBallCellInfo();
                info.setForce(imageView.isChecked() ? 1 : 0);
                String match_id = cellInfo.getId();
                info.setId(match_id);
                dataModel.toggleFocus(info);

                // parseInt throws on a non-numeric id; the server mark is 1 for focusing and 2 for
                // unfocusing.
                int mark_id = Integer.parseInt(match_id);
                int mark = imageView.isChecked() ? 1 : 2;
                DataManager.getInstance().setFocus(mark_id, mark, 1, new OnSuccessAndFaultSub(new FilterResponseCallback(this), getContext(), false));
                break;
            case R.id.v_plan_touch:
                // Rows with no plans ignore this tap.
                if (cellInfo.getPlan_total() == 0) return;
                MatchBasketBallDetailActivity.startWithLiveType(getActivity(), getActivity(), cellInfo.getId(), "3");
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ListItem li = (ListItem) this.adapter.getItem(position);
        BasketBallCellInfo cellInfo = (BasketBallCellInfo) li.data;
        MatchBasketBallDetailActivity.startWithLiveType(getContext(), getActivity(), cellInfo.getId(), "-1");
    }

    /**
     * 自定义日期变更的响应：动态创建新的tab
     */
    private void chooseDate(int year, int month, int dayOfMonth, int curDisplay) {
        // The month is converted to one-based and nothing is zero-padded, so month index 2 and day
        // 7 give text ending in "-3-7".
        String text = String.format("%d-%d-%d", year, month + 1, dayOfMonth);
        // target stays at the list size only when no existing tab date is equal to or later than
        // the picked date.
        int target = tabDates.size();
        try {
            Date date = DateUtils.parseWithPattern(text, "yyyy-MM-dd");
            // Tab dates are in ascending order, so an equal date just selects the existing tab,
            // and the first later date marks where the new tab goes.
            for (int i = 0; i < tabDates.size(); i++) {
                Date tabDate = DateUtils.parseWithPattern(tabDates.get(i), "yyyy-MM-dd");
                if (date.getTime() == tabDate.getTime()) {
                    target = i;
                    mBinding.tabLayout.getTabAt(target).select();
                    return;
                } else if (date.getTime() < tabDate.getTime()) {
                    target = i;
                    String months = DateUtils.formatDateWithWeekday(date);
                    tabTitles.add(target, months);
                    tabDates.add(target, text);
                    // The tab shows the weekday-formatted title, while tabDates keeps the unpadded
                    // text that is later sent to loadMatchesByDate.
                    text = months;
                    break;
                }
            }
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(text), target, true);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        String date = tabDates.get(position);
        loadMatchesByDate(date);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Each call requests one day's history with the stored LAST_SGIN value, or a single space when
     * none is stored. When onEnd runs after onSuccess, selectedDate still holds the previous date
     * inside onSuccess, so a new date triggers filtering exactly once.
     */
    public final void loadMatchesByDate(String date) {
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new ResponseCallback() {
            @Override
            public void onEnd() {
                // On a new date the stored league selection for results is removed; the refresh
                // indicator is finished either way.
                if (!selectedDate.equals(date)) {
                    SharedPrefs.remove("HOME_BASKET_FIFLER_SELECTDATALEAGUE_RESULT");
                    selectedDate = date;
                }
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String msg) {
                // The next success for any date will re-run the filter.
                dataLoaded = false;
                return true;
            }

            @Override
            public void onSuccess(String result) throws JSONException {
                JSONArray json = new JSONArray(result);
                List<BasketBallCellInfo> list = new ArrayList();
                try {
                    // If parsing stops partway, the items parsed so far are kept.
                    JSONArray array = new JSONArray(result);

                    for (int i = 0; i < array.length(); i++) {
                        BasketBallCellInfo info = JsonParser.fromJsonClass(array.getJSONObject(i).toString(), BasketBallCellInfo.class);
                        info.setbShowDay(2);
                        list.add(info);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                matchList = list;
                // A refresh of the same date after a successful load only replaces matchList and
                // leaves the filter ids unchanged.
                if (!selectedDate.equals(date) || !dataLoaded) {
                    // 按当前赛果筛选类型挑出要展示的比赛
                    List<String> matchIds = new ArrayList<>();
                    List<BasketBallCellInfo> matches = matchList;
                    if (matches != null) {
                        int selectType = (int) SharedPrefs.get("HOME_BASKET_RESULT_SELECTTYPE", 0);
                        for (int i = 0; i < matches.size(); i++) {
                            BasketBallCellInfo info = matches.get(i);
                            // Matches whose league is missing from SportsDataCache are never
                            // included, even when selectType is 0.
                            LeagueBean league = SportsDataCache.getInstance().getBasketLeague(info.getLeague_id());
                            if (league != null) {
                                // The first branch that matches adds the id, so each match is
                                // added at most once. Type 1 takes super leagues, type 2 takes
                                // lottery bit 1, type 3 takes league id "5" or bit 4, and type 4
                                // takes league id "1" or bit 2. For example, lottery_type 6 with
                                // type 3 passes through the bit 4 test.
                                if ("1".equals(league.getIs_super()) && selectType == 1) {
                                    matchIds.add(info.getId());
                                } else if ("5".equals(league.getId()) && selectType == 3) {
                                    matchIds.add(info.getId());
                                } else if ("1".equals(league.getId()) && selectType == 4) {
                                    matchIds.add(info.getId());
                                } else if ((info.getLottery_type() & 1) == 1 && selectType == 2) {
                                    matchIds.add(info.getId());
                                } else if ((info.getLottery_type() & 2) == 2 && selectType == 4) {
                                    matchIds.add(info.getId());
                                } else if ((info.getLottery_type() & 4) == 4 && selectType == 3) {
                                    matchIds.add(info.getId());
                                } else if (selectType == 0) {
                                    matchIds.add(info.getId());
                                }
                            }
                        }
                    }
                    // The adapter is not updated here; rows come from onFilterResult, which reads
                    // dataModel.resultFilter.
                    dataModel.updateResultFilter(matchIds);

                    dataLoaded = true;
                }
            }
        }, getContext());

        DataManager dataManager = DataManager.getInstance();
        String lastSgin = (String) SharedPrefs.get("LAST_SGIN", " ");
        dataManager.getHistory(lastSgin, date, onSuccessAndFaultSub);
    }

    @Override
    public void registerMessageReceiver() {
        // Registration and unregistration use the same key and the same receiver instance.
        MessageCenter.getInstance().register("BasketBallMatchMain", messageReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("BasketBallMatchMain", messageReceiver);
    }


    /**
     * An inner class, so it reads and changes the fragment's matchList, adapter and dataModel
     * directly.
     */
    public class ScheduleMessageReceiver extends BaseFilter {
        public ScheduleMessageReceiver() {
            super(0);
        }

        @Override
        public void onListChanged(Object message) {
            // The message is a match id. Each entry with that id flips force: 1 becomes 0, and any
            // other value becomes 1. The whole list is redrawn even when no entry matched.
            if (matchList != null && message instanceof String) {
                String match_id = (String) message;
                for (int i = 0; i < matchList.size(); i++) {
                    BasketBallCellInfo cellInfo = matchList.get(i);
                    if (match_id.equals(cellInfo.getId())) {
                        cellInfo.setForce(cellInfo.getForce() == 1 ? 0 : 1);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFilterResult(Object event) {
            // Only the "filterresult" event is handled, and only once a load has succeeded.
            if ("filterresult".equals(event) && BasketBallResultFragment.this.matchList != null) {
                List<BasketBallCellInfo> matchList = BasketBallResultFragment.this.matchList;
                List<String> resultFiltes = dataModel.resultFilter;
                List<BasketBallCellInfo> matchedList = new ArrayList<>(); //匹配到用户选中的赛事
                // The outer loop keeps matchList order, and a duplicate id in resultFilter adds
                // the same match more than once.
                for (int i = 0; i < matchList.size(); i++) {
                    BasketBallCellInfo cellInfo = matchList.get(i);
                    for (int j = 0; j < resultFiltes.size(); j++) {
                        if (cellInfo.getId().equals(resultFiltes.get(j))) {
                            matchedList.add(cellInfo);
                        }
                    }

                }

                // The list returned by ListUtils.clearList for resultFiltes receives each matched
                // match wrapped as a type-4002 ListItem and becomes the adapter's data.
                List<Object> temp = ListUtils.clearList(resultFiltes);
                for (int i = 0; i < matchedList.size(); i++) {
                    temp.add(new ListItem(false, matchedList.get(i), 4002));
                }
                adapter.setList(temp);
            }
        }
    }
}
