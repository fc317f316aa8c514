/*
 * Hosts a two-tab match centre in which a segment tab bar and a view pager hold a football
 * MatchFragment at index 0 and a BasketballMatchFragment at index 1, with currentTab tracking
 * which one is showing. Header icons change visibility from matchType, which refreshCurrentTab
 * copies from the selected sub-page of the active sport fragment whenever REFRESHHOMECENTERPLAYTAG
 * live data fires. Header clicks open settings, history, search or filter screens. Before a filter
 * screen opens, the matching match list is loaded into the active sport's cache. A
 * MATCHSWITCH_PANEL_ID argument, read in initView and onRepeatVisible, jumps to a football
 * sub-page and is cleared once read.
 */
package app.listener;

import app.basketball.callbacks.BasketballMatchFragment;
import filter.store.FilterLiveDataRegistry;
import app.cache.basket.BasketMatchCache;
import app.cache.basket.FootballDataStore;
import app.databinding.SegmentTabBinding;
import app.prefs.PrefsHelper;
import com.flyco.tablayout.listener.OnTabSelectListener;
import app.util.DisplayUtils;
import app.util.ToastUtil;
import app.util2.BaseCache;
import ui.page.BaseFragment;
import ui.page.FragmentPageAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.main.model.FilterActivity;
import cn.belrotec.score.module.main.model.HistroyFocuseActivity;
import cn.belrotec.score.module.main.model.MatchLiveFragment;
import cn.belrotec.score.module.main.model.ScheduleFragment;
import cn.belrotec.score.module.main.model.FootballScheduleFragment;
import cn.belrotec.score.module.main.model.basketball.BasketBallFilterActivity;
import cn.belrotec.score.module.main.model.basketball.BasketBallHistroyFocuseActivity;
import cn.belrotec.score.module.main.model.basketball.BasketBallScheduleFragment;
import cn.belrotec.score.module.main.model.basketball.BasketBallResultFragment;
import cn.belrotec.score.module.main.model.basketball.search.BasketMatchSearchActivity;
import cn.belrotec.score.module.main.model.search.MatchSearchActivity;
import cn.belrotec.score.module.main.model.setting.SettingActivity;

import java.util.ArrayList;

import net.ybsm.yqds.R;

public class MatchCenterFragment extends BaseFragment<SegmentTabBinding> implements View.OnClickListener, OnTabSelectListener {

    /**
     * Index of the football tab and of the football fragment in fragments; every argument jump
     * returns to it.
     */
    public static final int DEFAULT_TAB = 0;
    public ArrayList<BaseFragment> fragments;
    public FragmentPageAdapter pagerAdapter;

    /**
     * Titles are in the same order as fragments, so a tab position equals its pager index.
     */
    public String[] tabTitles = new String[]{"足球", "篮球"};

    /**
     * Sub-page code of the active sport fragment, -1 until refreshCurrentTab first runs. Going by
     * the branches below, 0 is live, 1 schedule, 2 results and 4 focused, and 3 gets its own icon
     * set.
     */
    public int matchType = -1;
    public int currentTab = 0; //0足球 ，1篮球

    /**
     * Both caches are fetched in initView; getCurrentData picks one by the tab bar's current tab.
     */
    public FootballDataStore footballData;
    public BasketMatchCache basketballData;

    /**
     * Hides iconRightTop and iconA while BaseApplication.appTypeFlag is true and shows them
     * otherwise; TagObserver kind 0 reruns this each time APPTYPE live data changes.
     */
    public final void updateBannerVisibility() {
        int visibility = BaseApplication.appTypeFlag ? View.GONE : View.VISIBLE;
        mBinding.iconRightTop.setVisibility(visibility);
        mBinding.iconA.setVisibility(visibility);
    }

