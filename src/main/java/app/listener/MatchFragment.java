/*
 * Hosts five match-list pages in a ViewPager tied to a sliding tab bar, plus a segment tab row and
 * header icons whose visibility depends on the selected page and on BaseApplication.appTypeFlag.
 * currentTab is the shared state: onTabSelect (reached by tapping or swiping) updates it, and
 * updateTabVisibility, updateTabStyles, restoreSelectedTab and onClick read it to decide what to
 * show or which list to filter. initView builds the pages once through initFragment, attaches the
 * adapter, selects the restored tab and then applies any tab switch passed in the arguments. Tab
 * positions are published on FilterLiveDataRegistry channels, and two MessageCenter receivers on
 * "matchmain" refresh the focus badge and the guide.
 */
package app.listener;

import message.MessageCenter;

import filter.BaseFilter;

import app.databinding.TabPagerBindingBase;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import ui.page.BaseFragment;
import ui.page.FragmentPageAdapter;

import app.cache.basket.FootballDataStore;
import filter.store.FilterLiveDataRegistry;
import app.prefs.SharedPrefs;

import com.flyco.tablayout.listener.OnTabSelectListener;

import app.util.AppConfigCache;
import app.util.DeviceUtils;
import app.util.GuideConfig;
import app.util.ToastUtil;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.main.bean.FilterLeagueData;
import cn.belrotec.score.module.main.model.FilterActivity;
import cn.belrotec.score.module.main.model.HistroyFocuseActivity;
import cn.belrotec.score.module.main.model.MatchFocuseFragment;
import cn.belrotec.score.module.main.model.MatchLiveFragment;
import cn.belrotec.score.module.main.model.ScheduleFragment;
import cn.belrotec.score.module.main.model.FootballScheduleFragment;
import cn.belrotec.score.module.main.model.search.MatchSearchActivity;
import cn.belrotec.score.module.main.model.setting.SettingActivity;

