/*
 * Serves as one LiveData observer class for the basketball match page, with a type number fixed at
 * construction that picks what each change does. Most cases write into the host's tabStateMap,
 * where keys 0, 1 and 2 hold the current tab, the segment and the date, and keys 3 to 6 hold list
 * values. Cases 2 and 4 and the default case read extraParams with the key-0 value to restore a
 * saved date into key 2. Case 3 fills extraParams, so the order in which the observers fire
 * decides which saved date those lookups see.
 */
package app.basketball.callbacks;

import app.databinding.TabPagerBindingBase;
import app.util.DateUtils;

import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.app.BaseApplication;

import java.util.Date;
import java.util.List;

/**
 * 篮球比赛页的 LiveData 观察者。
 *
 * <p>按 {@code type} 执行其中之一：
 * <ul>
 *   <li>0 — {@link BasketballMatchFragment#restoreTabSelection}</li>
 *   <li>1 — 按 {@link BaseApplication#appTypeFlag} 切换 segmentTabs 可见性</li>
 *   <li>2 — 把列表前四项写入 tabStateMap 的 3~6，并按当前 tab 更新 key 2</li>
 *   <li>3 — 写入 extraParams，日期不是今天时更新 tabStateMap</li>
 *   <li>4 — 根据 tab 类型写入 tabStateMap</li>
 *   <li>其他 — 根据当前 slidingTabs 写入 tabStateMap</li>
 * </ul>
 *
 * <p>持有宿主 {@link BasketballMatchFragment} 以访问 tabStateMap / extraParams / mBinding 等状态。
 */
public final class FilterStateObserver implements androidx.lifecycle.Observer {

    /**
     * The case number is fixed per instance, so each observed LiveData needs its own instance
     * built with the matching type.
     */
    public final int type;
    /**
     * This is the host fragment whose maps and binding every case reads or changes.
     */
    public final BasketballMatchFragment viewModel;

    public FilterStateObserver(BasketballMatchFragment viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                this.viewModel.restoreTabSelection();
                return;
            }
            case 1: {
                BasketballMatchFragment fragment = this.viewModel;
                int visibility = BaseApplication.appTypeFlag ? View.GONE : View.VISIBLE;
                fragment.mBinding
                        .segmentTabs.setVisibility(visibility);
                return;
            }
            case 2: {
                BasketballMatchFragment fragment = this.viewModel;
                List<String> param = (List<String>) value;
                // The value must be a list with at least four entries. They are copied in order
                // into keys 3, 4, 5 and 6.
                fragment.tabStateMap.put(3, param.get(0));
                fragment.tabStateMap.put(4, param.get(1));
                fragment.tabStateMap.put(5, param.get(2));
                fragment.tabStateMap.put(6, param.get(3));
                // A date saved in extraParams for the current key-0 tab replaces key 2. When there
                // is none, key 2 keeps its old value.
                String currentTabKey = fragment.extraParams.get(fragment.tabStateMap.get(0));
                if (!TextUtils.isEmpty(currentTabKey)) {
                    fragment.tabStateMap.put(2, currentTabKey);
                }
                return;
            }
            case 3: {
                BasketballMatchFragment fragment = this.viewModel;
                List<String> param = (List<String>) value;
                // The list pairs a tab key at index 0 with a date string at index 1, and that date
                // is remembered for the tab.
                fragment.extraParams.put(param.get(0), param.get(1));
                Date today = DateUtils.toDate(DateUtils.getToday());
                Date filterDate = DateUtils.toDate(param.get(1));
                // Both dates are parsed and compared by epoch milliseconds, so key 2 changes only
                // when the filter date is not today. A date equal to today leaves key 2 as it was.
                if (today.getTime() != filterDate.getTime()) {
                    fragment.tabStateMap.put(2, param.get(1));
                }
                return;
            }
            case 4: {
                BasketballMatchFragment fragment = this.viewModel;
                String tabType = (String) value;
                fragment.tabStateMap.put(0, tabType);

                int currentSegment = fragment.mBinding.segmentTabs.getCurrentTab();
                // Key 1 takes the current segment index, except that tab type "4" forces it to
                // "0".
                fragment.tabStateMap.put(1, String.valueOf(currentSegment));
                if (tabType.equals(String.valueOf(4))) {
                    fragment.tabStateMap.put(1, "0");
                }
                String extra = fragment.extraParams.get(fragment.tabStateMap.get(0));
                if (!TextUtils.isEmpty(extra)) {
                    fragment.tabStateMap.put(2, extra);
                }
                // For types "0" and "4", today's date is written last, so it overrides any saved
                // date restored just above.
                if ("0".equals(tabType) || "4".equals(tabType)) {
                    fragment.tabStateMap.put(2, DateUtils.getToday());
                }
                return;
            }
            default: {
                BasketballMatchFragment fragment = this.viewModel;
                String matchId = (String) value;

                int currentSegment = fragment.mBinding.slidingTabs.getCurrentTab();
                // Key 0 is set before the extraParams lookup below, so the lookup uses the new tab
                // index. For example, with slidingTabs at 4 and a value of "123", key 0 becomes
                // "4" and key 1 becomes "0".
                fragment.tabStateMap.put(0, String.valueOf(currentSegment));

                String finalSegment = matchId;
                // When the sliding tab is at index 4, key 1 is forced to "0" in place of the
                // received value.
                if (currentSegment == 4) {
                    finalSegment = "0";
                }
                String extra = fragment.extraParams.get(fragment.tabStateMap.get(0));
                if (!TextUtils.isEmpty(extra)) {
                    fragment.tabStateMap.put(2, extra);
                }
                fragment.tabStateMap.put(1, finalSegment);
            }
        }
    }
}