    /**
     * Value 4 shows only textHeader among these icons. Value 3 shows iconC, and shows iconD only
     * on the football tab. Any other value shows iconB, with iconRightTop following the
     * appTypeFlag rule.
     */
    public final void updateViewsForType() {
        if (matchType == 4) {  // 关注
            mBinding.iconB.setVisibility(View.GONE);
            mBinding.iconRightTop.setVisibility(View.GONE);
            mBinding.textHeader.setVisibility(View.VISIBLE);
            mBinding.iconC.setVisibility(View.GONE);
            mBinding.iconD.setVisibility(View.GONE);
        } else if (matchType == 3) {
            mBinding.iconB.setVisibility(View.GONE);
            mBinding.iconRightTop.setVisibility(View.GONE);
            mBinding.textHeader.setVisibility(View.GONE);
            mBinding.iconC.setVisibility(View.VISIBLE);
            mBinding.iconD.setVisibility(currentTab == 0 ? View.VISIBLE : View.GONE);
        } else {
            mBinding.iconB.setVisibility(View.VISIBLE);
            mBinding.iconRightTop.setVisibility(BaseApplication.appTypeFlag ? View.GONE : View.VISIBLE);
            mBinding.textHeader.setVisibility(View.GONE);
            mBinding.iconC.setVisibility(View.GONE);
            mBinding.iconD.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing in this class sets these two icons visible again, so once hidden they stay hidden
     * here.
     */
    public final void hideExtraViews() {
        mBinding.iconLeft.setVisibility(View.GONE);
        mBinding.iconCenter.setVisibility(View.GONE);
    }


    /**
     * 刷新当前tab：重新获取当前fragment的页面状态
     */
    /** Football page that MainActivity asks switchPanel to open. */
    public int panelId;

    /** Opens the football tab on page panelId, as an argument jump does in onRepeatVisible. */
    public void switchPanel() {
        // currentTab is set first so the field stays in step with the tab bar and pager when the
        // switch comes from code rather than a tap.
        currentTab = DEFAULT_TAB;
        mBinding.segmentTabs.setCurrentTab(DEFAULT_TAB);
        mBinding.pager.setCurrentItem(DEFAULT_TAB);
        ((MatchFragment) fragments.get(0)).setCurrentPage(panelId);
    }

    /**
     * Reads matchType from the visible sport fragment, using MatchFragment.currentTab for football
     * and BasketballMatchFragment.selectedTab for basketball. Every value from 0 to 4 reapplies
     * updateViewsForType, and 0 and 1 also hide iconLeft and iconCenter; any other value leaves
     * the views as they are. For example, basketball on a sub-page whose selectedTab is 2 gives
     * matchType 2, so only updateViewsForType runs.
     */
    public final void refreshCurrentTab() {
        if (currentTab == 0) {
            matchType = ((MatchFragment) fragments.get(0)).currentTab;
        } else {
            matchType = ((BasketballMatchFragment) fragments.get(1)).selectedTab;
        }
        if (matchType == 0) {
            updateViewsForType();
            hideExtraViews();
        } else if (matchType == 4) { //关注
            updateViewsForType();
        } else if (matchType == 1) { //赛程
            updateViewsForType();
            hideExtraViews();
        } else if (matchType == 2) { // 赛果
            updateViewsForType();
        } else if (matchType == 3) {
            updateViewsForType();
        }

    }

    /**
     * Returns footballData when the segment bar shows tab 0 and basketballData otherwise; it reads
     * the bar itself, not the currentTab field.
     */
    public final BaseCache getCurrentData() {
        return mBinding.segmentTabs.getCurrentTab() == 0 ? footballData : basketballData;
    }

    /**
     * Both observers follow this fragment's lifecycle: kind 0 reacts to APPTYPE and kind 1 to
     * REFRESHHOMECENTERPLAYTAG. The posted values themselves are not read.
     */
    @Override
    public void createObserve() {
        super.createObserve();
        final TagObserver appTypeObserver = new TagObserver(this, 0);
        FilterLiveDataRegistry.INSTANCE.getLiveData("APPTYPE", Boolean.class).observe(this, appTypeObserver);
        final TagObserver refreshObserver = new TagObserver(this, 1);
        FilterLiveDataRegistry.INSTANCE.getLiveData("REFRESHHOMECENTERPLAYTAG", String.class).observe(this, refreshObserver);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView: ");

        footballData = getBaseData("football_allData", FootballDataStore.class);
        basketballData = getBaseData("basketball_allData", BasketMatchCache.class);

        // tab 数据填充
        mBinding.segmentTabs.setTabData(tabTitles);
        // Tab taps reach onTabSelect, which moves the pager.
        mBinding.segmentTabs.setOnTabSelectListener(this);
        // 初始化ViewPager ， Fragment

        fragments = new ArrayList<>();
        // Order matters, because the code casts by index throughout: index 0 must be MatchFragment
        // and index 1 BasketballMatchFragment.
        fragments.add(new MatchFragment());
        fragments.add(new BasketballMatchFragment());

        mBinding.pager.addOnPageChangeListener(new TabPageChangeListener(this));
        // The adapter is rebuilt with each initView so the pager shows the fragments list built
        // above.
        pagerAdapter = new FragmentPageAdapter(getChildFragmentManager(), fragments);
        mBinding.pager.setAdapter(pagerAdapter);

        // All header views share onClick, which switches on the view id.
        mBinding.iconLeft.setOnClickListener(this);
        mBinding.iconCenter.setOnClickListener(this);
        mBinding.iconB.setOnClickListener(this);
        mBinding.iconRightTop.setOnClickListener(this);
        mBinding.textHeader.setOnClickListener(this);
        mBinding.iconA.setOnClickListener(this);
        mBinding.iconD.setOnClickListener(this);
        mBinding.iconC.setOnClickListener(this);

        // 跳转到指定页
        Bundle paramBundle = getArguments();
        // The bundle is cleared straight after reading, even when the id is empty, so the same
        // jump is not replayed by a later initView or onRepeatVisible.
        if (paramBundle != null && !paramBundle.isEmpty()) {
            String getPanelId = paramBundle.getString("MATCHSWITCH_PANEL_ID");
            paramBundle.clear();
            if (!TextUtils.isEmpty(getPanelId) && !getPanelId.isEmpty()) {
                // A non-numeric id makes Integer.parseInt throw NumberFormatException.
                final int panelId = Integer.parseInt(getPanelId);
                // panelId is compared with currentTab, which is 0 at startup, so an id of "0"
                // skips the jump and an id of "2" posts it.
                if (panelId != currentTab) {
                    // Runs 10 ms later through the tab bar's message queue instead of inside
                    // initView; it then shows the football page and opens sub-page panelId there.
                    mBinding.segmentTabs.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.pager.setCurrentItem(DEFAULT_TAB);
                            ((MatchFragment) fragments.get(0)).setCurrentPage(panelId);
                        }
                    }, 10);
                }
            }
        }

