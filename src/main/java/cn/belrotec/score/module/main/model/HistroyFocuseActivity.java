/*
 * Shows a paged list of past followed football matches between a start date and an end date. Both
 * dates are chosen with pickers bounded from three months ago to yesterday. loadData fetches a
 * page into pageItems and accumulates it in allItems, then picks the ids that pass the saved type
 * filter and hands them to the shared FootballDataStore. When the "filterfocuse" message arrives
 * on the "matchmain" channel, FocusFilterReceiver turns those ids into adapter rows, either
 * replacing or appending, and sets the load-more footer state. Child clicks on a row open details,
 * drop the row and send a new star state, edit notes, or switch the row's display type.
 */
package cn.belrotec.score.module.main.model;

import filter.BaseFilter;

import app.api.ApiClient;
import app.cache.basket.FootballDataStore;
import app.databinding.BaseContentBinding;
import expert.plan.listener.DialogUtils;
import app.listener.HistoryFinishClickListener;
import app.listener.HistoryNoteClearListener;
import app.listener.FocusFilterClickListener;
import app.listener.HistoryFocusLoadMoreListener;
import app.listener.HistoryRefreshListener;
import app.listener.NoteSaveListener;
import message.MessageCenter;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.prefs.SharedPrefs;

import app.util.AppUtils;
import app.util.DateUtils;
import app.util.JsonParser;
import app.util.SportsDataCache;
import app.util.ToastUtil;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.main.adapter.MatchFocusAdapter;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.widget.CheckedImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.ybsm.yqds.R;

import org.json.JSONArray;
import org.json.JSONException;

public class HistroyFocuseActivity extends RBaseActivity<BaseContentBinding> implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener {
    /**
     * Pages are numbered from 1, so DEFAULT_INDEX + 1 always means the first page.
     */
    public static final int DEFAULT_INDEX = 0;
    public MatchFocusAdapter listAdapter;
    /**
     * The page the next load asks for. A date change resets it to 1, and only the receiver raises
     * it, after a full page of 20 rows.
     */
    public int pageIndex = 1;
    public FootballDataStore allData;
    /**
     * The page most recently fetched. The receiver empties it after use, and an empty list tells
     * the receiver to filter all loaded rows again instead of appending.
     */
    public List<FootballCellInfo> pageItems;
    /**
     * Every page loaded since the last reset to page one. After page one it is the same list
     * object as pageItems until the receiver replaces pageItems.
     */
    public List<FootballCellInfo> allItems;
    public FocusFilterReceiver messageReceiver = new FocusFilterReceiver();
    /**
     * Picker bounds in milliseconds: three months before now, and the start of yesterday.
     */
    public long minDateMillis, maxDateMillis;
    /**
     * Months here are 1-based; each picker receives the month minus 1 because DatePicker counts
     * months from 0.
     */
    public int startYear, startMonth, startDay;
    public int endYear, endMonth, endDay;

    /**
     * Type 0 keeps every row whose league is known to SportsDataCache. Type 1 keeps super leagues,
     * and types 2, 4 and 3 test lottery_type bits 1, 2 and 4. A row whose league is unknown is
     * dropped for every type. Because of the else-if chain, a row is added at most once. For
     * example, lottery_type 5 passes types 2 and 3 but not type 4. A null allItems yields an empty
     * list.
     */
    public List filterFocusIds() {
        List<String> ids = new ArrayList<>();
        List<FootballCellInfo> list = allItems;
        if(list != null){
            int matchType = (int) SharedPrefs.get("FOCUSE_SELECTTYPE", 0);
            FootballCellInfo item;
            LeagueBean bean;
            for (int i = 0; i < list.size(); i++) {
                item = list.get(i);
                bean = SportsDataCache.getInstance().getLeague(item.getLeague_id());
                if (bean != null) {
                    if ("1".equals(bean.getIs_super()) && 1 == matchType) {
                        ids.add(item.getId());
                    } else if ((item.getLottery_type() & 1) == 1 && 2 == matchType) {
                        ids.add(item.getId());
                    } else if ((item.getLottery_type() & 2) == 2 && 4 == matchType) {
                        ids.add(item.getId());
                    } else if ((item.getLottery_type() & 4) == 4 && 3 == matchType) {
                        ids.add(item.getId());
                    } else if ( 0 == matchType) {
                        ids.add(item.getId());
                    }
                }
            }
        }

        return ids;
    }

