/*
 * Hosts a five-page basketball match screen: a ViewPager of child fragments driven by a sliding
 * tab strip, plus a secondary segment tab bar whose selected tab is read from shared preferences
 * for each page. initView builds the pages through initFragment, wires the adapter and strip,
 * restores the tab from saved state and then applies a panel id passed in the arguments;
 * onRepeatVisible applies the same argument when the fragment is shown again. selectedTab is the
 * shared state: onTabSelect writes it, while restoreTabSelection, refreshMessageBadge and onClick
 * read it to choose a preference key, the badge visibility and the list to filter. Receivers
 * registered under two message names and LiveData observers set up in createObserve connect the
 * screen to the rest of the app.
 */
package app.basketball.callbacks;

import message.MessageCenter;

import filter.BaseFilter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.cache.basket.BasketMatchCache;
import app.databinding.TabPagerBindingBase;

import app.prefs.SharedPrefs;

import app.util.AppConfigCache;
import app.util.DateUtils;
import app.util.ToastUtil;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.main.bean.FilterLeagueData;
import cn.belrotec.score.module.main.model.FilterActivity;
import cn.belrotec.score.module.main.model.basketball.BasketBallFocusFragment;
import cn.belrotec.score.module.main.model.basketball.BasketBallHistroyFocuseActivity;
import cn.belrotec.score.module.main.model.basketball.BasketBallLiveFragment;
import cn.belrotec.score.module.main.model.basketball.BasketBallMatchLiveFragment;
import cn.belrotec.score.module.main.model.basketball.BasketBallScheduleFragment;
import cn.belrotec.score.module.main.model.basketball.BasketBallResultFragment;
import cn.belrotec.score.module.main.model.search.MatchSearchActivity;
import cn.belrotec.score.module.main.model.setting.SettingActivity;

import com.flyco.tablayout.widget.MsgView;

import filter.store.FilterLiveDataRegistry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;

import net.ybsm.yqds.R;

import ui.page.BaseFragment;
import ui.page.FragmentPageAdapter;