        // Applies the appTypeFlag rule once at startup; later changes arrive through the APPTYPE
        // observer.
        updateBannerVisibility();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The height of 0 passed to the constructor is replaced by the status bar height, so
        // dividerLine spans the full width and is exactly that tall.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
        layoutParams.height = DisplayUtils.getStatusBarHeight(getActivity());
        mBinding.dividerLine.setLayoutParams(layoutParams);
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_match_center;
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    @Override
    public void onClick(View view) {
        // Views are handled by id, and ids with no case fall through to default and do nothing.
        int id = view.getId();
        switch (id) {
            case R.id.filter:
            case R.id.filter1:
                // The key is Data_type for matchType 0 and Schedule_type for any other value, and
                // the value is 0 for filter and 1 for filter1. Example: tapping filter1 while
                // matchType is 1 stores Schedule_type = 1.
                PrefsHelper.putInt(matchType == 0 ? "Data_type" : "Schedule_type", id == R.id.filter ? 0 : 1);
                if (matchType == 0) {
                    // getFragment index 0 is the live page and index 1 the schedule page; the
                    // instanceof checks skip the refresh when that page is of another type.
                    BaseFragment liveFragment = ((MatchFragment) fragments.get(0)).getFragment(0);
                    if (liveFragment instanceof MatchLiveFragment) {
                        ((MatchLiveFragment) liveFragment).refreshList();
                    }
                } else {
                    BaseFragment scheduleFragment = ((MatchFragment) fragments.get(0)).getFragment(1);
                    if (scheduleFragment instanceof FootballScheduleFragment) {
                        ((FootballScheduleFragment) scheduleFragment).adapter.notifyDataSetChanged();
                    }
                }
                hideExtraViews();
                break;
            case R.id.iv_setting:
                RBaseActivity.toNextActivity(getActivity(), SettingActivity.class, getActivity());
                break;
            case R.id.tv_histroy:
                if (currentTab == 0) { //足球
                    RBaseActivity.toNextActivity(getActivity(), HistroyFocuseActivity.class, getActivity());
                } else {
                    RBaseActivity.toNextActivity(getActivity(), BasketBallHistroyFocuseActivity.class, getActivity());
                }
                break;
            case R.id.menu_key_odds:
            case R.id.iv_filter:

                // filterfrom names the list being filtered. When matchType matches no case it
                // stays empty, a toast is shown, and the filter screen still opens.
                String filterfrom = "";

                int dataType = matchType;
                if (dataType == 0) {
                    filterfrom = "filtermatch";
                    // Loads the whole match list of the current sport into its cache before the
                    // filter screen opens.
                    getCurrentData().setMatches(currentTab == 0 ? footballData.getAllMatches() : basketballData.getMatches());
                } else if (dataType == 4) {//收藏 过滤 刷新
                    filterfrom = "filterfocuse";
                    // The cache's focused list becomes its active match list.
                    getCurrentData().setMatches(getCurrentData().getFocusedMatches());
                } else if (dataType == 2) {//赛果 过滤 刷新
                    filterfrom = "filterresult";
                    if (currentTab == 0) {
                        // getFragment receives matchType, 2 here, so the results sub-page is
                        // looked up; a null fragment leaves the cache unchanged.
                        BaseFragment fragment = ((MatchFragment) fragments.get(0)).getFragment(matchType);
                        if (fragment != null) {
                            getCurrentData().setMatches(((ScheduleFragment) fragment).matches);
                        }
                    } else {
                        BaseFragment fragment = ((BasketballMatchFragment) fragments.get(1)).getFragment(matchType);
                        if (fragment != null) {
                            getCurrentData().setMatches(((BasketBallResultFragment) fragment).matchList);
                        }
                    }
                } else if (dataType == 1) {//赛程 过滤  刷新
                    filterfrom = "filterschedule";
                    if (currentTab == 0) {
                        // Here matchType is 1, so the schedule sub-page is looked up; a null
                        // fragment leaves the cache unchanged.
                        BaseFragment fragment = ((MatchFragment) fragments.get(0)).getFragment(matchType);
                        if (fragment != null) {
                            getCurrentData().setMatches(((FootballScheduleFragment) fragment).scheduleList);
                        }
                    } else {
                        BaseFragment fragment = ((BasketballMatchFragment) fragments.get(1)).getFragment(matchType);
                        if (fragment != null) {
                            getCurrentData().setMatches(((BasketBallScheduleFragment) fragment).allMatches);
                        }
                    }
                } else {
                    ToastUtil.showLong("未设置选择项");
                }
                // Football opens FilterActivity.start directly. Basketball first passes filterfrom
                // as the filterfrome page parameter, then opens BasketBallFilterActivity.
                if (currentTab == 0) {
                    FilterActivity.start(getActivity(), getActivity(), filterfrom);
                } else {
                    RBaseActivity.putParmToNextPage("filterfrome", filterfrom);
                    RBaseActivity.toNextActivity(getActivity(), BasketBallFilterActivity.class, getActivity());
                }

                break;
            case R.id.iv_sort_week:
                // Posts code 1 on OPENRACEDIALOG for either sport; iv_sort_num posts 2 for
                // football and 3 for basketball.
                FilterLiveDataRegistry.INSTANCE.getLiveData("OPENRACEDIALOG", Integer.class).post(1);
                break;

            case R.id.iv_sort_num:
                if (currentTab == 0) {
                    FilterLiveDataRegistry.INSTANCE.getLiveData("OPENRACEDIALOG", Integer.class).post(2);
                } else {
                    FilterLiveDataRegistry.INSTANCE.getLiveData("OPENRACEDIALOG", Integer.class).post(3);
                }
                break;

            case R.id.iv_find:
                if (currentTab == 0) {
                    RBaseActivity.toNextActivity(getActivity(), MatchSearchActivity.class, getActivity());
                } else {
                    RBaseActivity.toNextActivity(getActivity(), BasketMatchSearchActivity.class, getActivity());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRepeatVisible() {
        Log.e(TAG, "onRepeatVisible: ");
        Bundle paramBundle = getArguments();
        if (paramBundle != null && !paramBundle.isEmpty()) {
            String getPanelId = paramBundle.getString("MATCHSWITCH_PANEL_ID");
            if (!TextUtils.isEmpty(getPanelId) && !getPanelId.isEmpty()) {
                final int panelId = Integer.parseInt(getPanelId);
                if (currentTab != DEFAULT_TAB || panelId != ((MatchFragment) fragments.get(0)).currentTab) {
                    currentTab = DEFAULT_TAB;

                    mBinding.segmentTabs.setCurrentTab(DEFAULT_TAB);
                    mBinding.pager.setCurrentItem(DEFAULT_TAB);
                    ((MatchFragment) fragments.get(0)).setCurrentPage(panelId);
                }
            }
            // Cleared after handling, whether or not a switch happened.
            paramBundle.clear();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // currentTab is stored under SaveTag before the superclass writes its own state.
        outState.putInt("SaveTag", currentTab);
        super.onSaveInstanceState(outState);
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void onTabSelect(int position) {
        Log.e(TAG, "onTabSelected: " + position + currentTab);
        // A tap on the tab that is already current is ignored.
        if (position == currentTab) return;
        currentTab = position;
        int posit = mBinding.pager.getCurrentItem();
        // Smooth scrolling is used only when the pager already sits at the new tab, so the pager
        // does not move; from another page the change is instant. Example: pager at 0, tap tab 1,
        // giving setCurrentItem(1, false).
        mBinding.pager.setCurrentItem(currentTab, posit == currentTab);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