    /**
     * Rebuilds the visible list when the "filterfocuse" message arrives. It keeps only the items
     * whose id is in allData.filteredFocus, so loadData must have stored the filtered ids there before
     * this message runs.
     */
    public class FocusFilterReceiver extends BaseFilter {

        public FocusFilterReceiver() {
            super(0);
        }

        @Override
        public void onFilterResult(Object message) {
            List<FootballCellInfo> listDatas = null;
            if ("filterfocuse".equals(message)) {
                // An empty pageItems means no fresh page is waiting, so the whole loaded set is
                // filtered again.
                if (pageItems.size() == 0) {
                    listDatas = allItems;
                } else {
                    listDatas = pageItems;
                }
                List light_ids = allData.filteredFocus;
                List<FootballCellInfo> highlightList = new ArrayList<>();
                // A row is added once for each matching id, so an id that appears twice in
                // filteredFocus adds that row twice.
                for (int i = 0; i < listDatas.size(); i++) {
                    FootballCellInfo item = listDatas.get(i);
                    for (int j = 0; j < light_ids.size(); j++) {
                        Object light_id = light_ids.get(j);
                        if (item.getId().equals(light_id)) {
                            highlightList.add(item);
                        }
                    }
                }
                // Clearing the shared list means each set of ids is used by one message only.
                light_ids.clear();

                if (pageItems.size() > 0) {
                    // The first page replaces the adapter contents, and later pages append.
                    if (pageIndex == DEFAULT_INDEX + 1) {
                        listAdapter.setList(highlightList);
                        pageIndex = DEFAULT_INDEX + 1;
                    } else {
                        listAdapter.addData(highlightList);
                    }
                    // A page with fewer than 20 rows ends paging; a full page moves pageIndex on.
                    // For example, page 1 with 20 rows sets pageIndex to 2, and then page 2 with 7
                    // rows calls loadMoreEnd.
                    if (pageItems.size() < 20) {
                        listAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        pageIndex++;
                        listAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Emptying pageItems sends the next message that arrives without a new page
                    // down the re-filter branch.
                    pageItems = new ArrayList<>();
                } else {
                    // The footer status is read before setList and applied again afterwards, so a
                    // re-filter keeps whether more pages can still be loaded.
                    LoadMoreStatus loadMoreStatus = listAdapter.getLoadMoreModule().getLoadMoreStatus();
                    listAdapter.setList(highlightList);
                    if (loadMoreStatus == LoadMoreStatus.End) {
                        listAdapter.getLoadMoreModule().loadMoreEnd();
                    } else if (loadMoreStatus == LoadMoreStatus.Complete) {
                        listAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }

            }
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_histroy_focuse;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    /**
     * The range is read from the text views: subtitleView holds the start date and titleView the
     * end date. After a pick the text is unpadded, so month 3, day 5 ends in -3-5 rather than
     * -03-05.
     */
    public final void loadData() {

        String preferenceStartDate = mBinding.subtitleView.getText().toString();
        String preferenceEndDate = mBinding.titleView.getText().toString();

        ApiClient.getInstance().getMatchFocuseHistory(preferenceStartDate, preferenceEndDate, pageIndex,
                new OnSuccessAndFaultSub(new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) throws JSONException {
                        List<FootballCellInfo> dataList = new ArrayList<>();
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String item = jsonArray.getJSONObject(i).toString();
                                FootballCellInfo info = JsonParser.fromJsonClass(item, FootballCellInfo.class);
                                info.setHandicap_goal(AppUtils.formatNegated(info.getHandicap_goal()));
                                dataList.add(info);
                            }
                            pageItems = dataList;
                            // A page-one response replaces allItems; any later page is appended to
                            // it.
                            if (pageIndex == DEFAULT_INDEX + 1) {
                                allItems = dataList;
                            } else {
                                allItems.addAll(dataList);
                            }
                            List headIds = filterFocusIds();
                            // The filtered ids are handed to allData, where the "filterfocuse"
                            // handler reads them from filteredFocus. A JSON error leaves pageItems,
                            // allItems and the ids unchanged.
                            allData.filterFocus(headIds);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse failure on a later page marks load-more as failed; on page
                            // one the list shown stays unchanged.
                            if (pageIndex != DEFAULT_INDEX + 1) {
                                listAdapter.getLoadMoreModule().loadMoreFail();
                            }
                        }
                    }

                    @Override
                    public boolean onFault(String message) throws JSONException {
                        return false;
                    }

                    @Override
                    public void onEnd() {
                        // This runs after both success and fault. It stops the pull-to-refresh
                        // spinner and removes the FIFLER_SELECTDATALEAGUE_OTHER preference.
                        mBinding.headerBinding.refreshLayout.finishRefresh();
                        SharedPrefs.remove("FIFLER_SELECTDATALEAGUE_OTHER");
                    }
                }, this));
    }

