/*
 * Handles the confirm click on the filter screen, picking a branch by the activity's filterFrom
 * string. The four named branches ("filtermatch", "filterfocuse", "filterresult",
 * "filterschedule") each require at least one ID from getSelectedIds(..., true) on the current
 * tab's league list; when that list is empty they show a short toast and return, so the screen
 * stays open. When a branch succeeds, it stores the tab and the chosen leagues in SharedPrefs, in
 * the football data store or on the server. Every other filterFrom value goes to FilterStore with
 * no minimum check. On every path that does not return early, the listener resets the "filterTab"
 * LiveData to "" and then finishes the activity.
 */
package app.listener;

import message.MessageEvent;

import message.MessageCenter;

import android.view.View;

import app.api.ApiClient;
import app.cache.basket.FootballDataStore;
import cn.belrotec.score.module.main.model.FilterActivity;
import cn.belrotec.score.module.main.model.FilterCallback;

import app.net.OnSuccessAndFaultSub;
import app.prefs.SharedPrefs;
import filter.store.FilterLiveDataRegistry;
import filter.store.FilterStore;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FilterConfirmClickListener implements View.OnClickListener {
    public final FilterActivity activity;

    public FilterConfirmClickListener(FilterActivity filterActivity) {
        this.activity = filterActivity;
    }

    @Override
    public void onClick(View view) {
        // This branch calls equals on filterFrom itself, so filterFrom must be non-null here; the
        // later branches compare from the constant side.
        if (activity.filterFrom.equals("filtermatch")) {
            // The size of this list decides whether the filter is accepted; an empty list makes
            // the branch show a toast and return.
            List<String> selectedIdList = activity.getSelectedIds(activity.getLeagueList(activity.selectedTab), true);
            if (selectedIdList.size() > 0) {
                SharedPrefs.put("HOME_SELECTTYPE", activity.selectedTab);
                SharedPrefs.put("HOME_FIFLERTIME", DateUtils.getNow());
                // The footballData field named selectedLeagues receives the unselected IDs of the
                // current tab, not the selected ones.
                activity.footballData.selectedLeagues = activity.getUnselectedIds(activity.getLeagueList(activity.selectedTab), true);
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.type = "refreshlist";
                // Posting "refreshlist" to the "matchmain" channel refreshes the local list before
                // the server request below is sent, so it does not wait for that request.
                MessageCenter.getInstance().post("matchmain", messageEvent);
                // Sync the chosen match filter to the server
                JSONObject filterRequest = new JSONObject();
                // If a put throws, the exception is only printed and the request is still sent,
                // carrying whatever fields were added before the failure.
                try {
                    filterRequest.put("choose", "" + activity.selectedTab);
                    filterRequest.put("choose_ids", activity.saveSelectedLeagues());
                    filterRequest.put("goal_let", activity.saveRangeFilter());
                    filterRequest.put("goal_total", activity.saveSizeFilter());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String json = filterRequest.toString();
                // FilterCallback receives the setFilter response; the activity is passed to the
                // subscriber as well.
                OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new FilterCallback(activity), activity);
                ApiClient.getInstance().setFilter(json, onSuccessAndFaultSub);
            } else {
                ToastUtil.showShort("请至少选择一个赛事");
                return;
            }
        } else if ("filterfocuse".equals(activity.filterFrom)) {
            List<String> list = activity.getSelectedIds(activity.getLeagueList(activity.selectedTab), true);
            if (list.size() > 0) {
                final FootballDataStore footballDataStore = activity.getBaseData("football_allData", FootballDataStore.class);
                // getSelectedIds is called twice: the list from the false argument goes to the
                // data store, while the list from the true argument is joined with commas and
                // saved below.
                footballDataStore.filterFocus(activity.getSelectedIds(activity.getLeagueList(activity.selectedTab), false));
                SharedPrefs.put("FIFLER_SELECTDATALEAGUE_OTHER", AppUtils.joinCommaList(list));

                SharedPrefs.put("FOCUSE_SELECTTYPE", activity.selectedTab);
            } else {
                ToastUtil.showShort("请至少选择一个赛事");
                return;
            }
        } else if ("filterresult".equals(activity.filterFrom)) {
            List<String> list = activity.getSelectedIds(activity.getLeagueList(activity.selectedTab), true);
            if (list.size() > 0) {
                final FootballDataStore footballDataStore = activity.getBaseData("football_allData", FootballDataStore.class);
                // Same pattern as the focus branch, but it calls filterResult and writes the
                // RESULT preference keys.
                footballDataStore.filterResult(activity.getSelectedIds(activity.getLeagueList(activity.selectedTab), false));
                SharedPrefs.put("FIFLER_SELECTDATALEAGUE_RESULT", AppUtils.joinCommaList(list));

                SharedPrefs.put("RESULT_SELECTTYPE", activity.selectedTab);
            } else {
                ToastUtil.showShort("请至少选择一个赛事");
                return;
            }
        } else if ("filterschedule".equals(activity.filterFrom)) {
            List<String> selectedIds = activity.getSelectedIds(activity.getLeagueList(activity.selectedTab), true);
            if (selectedIds.size() > 0) {
                final FootballDataStore footballDataStore = activity.getBaseData("football_allData", FootballDataStore.class);
                // Same pattern again, but it calls filterSchedule and writes the SCHEDULE
                // preference keys.
                footballDataStore.filterSchedule(activity.getSelectedIds(activity.getLeagueList(activity.selectedTab), false));
                SharedPrefs.put("FIFLER_SELECTDATALEAGUE_SCHEDULE", AppUtils.joinCommaList(selectedIds));
                SharedPrefs.put("SCHEDULE_SELECTTYPE", activity.selectedTab);
            } else {
                ToastUtil.showShort("请至少选择一个赛事");
                return;
            }
        } else {
            // Fallback for any other filterFrom: the tab and the unselected IDs are saved under
            // the filterFrom key, and an empty selection is accepted.
            FilterStore.INSTANCE.saveFilterValue(activity.filterFrom, activity.selectedTab);
            List<String> unselectedIds = activity.getUnselectedIds(activity.getLeagueList(activity.selectedTab), true);
            FilterStore.INSTANCE.saveFilterList(activity.filterFrom, unselectedIds);
        }

        // setValue must run on the main thread, which holds here because onClick is a UI callback;
        // observers of "filterTab" receive an empty string.
        FilterLiveDataRegistry.INSTANCE.getLiveData("filterTab", String.class).setValue("");
        activity.finish();
    }
}
