/*
 * Shows a football schedule: a list of matches for one day, chosen from date tabs that cover seven
 * days from today plus any later day picked in a date dialog. Selecting a tab calls loadSchedule,
 * which fetches that day's matches, keeps the parsed items in responseList and field copies in
 * scheduleList, and hands a list of match ids to the shared FootballDataStore through
 * filterSchedule. A receiver registered under "matchmain" rebuilds the visible list from
 * responseList, using the ids held in the store's scheduleList, and toggles the focus flag of a
 * match on a list change. Row clicks open match details, switch per-row display modes, or toggle
 * focus both in the store and through a request.
 */
package cn.belrotec.score.module.main.model;

import message.MessageCenter;

import filter.BaseFilter;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.football.adapter.MultiTypeListAdapter;
import app.api.ApiClient;
import ui.page.BaseFragment;
import app.cache.basket.FootballDataStore;
import app.databinding.TabRefreshBaseBinding;

import app.listener.RefreshTabListener;
import app.listener.ScrollToPositionRunnable;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.prefs.SharedPrefs;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.DateUtils;
import app.util.JsonParser;
import app.util.SportsDataCache;
import app.util.ToastUtil;

import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.widget.CheckedImageView;
import cn.belrotec.score.widget.TabLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FootballScheduleFragment extends BaseFragment<TabRefreshBaseBinding>
        implements TabLayout.BaseOnTabSelectedListener,
        OnItemChildClickListener,
        OnItemClickListener {


    public static final int DEFAULT_INDEX = 0;

    static {
        new FootballScheduleFragment();
    }

    /**
     * Shared store obtained in initView under the key "football_allData". It must be set before
     * any load or message arrives, because both read its scheduleList or call filterSchedule.
     */
    public FootballDataStore dataModel;
    /**
     * Kept parallel to tabDates: index i of each list describes the tab at position i. selectTabAt
     * inserts into both lists at the same index to keep them aligned.
     */
    public List<String> tabLabels = new ArrayList<String>();
    /**
     * Dates in yyyy-MM-dd form, in ascending order. They are built in order by initView and kept
     * in order by selectTabAt's inserts. onTabSelected reads this list by tab position.
     */
    public List<String> tabDates = new ArrayList<String>();
    /**
     * Captured once in initView. Its time is also the date picker's minimum, so days before the
     * moment initView ran cannot be picked.
     */
    public Calendar calendar;
    public int year;//年
    /**
     * Zero-based, as Calendar.MONTH returns it, which matches what DatePickerDialog expects for
     * its initial month.
     */
    public int month;//月
    public int dayOfMonth;//日
    public MultiTypeListAdapter adapter;
    /**
     * Matches from the last successful load, with the attention flag set. The receiver filters
     * from this list and toggles focus flags on it.
     */
    public List<FootballCellInfo> responseList;
    /**
     * Field-by-field copies of each parsed match, made before the attention flag is set. Only this
     * list is used to compute the ids that pass the saved filter type.
     */
    public ArrayList<FootballCellInfo> scheduleList;
    /**
     * Changes only in onEnd. While it is still empty, the first load takes the filter-by-type
     * branch.
     */
    public String lastQueryDate = "";
    /**
     * Set false after a failed request. The next load of the same date then recomputes ids from
     * the saved filter type instead of reusing the ids currently shown.
     */
    public boolean hasData = true;
    public ScheduleMessageReceiver receiver = new ScheduleMessageReceiver();

    public class ScheduleMessageReceiver extends BaseFilter {

        private ScheduleMessageReceiver() {
            super(0);
        }

        @Override
        public void onFilterResult(Object message) {
            // Only this exact string rebuilds the list; any other message is ignored.
            if (!"filterschedule".equals(message))
                return;
            // For each match, in responseList order, the inner loop adds the match once for every
            // equal id in the store's list. With ids A, B, C and a store list of [C, A], newList
            // is [A, C]; a duplicated id adds its match twice.
            List<FootballCellInfo> responseList = FootballScheduleFragment.this.responseList;
            List<String> result = dataModel.scheduleList;
            List<FootballCellInfo> newList = new ArrayList<>();
            for (int i = 0; i < responseList.size(); i++) {
                FootballCellInfo item = responseList.get(i);
                for (int j = 0; j < result.size(); j++) {
                    if (item.getId().equals(result.get(j))) {
                        newList.add(item);
                    }
                }
            }
            // The id list is emptied after use, so a second message with no new ids in between
            // shows an empty list.
            result.clear();
            adapter.setNewInstance(newList);
        }

        @Override
        public void onListChanged(Object a) {
            // Ignored until a load has filled responseList, and for any non-String argument.
            if (responseList != null && a instanceof String) {
                String item = (String) a;
                for (int i = 0; i < responseList.size(); i++) {
                    FootballCellInfo originItem = FootballScheduleFragment.this.responseList.get(i);
                    if (item.equals(originItem.getId())) {
                        // Every item with the given id is flipped: 1 becomes 0, and any other
                        // value becomes 1.
                        originItem.setForce(originItem.getForce() == 1 ? 0 : 1);
                    }
                }
                // A full refresh is used because the changed positions are not tracked.
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Loads the matches of the given day (yyyy-MM-dd).
     */
    public final void loadSchedule(final String dateString) {

        // The callback below refills the lists and computes the filter ids on success, marks
        // hasData false on fault, and in onEnd records the date and stops the refresh indicator.
        ApiClient.getInstance().getMatchFeature(dateString, new OnSuccessAndFaultSub(
                new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) throws JSONException {
                        if (null == scheduleList)
                            scheduleList = new ArrayList<>();

                        // Both lists are emptied before the refill. responseList is then replaced
                        // outright by result, so only scheduleList reuses its list object.
                        scheduleList.clear();
                        if (null == responseList)
                            responseList = new ArrayList<>();
                        responseList.clear();
                        // Starts true, so a date that fails to parse leaves the attention control
                        // enabled.
                        boolean isOpenAtten = true;
                        try {
                            Date queryDate = DateUtils.parseWithPattern(dateString, "yyyy-MM-dd");
                            // The query date is formatted at midnight in the "yyyy-MM-dd HH:mm:ss"
                            // pattern and compared with now. A result below 7, such as 3, enables
                            // the attention control; 7 or more disables it.
                            long daysBetween = DateUtils.daysBetween(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(queryDate), DateUtils.getNow());
                            isOpenAtten = daysBetween < 7;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        List<FootballCellInfo> result = new ArrayList<FootballCellInfo>();

                        JSONArray array = null;
                        try {
                            // The response must be a JSON array. A bad element throws here and
                            // stops the loop, so the matches parsed before it stay in both lists.
                            array = new JSONArray(response);
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                FootballCellInfo dataScheduleList = JsonParser.fromJsonClass(object.toString(), FootballCellInfo.class);
                                result.add(dataScheduleList);
                                FootballCellInfo orgiBean = new FootballCellInfo();
                                // The copy goes through a map round trip and is made before
                                // setShowatten, so the copy does not receive the flag set just
                                // below.
                                DateUtils.mapToBean(orgiBean, DateUtils.beanToMap(dataScheduleList));
                                scheduleList.add(orgiBean);
                                dataScheduleList.setShowatten(isOpenAtten);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        responseList = result;
                        // A new date, or a retry after a failure, filters by the saved type. A
                        // reload of the same date keeps the ids already on screen.
                        if (!lastQueryDate.equals(dateString) || !hasData) {
                            // ids of the matches that pass the saved schedule filter type
                            List<String> filteredMatches = new ArrayList<>();
                            if (scheduleList != null) {
                                // 0 keeps all matches, 1 keeps super leagues, 2 keeps lottery bit
                                // 1, 4 keeps bit 2, and 3 keeps bit 4. For example, lottery_type 5
                                // (bits 1 and 4) passes types 2 and 3 but not 4.
                                int selectType = (Integer) SharedPrefs.get("SCHEDULE_SELECTTYPE", 0);
                                for (int i = 0; i < scheduleList.size(); i++) {
                                    FootballCellInfo match = scheduleList.get(i);
                                    LeagueBean league = SportsDataCache.getInstance().getLeague(match.getLeague_id());
                                    // A match whose league is missing from the cache is skipped
                                    // even when selectType is 0.
                                    if (league == null)
                                        continue;
                                    // Each branch also tests selectType, so at most one branch
                                    // fires per match and no id is added twice.
                                    if ("1".equals(league.getIs_super()) && selectType == 1) {
                                        filteredMatches.add(match.getId());
                                    } else if ((match.getLottery_type() & 1) == 1 && selectType == 2) {
                                        filteredMatches.add(match.getId());
                                    } else if ((match.getLottery_type() & 2) == 2 && selectType == 4) {
                                        filteredMatches.add(match.getId());
                                    } else if ((match.getLottery_type() & 4) == 4 && selectType == 3) {
                                        filteredMatches.add(match.getId());
                                    } else if (selectType == 0) {
                                        filteredMatches.add(match.getId());
                                    }
                                }
                            }
                            dataModel.filterSchedule(filteredMatches);
                            hasData = true;
                        } else {
                            // same day: reapply the ids currently shown to the fresh response
                            List<String> shownIds = new ArrayList<>();
                            // Ids are taken in displayed order. Ids not currently shown, such as
                            // matches new in this response, are left out.
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                shownIds.add(((FootballCellInfo) adapter.getData().get(i)).getId());
                            }
                            dataModel.filterSchedule(shownIds);
                        }

                    }

                    @Override
                    public boolean onFault(String msg) {
                        // A failed request makes the next load of the same date take the
                        // filter-by-type branch.
                        hasData = false;
                        return true;
                    }

                    @Override
                    public void onEnd() {
                        // On a date change, the saved league selection for the schedule is removed
                        // before the new date is recorded.
                        if (!lastQueryDate.equals(dateString)) {
                            SharedPrefs.remove("FIFLER_SELECTDATALEAGUE_SCHEDULE");
                            lastQueryDate = dateString;
                        }
                        mBinding.refreshLayout.finishRefresh();
                    }
                }
                , getContext()));
    }


    @Override
    public void initView(Bundle savedInstanceState) {

        // Has to be assigned before the tabs are added, because selecting a tab leads to
        // loadSchedule, which uses dataModel.
        dataModel = getBaseData("football_allData", FootballDataStore.class);

        adapter = new MultiTypeListAdapter(R.layout.fragment_live_child_zuqiu_list_normal, 7);

        mBinding.listView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mBinding.listView.setLayoutManager(layoutManager);

        // Taps on these child views go to onItemChildClick; taps elsewhere on a row go to
        // onItemClick.
        adapter.addChildClickViewIds(R.id.btn_star, R.id.v_plan_touch, R.id.iv_saishi, R.id.iv_juce);
        adapter.setOnItemChildClickListener(this);

        adapter.setOnItemClickListener(this);
        adapter.setEmptyView(R.layout.custom_empty_view);

        /**
         * 下拉刷新
         */
        mBinding.refreshLayout.setOnRefreshListener(new RefreshTabListener(this));

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);//年
        Log.i("ScheduleFragment", "year" + year);
        month = calendar.get(Calendar.MONTH);//月
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);//日
        // Offsets 0 to 6 give seven consecutive dates starting today. Offset 0 is labelled "今天",
        // and the others take their weekday text. selectTabAt later parses these dates with the
        // yyyy-MM-dd pattern.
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
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(getContext(), R.style.dialog_date, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, final int year, final int month, final int dayOfMonth) {
                        Log.e("ScheduleActivity:", "Data:" + year + ":" + month + ":" + dayOfMonth);
                        // The picker's month is zero-based, hence the + 1. The %d format adds no
                        // zero padding, so month index 2 and day 5 become "-3-5" in the string.
                        selectTabAt(String.format("%d-%d-%d", year, month + 1, dayOfMonth), DEFAULT_INDEX);
                    }
                }, FootballScheduleFragment.this.year, FootballScheduleFragment.this.month, FootballScheduleFragment.this.dayOfMonth);
                DatePicker datePicker = dialog.getDatePicker();
                datePicker.setMinDate(calendar.getTimeInMillis());//设置起始时间为当前时间  months 默认从0开始
                dialog.show();
            }
        });

        // The listener is registered before the tabs are added; only the first tab (i == 0) is
        // added selected.
        mBinding.tabLayout.addOnTabSelectedListener(this);
        for (int i = 0; i < tabLabels.size(); i++) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabLabels.get(i)), i, i == 0);
        }
        // The numbers match the branches in loadSchedule. Type 0, or any unknown value, gives an
        // empty label and no hint.
        int selectType = (Integer) SharedPrefs.get("SCHEDULE_SELECTTYPE", 0);
        String leaSelect;
        switch (selectType) {
            case 1:
                leaSelect = "一级";
                break;
            case 2:
                leaSelect = "竞争";
                break;
            case 3:
                leaSelect = "备单";
                break;
            case 4:
                leaSelect = "彩足";
                break;
            default:
                leaSelect = "";
                break;
        }
        //筛选的提示
        if (!TextUtils.isEmpty(leaSelect)) {
            // Html.fromHtml renders the font tag, so the filter name is shown in red inside the
            // toast.
            ToastUtil.showLongText(Html.fromHtml(String.format("当前赛程筛选赛事列表为:<font color=\"#d93030\">【%s】</font>赛事", leaSelect)));
        }
    }

    /**
     * Scans tabDates from the newest date back. An equal date selects its tab and returns. The
     * first older date found, at index i, gets the new date inserted after it in both lists, and a
     * selected tab is added at i + 1. Order is kept because tabDates is ascending.
     */
    private void selectTabAt(String dateString, int defaultIndex) {
        try {
            Date inputDate = DateUtils.parseWithPattern(dateString, "yyyy-MM-dd");

            int i;
            for (i = tabDates.size() - 1; i >= 0; i--) {
                Date currentDate = DateUtils.parseWithPattern(tabDates.get(i), "yyyy-MM-dd");

                if (inputDate.getTime() == currentDate.getTime()) {
                    // Date already exists, just select the corresponding tab
                    mBinding.tabLayout.getTabAt(i).select();
                    return; // Exit the method early as we've handled this case
                } else if (inputDate.getTime() > currentDate.getTime()) {
                    // Insert the new date into the appropriate position
                    String weekDayStr = DateUtils.formatDateWithWeekday(inputDate);
                    // Index i is the last position only when the new date is later than every
                    // existing tab, so it is appended.
                    if (i == tabLabels.size() - 1) {
                        // If the date is greater than all existing dates, append it at the end
                        tabLabels.add(weekDayStr);
                        tabDates.add(dateString);
                    } else {
                        // Insert the new date after the current one
                        tabLabels.add(i + 1, weekDayStr);
                        tabDates.add(i + 1, dateString);
                    }
                    // From here dateString holds the weekday label used as the tab text; tabDates
                    // already holds the date itself.
                    dateString = weekDayStr; // Update dateString for use below
                    break;
                }
            }

            // After an append, the lists have grown by one, so i equals size minus 2. With 7 tabs
            // and a later date, i is 6 and the size becomes 8, which selects this branch.
            if (i == tabDates.size() - 2) {
                // If the date was added at the end, create a new tab
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(dateString), true);
                int newTabIndex = mBinding.tabLayout.getTabCount() - 1;
                // The scroll to the new last tab is posted 50 ms later on this thread's looper.
                new Handler().postDelayed(new ScrollToPositionRunnable(FootballScheduleFragment.this, newTabIndex), 50);
            } else {
                // Inserts the tab at i + 1, the same index used for the two lists, so tab
                // positions stay aligned with tabDates.
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(dateString), i + 1, true);
                new Handler().postDelayed(new ScrollToPositionRunnable(FootballScheduleFragment.this, i + 1), 50);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }



    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The focus update carries only the id and the new force value (1 when checked, 0 when
        // not). Integer.parseInt requires a numeric id. The request's second argument is 1 when
        // the star is now checked and 2 when it is not.
        if (view.getId() == R.id.btn_star) {
            CheckedImageView checkedImageView = (CheckedImageView) view;
            checkedImageView.setChecked(!checkedImageView.isChecked());
            FootballCellInfo data = new FootballCellInfo();
            data.setForce(checkedImageView.isChecked() ? 1 : 0);
            FootballCellInfo item = (FootballCellInfo) this.adapter.getItem(position);
            String id = item.getId();
            data.setId(id);
            dataModel.toggleFocus(data);
            ApiClient.getInstance().queryList(Integer.parseInt(id), checkedImageView.isChecked() ? 1 : 2, 1, new OnSuccessAndFaultSub(new ScheduleAttentionCallback(this), this.getContext(),
                    false));
        }
        if (view.getId() == R.id.v_plan_touch) {
            FootballCellInfo item = (FootballCellInfo) this.adapter.getItem(position);
            // A match with zero plans ignores the tap; otherwise match details open with "3".
            if (item.getPlan_total() == 0) return;
            MatchDetailActivity.startMatch(this.getActivity(), this.getActivity(), item.getId(), "3");
        }
        if (view.getId() == R.id.iv_saishi) {
            FootballCellInfo item = (FootballCellInfo) this.adapter.getItem(position);
            // Toggles between 1 and 0. The iv_juce branch below toggles between 2 and 0, so
            // tapping one while the other is on switches directly: from 2, this tap sets 1.
            item.setMultipleType(item.getMultipleType() == 1 ? 0 : 1);
            this.adapter.notifyItemChanged(position);
        }
        if (view.getId() == R.id.iv_juce) {
            FootballCellInfo item = (FootballCellInfo) this.adapter.getItem(position);
            item.setMultipleType(item.getMultipleType() == 2 ? 0 : 2);
            this.adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        FootballCellInfo item = (FootballCellInfo) this.adapter.getItem(position);
        // A tap on the row itself opens match details with "-1".
        MatchDetailActivity.startMatch(this.getContext(), this.getActivity(), item.getId(), "-1");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position indexes tabDates directly, which relies on the two lists staying
        // parallel to the tabs.
        int index = tab.getPosition();
        String selectDate = tabDates.get(index);
        loadSchedule(selectDate);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.activity_match_schedule_and_result;
    }

    @Override
    public void registerMessageReceiver() {
        // Unregistration uses the same key and the same receiver instance.
        MessageCenter.getInstance().register("matchmain", receiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", receiver);
    }

}