    /**
     * Type 0 writes the start date and type 1 the end date, and each goes back to page one. Any
     * other type, such as the -1 passed at startup, leaves the texts and pageIndex alone. A load
     * always follows.
     */
    public final void updateDateText(int type) {

        if(type == 0){
            pageIndex = DEFAULT_INDEX + 1;
            mBinding.subtitleView.setText(String.format("%d-%d-%d", startYear, startMonth, startDay));
        }else if(type == 1){
            pageIndex = DEFAULT_INDEX + 1;
            mBinding.titleView.setText(String.format("%d-%d-%d", endYear, endMonth, endDay));
        }
        loadData();
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Shared store fetched under "football_allData". loadData writes the filtered ids into it,
        // and the receiver reads them back out.
        allData = getBaseData("football_allData", FootballDataStore.class);

        mBinding.contentLayout.setVisibility(View.GONE);

        getToolBar().backView.setOnClickListener(new HistoryFinishClickListener(this));
        getToolBar().titleView.setText("历史关注");

        //筛选
        getToolBar().rightView.setVisibility(View.VISIBLE);
        getToolBar().rightView.setText("");
        getToolBar().rightView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.main_button7, 0);
        getToolBar().rightView.setOnClickListener(new FocusFilterClickListener(this));


        // The calendar is moved back three months from the current moment. The same instant gives
        // both the initial start text and minDateMillis.
        Calendar calendar = Calendar.getInstance();
        Date nowDate = new Date();
        calendar.setTime(nowDate);
        calendar.add(Calendar.MONTH, -3);
        String minDate = DateUtils.formatDay(calendar.getTime());

        //设置时间
        startYear = Integer.parseInt(minDate.substring(0, 4));
        startMonth = Integer.parseInt(minDate.substring(5, 7));
        startDay = Integer.parseInt(minDate.substring(8, 10));

        // The end date is yesterday, formatted as text.
        String today = DateUtils.addDaysFormatted(DateUtils.getToday(), "-1");
        endYear = Integer.parseInt(today.substring(0, 4));
        endMonth = Integer.parseInt(today.substring(5, 7));
        endDay = Integer.parseInt(today.substring(8, 10));

        mBinding.titleView.setText(today);
        mBinding.subtitleView.setText(minDate);