public class BasketballMatchFragment extends BaseFragment<TabPagerBindingBase>
        implements OnTabSelectListener, View.OnClickListener{
    /**
     * Default start tab, and the lower bound when a saved tab is restored, so a missing saved
     * value of -1 becomes 0.
     */
    public static final int INITIAL_TAB = 0;
    /**
     * -1 means no tab is selected yet. initView sets it to the restored tab or 0, and onTabSelect
     * treats any value equal to it as a reselect to ignore.
     */
    public int selectedTab = -1;
    /**
     * List order is the tab order: index i is shown under tabTitles[i], and onClick casts indexes
     * 0 and 1 to the live and schedule fragment types.
     */
    public ArrayList<BaseFragment> fragments;
    public FragmentPageAdapter pagerAdapter;
    /**
     * Five titles, one per fragment; initView checks index 3 against "伤停" before decorating that
     * tab's message view.
     */
    public String[] tabTitles = {"全部", "赛程", "赛果", "伤停", "关注"};
    /**
     * Titles for the segment bar; the preference values read in restoreTabSelection are indexes
     * into this array.
     */
    public String[] leagueTabTitles = { "全部", "一级", "竞争", "CBA", "NBA"};
    public BaseFragment allFragment; // 全部
    public BaseFragment scheduleFragment;// 赛程
    public BaseFragment resultFragment; // 赛果
    public BaseFragment suspendFragment; // 伤停
    public BaseFragment focusFragment; // 关注

    /**
     * Filled once in initView when empty: key 0 holds the panel id as text, key 1 holds "-1", key
     * 2 holds today's date.
     */
    public HashMap<Integer, String> tabStateMap = new HashMap<>();
    public HashMap<String, String> extraParams = new HashMap<>();
    /**
     * Shared match cache; onClick sets its pendingList just before starting FilterActivity, so the
     * filter screen gets the list for the current tab.
     */
    public BasketMatchCache allData;

    /**
     * Registered and unregistered under "BasketBallMatchMain"; its onMessage refreshes the badge
     * on tab 4.
     */
    public BasketMessageReceiver basketMessageReceiver = new BasketMessageReceiver();
    public DataUpdateListener matchMessageReceiver = new DataUpdateListener();

    /**
     * 收集过滤选中的联赛或赛事ID
     * @param filterLeagueDatas 联赛数据列表
     * @param collectLeagueId 是否收集联赛ID（true:收集联赛ID, false:收集赛事ID）
     * @return 选中的ID列表
     */
    public List<String> collectSelectedIds(List<FilterLeagueData> filterLeagueDatas, boolean collectLeagueId) {
        // Duplicates are kept and order follows the input. Example: item A selected with league id
        // "7" and match ids [a, b], item B unselected: league mode gives ["7"], match mode gives
        // [a, b]. An empty list gives an empty result.
        List<String> selectedIds = new ArrayList<>();
        for (int i = 0; i < filterLeagueDatas.size(); i++) {
            FilterLeagueData item = filterLeagueDatas.get(i);
            if (item.isSelect()) {
                if (collectLeagueId) {
                    selectedIds.add(item.getLeague_id());
                } else {
                    selectedIds.addAll(item.getMatchids());
                }
            }
        }
        return selectedIds;
    }

    public final void restoreTabSelection() {
        int targetTabIndex;
        // Picks the preference key for the current page. The defaults differ: 1 for the all page,
        // 0 for the schedule and result pages. Pages 3 and 4, and -1 before any tab is chosen,
        // give -1, which hides the segment bar and skips the switch.
        switch (selectedTab) {
            case 0: // 全部
                targetTabIndex = (int) SharedPrefs.get("HOME_BASKET_SELECTTYPE", 1);
                break;
            case 1: // 赛程
                targetTabIndex = (int) SharedPrefs.get("HOME_BASKET_SCHEDULE_SELECTTYPE", 0);
                break;
            case 2: // 赛果
                targetTabIndex = (int) SharedPrefs.get("HOME_BASKET_RESULT_SELECTTYPE", 0);
                break;
            case 3: // 伤停
            case 4: // 关注
            default:
                targetTabIndex = -1;
        }

        // 设置Tab可见性
        mBinding.segmentTabs.setVisibility(
                (targetTabIndex == -1 || BaseApplication.appTypeFlag) ? View.GONE : View.VISIBLE);

        // 切换到目标Tab
        if (targetTabIndex != -1) {
            // If setting the tab throws, the same index is set again with the indicator animation
            // off, and the animation is turned back on afterwards.
            try {
                mBinding.segmentTabs.setCurrentTab(targetTabIndex);
            } catch (Exception e) {
                mBinding.segmentTabs.setIndicatorAnimEnable(false);
                mBinding.segmentTabs.setCurrentTab(targetTabIndex);
                mBinding.segmentTabs.setIndicatorAnimEnable(true);
            }
        }
    }


    @Override
    public void createObserve() {
        super.createObserve();
        // Each observer is bound to this fragment's lifecycle and gets a distinct index, 0 to 5,
        // along with the fragment; the last key uses a shared no-op observer.
        FilterLiveDataRegistry.INSTANCE.getLiveData("filterTab", String.class).observe(this, new FilterStateObserver(this, 0));

        FilterLiveDataRegistry.INSTANCE.getLiveData("APPTYPE", Boolean.class).observe(this, new FilterStateObserver(this, 1));

        FilterLiveDataRegistry.INSTANCE.getLiveData("SETREBOUNDSETTING", List.class).observe(this, new FilterStateObserver(this, 2));

        FilterLiveDataRegistry.INSTANCE.getLiveData("SETREBOUNDTABINFO", List.class).observe(this, new FilterStateObserver(this, 3));


        FilterLiveDataRegistry.INSTANCE.getLiveData("SETREBOUNDTABONE", String.class).observe(this, new FilterStateObserver(this, 4));

        FilterLiveDataRegistry.INSTANCE.getLiveData("SETREBOUNDTABTWO", String.class).observe(this, new FilterStateObserver(this, 5));

        FilterLiveDataRegistry.INSTANCE.getLiveData("RACESETREBOUNDINFO", List.class).observe(this, NoOpListObserver.instance);
    }



    /**
     * 刷新消息数量
     */
    public void refreshMessageBadge() {
        // The focus count is clamped to at least 0. Example: -3 becomes 0, so the badge on tab 4
        // is hidden. A count of 5 while tab 1 is selected shows the badge with 10sp text. The
        // badge is also hidden while tab 4 itself is selected.
        int classType = AppConfigCache.getInstance().focusCount;
        classType = Math.max(0, classType);
        mBinding.slidingTabs.showMsg(4, classType);
        mBinding.slidingTabs.setMsgMargin(4, 21, 2);
        boolean isHideNewsIndicator = classType == 0 ||
                selectedTab == 4;
        if (isHideNewsIndicator) {
            mBinding.slidingTabs.hideMsg(4);
        } else {
            TextView msgTipView = mBinding.slidingTabs.getMsgView(4);
            if (msgTipView != null) {
                msgTipView.setTextSize(10);
            }
        }
    }

    @Override
    public void registerMessageReceiver() {
        // The names and receiver instances must match those in unRegisterMessageReceiver, or the
        // receivers stay registered.
        MessageCenter.getInstance().register("BasketBallMatchMain", basketMessageReceiver);

        MessageCenter.getInstance().register("matchmain", matchMessageReceiver);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter.getInstance().unregister("BasketBallMatchMain", basketMessageReceiver);

        MessageCenter.getInstance().unregister("matchmain", matchMessageReceiver);
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_match;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    public void initFragment() {
        // Child fragments are created only on the first call, so a repeated call reuses the same
        // instances and list.
        if (fragments == null) {
            allFragment = new BasketBallMatchLiveFragment();
            scheduleFragment = new BasketBallScheduleFragment();
            resultFragment = new BasketBallResultFragment();
            suspendFragment = new BasketBallFocusFragment();
            focusFragment = new BasketBallLiveFragment();

            fragments = new ArrayList<>();
            fragments.add(allFragment);
            fragments.add(scheduleFragment);
            fragments.add(resultFragment);
            fragments.add(suspendFragment);
            fragments.add(focusFragment);
        }
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // onTabSelect runs first so that selectedTab is already the new page when
            // restoreTabSelection picks the preference key and sets the segment bar's visibility.
            public void onPageSelected(int i) {
                onTabSelect(i);
                restoreTabSelection();
            }

            public void onPageScrollStateChanged(int arg0) {
            }

            public void onPageScrolled(int arg0, float arg1,
                                       int arg2) {
            }
        });
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("MatchFragment", "initView: ");
        // Loads the shared basketball cache under the key "basketball_allData"; onClick writes
        // into it later.
        allData = getBaseData("basketball_allData", BasketMatchCache.class);
        if (savedInstanceState == null) {
            initFragment();
        } else {
            // 恢复保存的Tab
            selectedTab = savedInstanceState.getInt("SaveTag", -1);
            initFragment();
        }
        mBinding.slidingTabs.setSnapOnTabClick(true);

        if (pagerAdapter == null) {
            pagerAdapter = new FragmentPageAdapter(getChildFragmentManager(), fragments);
        }
        mBinding.viewPager.setAdapter(pagerAdapter);

        mBinding.slidingTabs.setViewPager(mBinding.viewPager, tabTitles);
        // Example: a saved "SaveTag" of 3 gives 3, a saved -1 gives max(-1, 0) = 0, and no bundle
        // gives 0.
        int startTab = savedInstanceState != null
                ? Math.max(savedInstanceState.getInt("SaveTag", -1), INITIAL_TAB) : INITIAL_TAB;
        // Starting from tab 0 lets onTabSelect set up a restored tab instead of ignoring it.
        selectedTab = INITIAL_TAB;
        mBinding.slidingTabs.setCurrentTab(startTab);
        // Set again so that selectedTab equals startTab whatever the strip's callbacks did during
        // setCurrentTab.
        selectedTab = startTab;
        // Only a fourth tab titled "伤停" gets a transparent message view showing a drawable in
        // place of a count.
        if (mBinding.slidingTabs.getTabCount() > 3 &&
                mBinding.slidingTabs.getTitleView(3).getText().toString().equals("伤停")) {
            mBinding.slidingTabs.setMsgMargin(3, 22, 4);
            MsgView msgTipView = mBinding.slidingTabs.getMsgView(3);
            msgTipView.setVisibility(View.VISIBLE);
            msgTipView.setBackgroundColor(Color.TRANSPARENT);
            msgTipView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_match_suspend_bg, 0);
        }

        mBinding.segmentTabs.setTabData(leagueTabTitles);
        mBinding.segmentTabs.setOnTabSelectListener(new FilterTabSelectListener(this));
        // Runs after setTabData so that the stored index refers to a tab that exists, and after
        // selectedTab is final so that the right key is read.
        restoreTabSelection();

        // setValue publishes the tab synchronously here, while onTabSelect uses postValue because
        // it can be called from callbacks.
        FilterLiveDataRegistry.INSTANCE.getLiveData("REFRESHHOMECENTERPLAYTAG", String.class).setValue(String.valueOf(selectedTab));

        int panelId = selectedTab;
        // 读取跳转传入的面板ID
        Bundle arguments = getArguments();
        // The arguments are cleared right after reading, so onRepeatVisible will not apply the
        // same jump again. Example: "2" while on tab 0 switches to tab 2 after 10 ms. Non-numeric
        // text makes Integer.parseInt throw.
        if (arguments != null && !arguments.isEmpty()) {
            String param = arguments.getString("MATCHSWITCH_PANEL_ID");
            arguments.clear();
            if (!TextUtils.isEmpty(param) && !param.isEmpty()) {
                panelId = Integer.parseInt(param);
                if (panelId != selectedTab) { // 切换数据面板
                    int finalPanelId = panelId;
                    mBinding.slidingTabs.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.slidingTabs.setCurrentTab(finalPanelId);
                        }
                    }, 10);
                }
            }
        }
        if (tabStateMap.isEmpty()) {
            tabStateMap.put(0, String.valueOf(panelId));
            tabStateMap.put(1, "-1");
            tabStateMap.put(2, DateUtils.getToday());
        }
        // Sets the segment bar's visibility from appTypeFlag alone, after restoreTabSelection has
        // run.
        int hideVisibility = BaseApplication.appTypeFlag ? View.GONE : View.VISIBLE;
        mBinding.segmentTabs.setVisibility(hideVisibility);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under "SaveTag", which initView reads back for both selectedTab and startTab.
        outState.putInt("SaveTag", selectedTab);
        super.onSaveInstanceState(outState);
    }


    /**
     * Tab 选项卡点击监听
     */
    @Override
    public void onTabSelect(int position) {
        // The position is posted before the reselect check, so every call publishes it. Positions
        // 0 to 4 update selectedTab and refresh the badge; any other position leaves the state
        // unchanged.
        Log.e(TAG, "onTabSelected: " +  position + selectedTab);
        FilterLiveDataRegistry.INSTANCE.getLiveData("REFRESHHOMECENTERPLAYTAG", String.class).postValue(String.valueOf(position));
        int i = position;
        if (i == selectedTab) {
            return;
        }
        if (i == 0) {
            selectedTab = i;
            refreshMessageBadge();
        } else if (i == 4) {
            selectedTab = i;
            refreshMessageBadge();
        } else if (i == 1) {
            selectedTab = i;
            refreshMessageBadge();
        } else if (i == 2) {
            selectedTab = i;
            refreshMessageBadge();
        } else if (i == 3) {
            selectedTab = i;
            refreshMessageBadge();
        }
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_histroy:
                RBaseActivity.toNextActivity(getActivity(), BasketBallHistroyFocuseActivity.class, getActivity());
                break;
            case R.id.filter:
            case R.id.filter1:
                // filter stores 0 and filter1 stores 1. The key is "Data_type" on tab 0 and
                // "Schedule_type" on any other tab; the matching child is then redrawn, the live
                // list on tab 0 and otherwise the schedule adapter.
                int typeValue = view.getId() == R.id.filter ? 0 : 1;
                SharedPrefs.put(selectedTab == 0 ? "Data_type" :
                        "Schedule_type", typeValue);
                if (selectedTab == 0) {
                    ((BasketBallMatchLiveFragment) fragments.get(0)).refreshMatchList();
                }else {
                    ((BasketBallScheduleFragment) fragments.get(1)).adapter.notifyDataSetChanged();
                }
                break;
            case R.id.iv_find:
                RBaseActivity.toNextActivity(getActivity(), MatchSearchActivity.class, getActivity());
                break;
            case R.id.menu_key_odds:
            case R.id.iv_filter:
                // Each tab hands FilterActivity its own list and mode string: tab 0 all matches,
                // tab 4 focused matches, tab 2 the result fragment's list, tab 1 the schedule
                // fragment's list. Tab 3 only shows a toast.
                if (selectedTab == 0) {
                    allData.pendingList = allData.matches;
                    FilterActivity.start(getActivity(),getActivity(), "filtermatch");
                }else if (selectedTab == 4) {
                    allData.pendingList = allData.focusedMatches;
                    FilterActivity.start(getActivity(),getActivity(), "filterfocuse");
                }else if (selectedTab == 2) {
                    allData.pendingList = ((BasketBallResultFragment) resultFragment).matchList;
                    FilterActivity.start(getActivity(),getActivity(), "filterresult");
                }else if (selectedTab == 1) {
                    allData.pendingList = ((BasketBallScheduleFragment) scheduleFragment).allMatches;
                    FilterActivity.start(getActivity(),getActivity(), "filterschedule");
                }else {
                    ToastUtil.showLong("未设置选择项");
                }

                break;
            case R.id.iv_setting:
                RBaseActivity.toNextActivity(getActivity(), SettingActivity.class, getActivity());
                break;

        }
    }

    @Override
    public void onRepeatVisible() {
        Log.e("MatchFragment", "onRepeatVisible: ");
        // Same argument handling as initView, but it switches tabs at once and clears the
        // arguments whenever they are non-empty, even without a panel id.
        int panelId = selectedTab;
        // 读取跳转传入的面板ID
        Bundle arguments = getArguments();
        if (arguments != null && !arguments.isEmpty()) {
            String param = arguments.getString("MATCHSWITCH_PANEL_ID");
            if (!TextUtils.isEmpty(param) && !param.isEmpty()) {
                panelId = Integer.parseInt(param);
                if (panelId != selectedTab) { // 切换数据面板
                    mBinding.slidingTabs.setCurrentTab(panelId);
                }
            }
            arguments.clear();
        }
        refreshMessageBadge();
    }

    public BaseFragment getFragment(int position){
        // An index at or beyond the list size gives null instead of throwing.
        if (position >= fragments.size()) {
            return null;
        }

        return fragments.get(position);
    }

    public class DataUpdateListener extends BaseFilter {
        @Override
        public void onUpdateDataInfo() {
        }
    }

    public class BasketMessageReceiver extends BaseFilter {
        public BasketMessageReceiver() {
            // Registered in registerMessageReceiver; only onMessage acts, by refreshing the tab 4
            // badge.
            super(0);
        }

        @Override
        public void onMessage(Object data) {
            refreshMessageBadge();
        }

        @Override
        public void onDataChanged(Object data) {
        }
    }


}
