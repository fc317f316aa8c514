/*
 * Saves the league selection on the basketball filter page when it is confirmed, then closes the
 * page. The branch is chosen by the host's fromPage string. Four named source pages each require a
 * non-empty selection and write their own preference keys. The match page also updates the shared
 * match cache and posts a list refresh message. Any other source page stores its tab and IDs
 * through FilterStore. Every path that gets past its empty check clears the filterTab LiveData
 * before the activity finishes.
 */
package app.basketball.callbacks;

import message.MessageEvent;

import message.MessageCenter;

import app.prefs.SharedPrefs;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.ToastUtil;

import android.view.View;

import cn.belrotec.score.module.main.model.basketball.BasketBallFilterActivity;

import filter.store.FilterLiveDataRegistry;
import filter.store.FilterStore;

import java.util.List;

/**
 * 篮球筛选条件确定点击事件：按来源页保存所选赛事后关闭页面。
 *
 * 持有宿主 Activity 以访问 fromPage / matchCache 等状态。
 */
public class BasketBallFilterConfirmClickListener implements View.OnClickListener {

    public final BasketBallFilterActivity activity;

    public BasketBallFilterConfirmClickListener(BasketBallFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // fromPage must be non-null here, because this first test calls equals on it. The later
        // tests put the constant first.
        if (activity.fromPage.equals("filtermatch")) {
            // Every lookup in this method uses the league key for the currently selected tab, so
            // the check, the stored tab index and the saved IDs all describe the same tab.
            List<String> resultList = activity.getSelectedMatches(activity.getLeagueKey(activity.selectedTabPosition), true);
            // An empty selection shows a toast and returns before finish(), so the page stays open
            // and nothing is saved.
            if (resultList.size() <= 0) {
                ToastUtil.showShort("请至少选择一个赛事");
                return;
            }
            SharedPrefs.put("HOME_BASKET_SELECTTYPE", activity.selectedTabPosition);
            // The current time is stored next to the tab index as the moment this filter was
            // chosen.
            SharedPrefs.put("HOME_FIFLERTIME", DateUtils.getNow());
            activity.matchCache.selectedLeagues = activity.getSelectedMatchIds(activity.getLeagueKey(activity.selectedTabPosition), true);

            // 通知主列表重新加载
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.type = "refreshlist";
            // Only this branch sends the message to the main list. The other source pages rely on
            // the filterTab LiveData update at the end.
            MessageCenter.getInstance().post("BasketBallMatchMain", messageEvent);
        } else if ("filterfocuse".equals(activity.fromPage)) {
            List<String> finalList = activity.getSelectedMatches(activity.getLeagueKey(activity.selectedTabPosition), true);
            if (finalList.size() <= 0) {
                ToastUtil.showShort("请至少选择一个赛事");
                return;
            }
            // A second query with the flag set to false gives the list handed to the in-memory
            // cache. The flag-true list from above is joined with commas and saved to preferences.
            List<String> selectedNameMap = activity.getSelectedMatches(activity.getLeagueKey(activity.selectedTabPosition), false);
            activity.matchCache.updateFocusFilter(selectedNameMap);
            SharedPrefs.put("HOME_BASKET_FIFLER_SELECTDATALEAGUE_OTHER", AppUtils.joinCommaList(finalList));
            SharedPrefs.put("HOME_BASKET_FOCUSE_SELECTTYPE", activity.selectedTabPosition);
        } else if ("filterresult".equals(activity.fromPage)) {
            List<String> finalList = activity.getSelectedMatches(activity.getLeagueKey(activity.selectedTabPosition), true);
            if (finalList.size() <= 0) {
                ToastUtil.showShort("请至少选择一个赛事");
                return;
            }
            List<String> selectedNameMap = activity.getSelectedMatches(activity.getLeagueKey(activity.selectedTabPosition), false);
            activity.matchCache.updateResultFilter(selectedNameMap);
            SharedPrefs.put("HOME_BASKET_FIFLER_SELECTDATALEAGUE_RESULT", AppUtils.joinCommaList(finalList));
            SharedPrefs.put("HOME_BASKET_RESULT_SELECTTYPE", activity.selectedTabPosition);
        } else if ("filterschedule".equals(activity.fromPage)) {
            List<String> finalList = activity.getSelectedMatches(activity.getLeagueKey(activity.selectedTabPosition), true);
            if (finalList.size() <= 0) {
                ToastUtil.showShort("请至少选择一个赛事");
                return;
            }
            List<String> selectedNameMap = activity.getSelectedMatches(activity.getLeagueKey(activity.selectedTabPosition), false);
            activity.matchCache.updateScheduleFilter(selectedNameMap);
            SharedPrefs.put("HOME_BASKET_FIFLER_SELECTDATALEAGUE_SCHEDULE", AppUtils.joinCommaList(finalList));
            SharedPrefs.put("HOME_BASKET_SCHEDULE_SELECTTYPE", activity.selectedTabPosition);
        } else {
            // 其他来源页：使用 FilterStore
            FilterStore.INSTANCE.saveFilterValue(activity.fromPage, activity.selectedTabPosition);
            // This path has no empty-selection check, so an empty ID list is saved as it is and
            // the page still closes.
            List<String> resultList = activity.getSelectedMatchIds(activity.getLeagueKey(activity.selectedTabPosition), true);
            FilterStore.INSTANCE.saveFilterList(activity.fromPage, resultList);
        }
        //完成后自定义刷新事件
        FilterLiveDataRegistry.INSTANCE.getLiveData("filterTab", String.class).setValue("");
        // Every branch that was not stopped by its empty-selection return reaches this line,
        // including the FilterStore branch.
        activity.finish();
    }
}