        // 设置日期选择的最小日期为三个月前，最大日期为昨天
        minDateMillis = calendar.getTimeInMillis();
        // If parsing fails, the stack trace is printed and maxDateMillis stays at 0.
        try {
            String endDate = DateUtils.addDaysFormatted(DateUtils.getToday(), "-1");
            maxDateMillis = DateUtils.parseWithPattern(endDate, "yyyy-MM-dd").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mBinding.headerBinding.refreshLayout.setBackgroundResource(R.color.main_setttig_bg);
        mBinding.headerBinding.refreshLayout
                .setOnRefreshListener(new HistoryRefreshListener(HistroyFocuseActivity.this));
        // The refresh layout's own load-more is off because paging goes through the adapter's
        // load-more module.
        mBinding.headerBinding.refreshLayout.setEnableLoadMore(false);

        mBinding.headerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (listAdapter == null) {
            listAdapter = new MatchFocusAdapter(R.layout.fragment_live_child_zuqiu_list_normal);
            listAdapter.addChildClickViewIds(R.id.btn_star, R.id.v_plan_touch, R.id.rl_note, R.id.iv_saishi, R.id.iv_juce);

            listAdapter.setOnItemChildClickListener(this);
            listAdapter.setOnItemClickListener(this);

            BaseLoadMoreModule loadMoreModule = listAdapter.getLoadMoreModule();
            loadMoreModule.setOnLoadMoreListener(new HistoryFocusLoadMoreListener(this));
            loadMoreModule.setEnableLoadMore(true);
            // More pages are requested through HistoryFocusLoadMoreListener, with automatic
            // loading at the end of the list turned off.
            listAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            listAdapter.getLoadMoreModule().setAutoLoadMore(false);
        }
        mBinding.headerBinding.recyclerView.setAdapter(listAdapter);
        listAdapter.setEmptyView(R.layout.custom_empty_view);

        //监听点击
        mBinding.subtitleView.setOnClickListener(this);
        mBinding.titleView.setOnClickListener(this);
        // The argument -1 starts the first load without overwriting the texts set above.
        updateDateText(-1);

        // Same preference key as filterFocusIds. A type from 1 to 4 shows a toast naming the
        // active filter, while 0 or any other value shows nothing.
        int matchType = (int) SharedPrefs.get("FOCUSE_SELECTTYPE", 0);
        String matchTypeText = "";
        switch (matchType){
            case 1:
                matchTypeText = "一级";
                break;
            case 2:
                matchTypeText = "竞争";
                break;
            case 3:
                matchTypeText = "备单";
                break;
            case 4:
                matchTypeText = "彩足";
                break;
            default:
        }
        if(!TextUtils.isEmpty(matchTypeText)){
            ToastUtil.showLongText(Html.fromHtml(String.format("当前筛选赛事列表为:<font color=\"#d93030\">【"+matchTypeText+"】</font>赛事")));
        }
    }

    @Override
    public void onClick(View view) {
        // Each picker opens at the stored date and is bounded by minDateMillis and maxDateMillis.
        // Choosing a date stores it with the month made 1-based and reloads from page one through
        // updateDateText.
        if (view == mBinding.subtitleView) {
            DatePickerDialog mDatePicker = new DatePickerDialog(HistroyFocuseActivity.this, R.style.dialog_date,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                            startYear = year;
                            startMonth = month+1;
                            startDay = dayOfMonth;
                            updateDateText(0);
                        }
                    }, startYear, startMonth - 1, startDay);
            // 设置日期选择的最小日期和最大日期
            mDatePicker.getDatePicker().setMinDate(minDateMillis);
            mDatePicker.getDatePicker().setMaxDate(maxDateMillis);