import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class MatchFragment extends BaseFragment<TabPagerBindingBase> implements View.OnClickListener, OnTabSelectListener {
    public static final int ZERO = 0;

    public ArrayList<BaseFragment> fragments;
    public BaseFragment allFragment;
    public BaseFragment scheduleFragment;
    public BaseFragment resultFragment;
    public BaseFragment homeFragment;
    public BaseFragment focusFragment;
    public FragmentPageAdapter pagerAdapter;

    /**
     * Registered and unregistered under "matchmain"; because the field is created once per
     * fragment, unregister removes the same instance that register added.
     */
    public MatchFragment.MatchMessageReceiver messageListener = new MatchFragment.MatchMessageReceiver();
    public MatchFragment.UpdateDataListener dataListener = new MatchFragment.UpdateDataListener();
    /**
     * Index 3 of this array is also the text initView looks for before decorating that tab's
     * message view.
     */
    public String[] tabTitles = {"全部", "赛程", "赛果", "走势", "关注"};
    /**
     * Segment labels; restoreSelectedTab picks one of these indices from preferences for tabs 0 to
     * 2.
     */
    public String[] subTabTitles = {"全部", "一级", "竞争", "备单", "彩足"};
    /**
     * -1 means no tab chosen yet, so the first real selection is never treated as a repeat by
     * onTabSelect.
     */
    public int currentTab = -1;
    /**
     * Shared football data loaded in initView; onClick writes its filteredList before opening the
     * filter screen.
     */
    public FootballDataStore filterData;

    @Override
    public void onRepeatVisible() {
        // Applies a pending tab request from the arguments when the fragment becomes visible
        // again, then reapplies header visibility for the current tab.
        Log.e("MatchFragment", "onRepeatVisible: ");
        Bundle args = getArguments();
        if (args != null && !args.isEmpty()) {
            String tabIndex = args.getString("MATCHSWITCH_PANEL_ID");
            if (!TextUtils.isEmpty(tabIndex) && !tabIndex.isEmpty()) {
                int parseInt = Integer.parseInt(tabIndex);
                // A request for the tab already shown is skipped, so the tab bar is not reset.
                if (parseInt != currentTab) {
                    mBinding.slidingTabs.setCurrentTab(parseInt);
                }
            }
            // Arguments are cleared so the same request is not applied again on the next
            // visibility change.
            args.clear();
        }
        updateTabVisibility();
        hideFilterViews();
    }


    public BaseFragment getFragment(int position) {
        // Returns null when position is at or past the list size, e.g. 5 with the five pages built
        // by initFragment.
        if (position >= fragments.size()) {
            return null;
        }
        return fragments.get(position);
    }

    public final void updateTabVisibility() {
        // Three header layouts: tab 4 shows only titleText; tab 3 shows imageView6 and imageView7
        // unless appTypeFlag is set; every other value, including -1, shows imageView5 and shows
        // imageView3 only when the flag is off.
        if (currentTab == 4) {
            mBinding.imageView5.setVisibility(View.GONE);
            mBinding.imageView3.setVisibility(View.GONE);
            mBinding.titleText.setVisibility(View.VISIBLE);
            mBinding.imageView6.setVisibility(View.GONE);
            mBinding.imageView7.setVisibility(View.GONE);

        } else if (currentTab == 3) {
            mBinding.imageView5.setVisibility(View.GONE);
            mBinding.imageView3.setVisibility(View.GONE);
            mBinding.titleText.setVisibility(View.GONE);
            if (!BaseApplication.appTypeFlag) {
                mBinding.imageView6.setVisibility(View.VISIBLE);
                mBinding.imageView7.setVisibility(View.VISIBLE);
            } else {
                mBinding.imageView6.setVisibility(View.GONE);
                mBinding.imageView7.setVisibility(View.GONE);
            }


        } else {
            mBinding.imageView5.setVisibility(View.VISIBLE);
            mBinding.imageView3.setVisibility(BaseApplication.appTypeFlag ? View.GONE : View.VISIBLE);
            mBinding.titleText.setVisibility(View.GONE);
            mBinding.imageView6.setVisibility(View.GONE);
            mBinding.imageView7.setVisibility(View.GONE);

        }

        // The focus badge depends on currentTab, so it is recomputed after every layout change.
        updateTabStyles();
    }

    @Override
    public void createObserve() {
        super.createObserve();
        // The second argument tells the shared observer class which channel fired; with this
        // fragment as lifecycle owner, both observers are removed automatically when it is
        // destroyed.
        FilterLiveDataRegistry.INSTANCE.getLiveData("filterTab", String.class).observe(this, new MatchFragmentObserver(this, 0));
        FilterLiveDataRegistry.INSTANCE.getLiveData("APPTYPE", Boolean.class).observe(this, new MatchFragmentObserver(this, 1));
    }


    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_match;
    }


    /**
     * List order here defines the tab indices used across this class. Reordering the list breaks
     * the casts in onClick, which use resultFragment as index 2 and fragments.get(1) as
     * FootballScheduleFragment.
     */
    public void initFragment() {
        // Pages are built only once per fragment instance, so a recreated view reuses the same
        // child fragments and keeps their state.
        if (fragments == null) {
            allFragment = new MatchLiveFragment();
            scheduleFragment = new FootballScheduleFragment();
            resultFragment = new ScheduleFragment();
            homeFragment = new MatchRaceFragment();
            focusFragment = new MatchFocuseFragment();

            fragments = new ArrayList<>();
            fragments.add(allFragment);
            fragments.add(scheduleFragment);
            fragments.add(resultFragment);
            fragments.add(homeFragment);
            fragments.add(focusFragment);
        }

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes go through the same path as taps; restoreSelectedTab runs after
                // onTabSelect because it reads the currentTab that onTabSelect has just set.
                onTabSelect(position);
                restoreSelectedTab();

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("MatchFragment", "initView: ");

        // Loaded before any click handler can run, since onClick writes into this object without a
        // null check.
        filterData = getBaseData("football_allData", FootballDataStore.class);
        if (savedInstanceState == null) {


            initFragment();
        } else {
            // The restored tab is where the pager starts again further down.
            currentTab = savedInstanceState.getInt("SaveTag", -1);
            initFragment();
        }

        mBinding.slidingTabs.setSnapOnTabClick(true);

        // The adapter is created once per fragment instance so child fragments are not attached to
        // a second adapter; a recreated view pager gets the same adapter.
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentPageAdapter(getChildFragmentManager(), fragments);
        }
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.slidingTabs.setViewPager(mBinding.viewPager, tabTitles);

        // A saved -1 (nothing selected before saving) is clamped to 0; a saved 2 restarts on the
        // third page.
        int startTab = savedInstanceState != null ? Math.max(savedInstanceState.getInt("SaveTag", -1), 0) : 0;
        // Starting from tab 0 lets onTabSelect set up a restored tab instead of ignoring it.
        currentTab = 0;
        mBinding.slidingTabs.setCurrentTab(startTab);
        // currentTab ends at startTab whatever setCurrentTab triggered, so later steps read the
        // restored tab.
        currentTab = startTab;
        // Tab 3 gets a drawable in its message view instead of a count; the title check keeps this
        // tied to the tab labelled as in tabTitles[3].
        if (mBinding.slidingTabs.getTabCount() > 3 && mBinding.slidingTabs.getTitleView(3).getText().toString().equals("走势")) {
            mBinding.slidingTabs.setMsgMargin(3, 22, 4);
            MsgView msgView = mBinding.slidingTabs.getMsgView(3);
            msgView.setVisibility(View.VISIBLE);
            msgView.setBackgroundColor(Color.TRANSPARENT);
            msgView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_match_race_bg, 0);
        }
        mBinding.segmentTabs.setTabData(subTabTitles);
        mBinding.segmentTabs.setOnTabSelectListener(new MatchFilterTabListener(this));
        // Runs after currentTab is final, so the segment row matches the restored tab.
        restoreSelectedTab();

        mBinding.imageView5.setOnClickListener(this);
        mBinding.imageView3.setOnClickListener(this);
        mBinding.titleText.setOnClickListener(this);
        mBinding.imageView4.setOnClickListener(this);
        mBinding.imageView7.setOnClickListener(this);
        mBinding.imageView6.setOnClickListener(this);
        // Announces the starting tab to listeners of this channel, which onTabSelect also updates
        // on every later selection.
        FilterLiveDataRegistry.INSTANCE.getLiveData("REFRESHHOMECENTERPLAYTAG", String.class).postValue(String.valueOf(currentTab));
        Bundle bundle = getArguments();
        if (bundle != null && !bundle.isEmpty()) {
            String tabIndex = bundle.getString("MATCHSWITCH_PANEL_ID");
            // Cleared before parsing so onRepeatVisible does not apply the same request a second
            // time.
            bundle.clear();
            if (!(TextUtils.isEmpty(tabIndex) || tabIndex.isEmpty())) {
                int tabIndex_value = Integer.parseInt(tabIndex);
                if (tabIndex_value != currentTab) {
                    // The switch is posted with a 10 ms delay so it runs after the initial
                    // selection made above rather than inside it.
                    mBinding.slidingTabs.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.slidingTabs.setCurrentTab(tabIndex_value);
                        }
                    }, 10);
                }
            }
        }
        showGuideDelayed();
        // Runs last in initView, so with the flag off it leaves segmentTabs visible even when
        // restoreSelectedTab hid it for tabs 3 and 4, until restoreSelectedTab runs again.
        updateChildVisibility();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_histroy:
                RBaseActivity.toNextActivity(getActivity(), HistroyFocuseActivity.class, getActivity());
                break;
            case R.id.menu_key_odds:
            case R.id.iv_filter: {
                // For example, on tab 2 the list comes from the result page's matches and the
                // screen opens with "filterresult".
                if (currentTab == 0) {
                    // filteredList is shared state that FilterActivity reads. It must be set
                    // before the activity starts, and the source list depends on the tab. Tab 3
                    // has no filter and shows a toast.
                    filterData.filteredList = filterData.allMatches;
                    FilterActivity.start(getActivity(), getActivity(), "filtermatch");
                } else if (currentTab == 4) {
                    filterData.filteredList = filterData.focusedMatches;
                    FilterActivity.start(getActivity(), getActivity(), "filterfocuse");
                } else if (currentTab == 2) {
                    filterData.filteredList = ((ScheduleFragment) resultFragment).matches;
                    FilterActivity.start(getActivity(), getActivity(), "filterresult");
                } else if (currentTab == 1) {
                    filterData.filteredList = ((FootballScheduleFragment) scheduleFragment).scheduleList;
                    FilterActivity.start(getActivity(), getActivity(), "filterschedule");
                } else {
                    ToastUtil.showLong("未设置选择项");
                }
                break;

            }
            case R.id.iv_find:
                RBaseActivity.toNextActivity(getActivity(), MatchSearchActivity.class, getActivity());
                break;
            case R.id.iv_setting:
                RBaseActivity.toNextActivity(getActivity(), SettingActivity.class, getActivity());
                break;
            case R.id.iv_sort_week:
                // Both sort buttons post to one channel; the value 1 or 2 tells the receiver which
                // sort dialog to open.
                FilterLiveDataRegistry.INSTANCE.getLiveData("OPENRACEDIALOG", Integer.class).postValue(1);
                break;

            case R.id.iv_sort_num:
                FilterLiveDataRegistry.INSTANCE.getLiveData("OPENRACEDIALOG", Integer.class).postValue(2);
                break;
            case R.id.filter:
            case R.id.filter1:
                // The preference key depends on the tab (tab 0 writes "Data_type", any other tab
                // writes "Schedule_type") and the value depends on the button: e.g. tab 1 with
                // filter1 stores Schedule_type = 1.
                SharedPrefs.put(currentTab == 0 ? "Data_type" : "Schedule_type", view.getId() == R.id.filter ? 0 : 1);
                // Any tab other than 0 refreshes the page at index 1, which is why the cast there
                // relies on the list order set in initFragment.
                if (currentTab == 0) {
                    ((MatchLiveFragment) fragments.get(0)).refreshList();
                } else {
                    ((FootballScheduleFragment) fragments.get(1)).adapter.notifyDataSetChanged();
                }
                hideFilterViews();
                break;
        }
    }

    public final void hideFilterViews() {
        mBinding.imageView1.setVisibility(View.GONE);
        mBinding.imageView2.setVisibility(View.GONE);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Written under the key that initView reads back to choose the starting page.
        outState.putInt("SaveTag", currentTab);
        super.onSaveInstanceState(outState);

    }


    @Override
    public void onTabSelect(int position) {
        Log.e("MatchFramengent", "onTabSelected: " + position + currentTab);
        // Both channels are posted before the repeat check, so listeners are told about a
        // reselection as well.
        FilterLiveDataRegistry.INSTANCE.getLiveData("SETREBOUNDTABONE", String.class).postValue(String.valueOf(position));
        FilterLiveDataRegistry.INSTANCE.getLiveData("REFRESHHOMECENTERPLAYTAG", String.class).postValue(String.valueOf(position));
        // A repeat of the current tab returns early and also skips the colour update below.
        if (position == currentTab) {
            return;
        }
        // Each branch hides imageView1 and imageView2 before setting currentTab and relaying out
        // the header; a position outside 0 to 4 leaves currentTab unchanged but still recolours
        // the tabs.
        if (position == 0) {
            currentTab = position;
            updateTabVisibility();
            hideFilterViews();
        } else if (position == 4) {
            mBinding.imageView1.setVisibility(View.GONE);
            mBinding.imageView2.setVisibility(View.GONE);
            currentTab = position;
            updateTabVisibility();
        } else if (position == 1) {
            mBinding.imageView1.setVisibility(View.GONE);
            mBinding.imageView2.setVisibility(View.GONE);
            currentTab = position;
            updateTabVisibility();
            hideFilterViews();
        } else if (position == 2) {
            mBinding.imageView1.setVisibility(View.GONE);
            mBinding.imageView2.setVisibility(View.GONE);
            currentTab = position;
            updateTabVisibility();
        } else if (position == 3) {
            mBinding.imageView1.setVisibility(View.GONE);
            mBinding.imageView2.setVisibility(View.GONE);
            currentTab = position;
            updateTabVisibility();
        }

        // Tab 3 gets its own indicator and selected-text colour; every other position uses
        // bg_blue.
        mBinding.slidingTabs.setIndicatorColor(position == 3 ? Color.parseColor("#D0A363") : getResources().getColor(R.color.bg_blue));
        mBinding.slidingTabs.setTextSelectColor(position == 3 ? Color.parseColor("#D0A363") : getResources().getColor(R.color.bg_blue));

    }

    @Override
    public void onTabReselect(int position) {

    }


    public final void showGuideDelayed() {
        // The guide is shown only on the first main launch and only when the flag is off; the 50
        // ms delay is posted on the calling thread's looper through a plain Handler.
        if (GuideConfig.getInstance().guideInfo.isIsfirstmain() && !BaseApplication.appTypeFlag) {
            new Handler().postDelayed(new GuideRunnable(this), 50);
        }
    }

    public void setCurrentPage(int tab) {
        // Ignored while the pager has no child views, i.e. before any page has been attached.
        if (mBinding.viewPager.getChildCount() > 0) {
            mBinding.viewPager.setCurrentItem(tab);
        }
    }

    public void updateTabStyles() {
        // Negative counts are clamped to 0. With focusCount 3 and currentTab 1 the badge on tab 4
        // shows 3 at text size 10; with a count of 0, or on tab 4 itself, the badge is hidden.
        int count = Math.max(0, AppConfigCache.getInstance().focusCount);
        mBinding.slidingTabs.showMsg(4, count);
        mBinding.slidingTabs.setMsgMargin(4, 21, 2);
        boolean hideBadge = (count == 0) || (currentTab == 4);
        if (hideBadge) {
            mBinding.slidingTabs.hideMsg(4);
        } else {
            TextView tv = mBinding.slidingTabs.getMsgView(4);
            if (tv != null) {
                tv.setTextSize(10);
            }
        }

    }

    /**
     * Only selected leagues contribute: flag true gives their league ids, flag false gives all
     * their match ids flattened; e.g. two selected leagues with 3 and 2 matches give 5 ids. An
     * empty input gives an empty list.
     */
    public List<String> collectSelectedIds(List<FilterLeagueData> leagueDataList, boolean flag) {
        ArrayList<String> idList = new ArrayList<>();
        int count = leagueDataList.size();
        for (int i = 0; i < count; i++) {
            FilterLeagueData leagueData = leagueDataList.get(i);
            if (leagueData.isSelect()) {
                if (flag) {
                    idList.add(leagueData.getLeague_id());
                } else {
                    idList.addAll(leagueData.getMatchids());
                }
            }
        }
        return idList;
    }

    public final void restoreSelectedTab() {
        int selectedTab = -1;
        // Only tabs 0 to 2 have a stored segment choice, with defaults 1, 0 and 0; any other tab
        // keeps -1, which hides the segment row.
        switch (currentTab) {
            case 0:
                selectedTab = (Integer) SharedPrefs.get("HOME_SELECTTYPE", 1);
                break;
            case 1:
                selectedTab = (Integer) SharedPrefs.get("SCHEDULE_SELECTTYPE", 0);
                break;
            case 2:
                selectedTab = (Integer) SharedPrefs.get("RESULT_SELECTTYPE", 0);
                break;
        }

        mBinding.segmentTabs.setVisibility((selectedTab == -1 || BaseApplication.appTypeFlag) ? View.GONE : View.VISIBLE);
        if (selectedTab != -1) {
            try {
                mBinding.segmentTabs.setCurrentTab(selectedTab);
            } catch (Exception exception) {
                mBinding.segmentTabs.setIndicatorAnimEnable(false);
                mBinding.segmentTabs.setCurrentTab(selectedTab);
                mBinding.segmentTabs.setIndicatorAnimEnable(true);

            }
        }
    }


    /**
     * Registered with MessageCenter alongside the message receiver, but its update callback does
     * nothing.
     */
    public class UpdateDataListener extends BaseFilter {

        @Override
        public void onUpdateDataInfo() {
            // Nothing to refresh on user data updates.
        }
    }

    public final void updateChildVisibility() {
        if (BaseApplication.appTypeFlag) {
            // Lite build on a Huawei (non-Honor) channel keeps only the first tab and locks paging.
            if ("huawei".equals(DeviceUtils.getChannelName(requireContext())) && !"honor".equals(DeviceUtils.getChannelName(getContext()))) {
                // Child 0 of the sliding tab layout holds the tab views; indices 1 to 4 are hidden
                // so only the first of the five tabs stays visible, and paging is disabled so it
                // cannot be swiped away.
                LinearLayout linearLayout = (LinearLayout) mBinding.slidingTabs.getChildAt(0);
                linearLayout.getChildAt(1).setVisibility(View.GONE);
                linearLayout.getChildAt(2).setVisibility(View.GONE);
                linearLayout.getChildAt(3).setVisibility(View.GONE);
                linearLayout.getChildAt(4).setVisibility(View.GONE);
                mBinding.viewPager.setPagerEnabled(false);

            }
        }
        // Runs after the per-tab visibility set earlier in initView and overrides it for these
        // three views based on the flag alone.
        mBinding.segmentTabs.setVisibility((BaseApplication.appTypeFlag) ? View.GONE : View.VISIBLE);
        mBinding.imageView3.setVisibility((BaseApplication.appTypeFlag) ? View.GONE : View.VISIBLE);
        mBinding.imageView4.setVisibility((BaseApplication.appTypeFlag) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", messageListener);
        MessageCenter.getInstance().register("matchmain", dataListener);


    }

    public class MatchMessageReceiver extends BaseFilter {
        public MatchMessageReceiver() {
            // Passes 0 to the BaseFilter constructor, unlike UpdateDataListener, which uses the
            // default constructor.
            super(0);
        }

        @Override
        public void onTitleChanged() {
            // A title change re-checks the first-launch guide condition and may show the guide
            // again.
            showGuideDelayed();

        }

        @Override
        public void onDataChanged(Object msg) {
            // Any data message refreshes only the focus badge on tab 4.
            updateTabStyles();
        }
    }

    @Override
    public void unRegisterMessageReceiver() {
        // Mirrors registerMessageReceiver with the same instances and tag, so both listeners stop
        // receiving "matchmain" messages.
        MessageCenter.getInstance().unregister("matchmain", messageListener);
        MessageCenter.getInstance().unregister("matchmain", dataListener);

    }


}