            mDatePicker.show();
        }

        if (view == mBinding.titleView) {
            DatePickerDialog mDatePicker = new DatePickerDialog(HistroyFocuseActivity.this, R.style.dialog_date,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                            endYear = year;
                            endMonth = month+1;
                            endDay = dayOfMonth;
                            updateDateText(1);
                        }
                    }, endYear, endMonth - 1, endDay);
            // 设置日期选择的最小日期和最大日期
            mDatePicker.getDatePicker().setMinDate(minDateMillis);
            mDatePicker.getDatePicker().setMaxDate(maxDateMillis);

            mDatePicker.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the same league preference that the load's onEnd removes.
        SharedPrefs.remove("FIFLER_SELECTDATALEAGUE_OTHER");
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Each branch is chosen by the id of the tapped child view. The early branches return, and
        // the later ones fall through harmlessly because a view has only one id.
        int childId = view.getId();
        if( R.id.ic_right == childId){
            FootballCellInfo footballCellInfo = (FootballCellInfo) listAdapter.getItem(position);
            MatchDetailActivity.startMatch(HistroyFocuseActivity.this, HistroyFocuseActivity.this, footballCellInfo.getId(), "-1");
            return;
        }
        if( R.id.btn_star == childId){
            // The star is flipped locally and the row is removed before the request goes out. The
            // request sends 1 if the star is now checked and 2 otherwise, and NullHttpCallback
            // receives the response.
            CheckedImageView view_check = (CheckedImageView) view;
            view_check.setChecked(!view_check.isChecked());
            final String matchId = ((FootballCellInfo) listAdapter.getItem(position)).getId();
            listAdapter.removeAt(position);
            ApiClient.getInstance().queryList(Integer.parseInt(matchId), view_check.isChecked() ? 1 : 2, 1,
                    new OnSuccessAndFaultSub(new NullHttpCallback(HistroyFocuseActivity.this), this, false));
            return;
        }

        if (R.id.v_plan_touch == childId) {
            FootballCellInfo item = (FootballCellInfo) listAdapter.getItem(position);
            // A tap is ignored when the match has no plans.
            if (item.getPlan_total() == 0) {
                return;
            }
            MatchDetailActivity.startMatch(this, this, item.getId(), "3");
            return;
        }

        if (R.id.rl_note == childId) {
            // The note editor is prefilled with the current notes. Its clear and save actions go
            // to listeners that receive the EditText, and for saving also the item, its position
            // and the dialog.
            final FootballCellInfo item = (FootballCellInfo) listAdapter.getItem(position);
            AlertDialog dialog = new AlertDialog.Builder(HistroyFocuseActivity.this).create();
            View layoutView = View.inflate(HistroyFocuseActivity.this, R.layout.dialog_add_note_layout, null);
            dialog.setView(layoutView);
            final EditText et_note = (EditText) DialogUtils.findView(dialog, dialog.getWindow().getAttributes(), R.id.et_note);
            et_note.setText(item.getNotes());
            dialog.findViewById(R.id.tv_clear).setOnClickListener(new HistoryNoteClearListener(HistroyFocuseActivity.this, et_note));
            dialog.findViewById(R.id.tv_sure).setOnClickListener(new NoteSaveListener(HistroyFocuseActivity.this, et_note, item, position, dialog));
        }

        if (R.id.iv_saishi == childId) {
            FootballCellInfo item = (FootballCellInfo) listAdapter.getItem(position);
            // iv_saishi toggles the type between 1 and 0, and iv_juce toggles it between 2 and 0.
            // Tapping the other icon replaces the type, so type 1 followed by iv_juce gives 2.
            // notifyItemChanged redraws only that row.
            int newType = item.getMultipleType() == 1 ? 0 : 1;
            item.setMultipleType(newType);
            listAdapter.notifyItemChanged(position);
        }

        if (R.id.iv_juce == childId) {
            FootballCellInfo item = (FootballCellInfo) listAdapter.getItem(position);
            int newType = item.getMultipleType() == 2 ? 0 : 2;
            item.setMultipleType(newType);
            listAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap on the whole row opens the match detail with "-1", as the ic_right branch does.
        FootballCellInfo footballCellInfo = (FootballCellInfo) listAdapter.getItem(position);
        MatchDetailActivity.startMatch(HistroyFocuseActivity.this, HistroyFocuseActivity.this, footballCellInfo.getId(), "-1");
    }

    @Override
    public void registerMessageReceiver() {
        // Registration and unregistration use the same receiver instance, created once with the
        // activity, so each unregister call is paired with its registration.
        MessageCenter.getInstance().register("matchmain", messageReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("matchmain", messageReceiver);
    }
}
