/*
 * Hosts three expert pages (rank, market and arena) in a view pager driven by a tab bar, and picks
 * the starting tab from the fragment arguments EXPERT_TAB_ID, EXPERT_PANEL_ID and EXPERT_TYPE_ID
 * or from saved state. initView builds or restores the child fragments, applies the arguments and
 * then clears them. onRepeatVisible applies any arguments present at that time, or else falls back
 * to a default tab. onPageSelected keeps currentPage in step with the pager, and
 * onSaveInstanceState stores it with the flags and child fragments that initView reads back. Two
 * receivers on the "matchmain" channel react to broadcasts, one of them moving to tab 0 when no
 * logged-in user is cached.
 */
package expert.rank;

import message.MessageCenter;

import filter.BaseFilter;

import app.cache.basket.UserInfoCache;
import app.databinding.FragmentExpertHomeBinding;

import app.util.DisplayUtils;
import expert.message.TabMessageReceiver;
import ui.page.BaseFragment;
import ui.page.FragmentPageAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * 专家主页，包含彩旺榜、红单市场、竞技场三个页面
 */
public class ExpertMainFragment extends BaseFragment<FragmentExpertHomeBinding> implements
        View.OnClickListener, ViewPager.OnPageChangeListener {

    public static final int DEFAULT_TAB = 0;
    public ExpertRankPagerFragment rankFragment;
    public ExpertMarketFragment marketFragment;
    public ExpertArenaHomeFragment arenaFragment;
    public FragmentPageAdapter pagerAdapter;

    /**
     * Both initView branches add rank, market and arena in that order, matching tabTitles, so
     * positions 0, 1 and 2 map to these pages.
     */
    public ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * Last pager position reported to onPageSelected; saved as SavePager and read back by initView
     * and by onRepeatVisible.
     */
    public int currentPage = 0;
    /**
     * UserInfoUpdater acts only while this equals 0, so the initial -1 makes it ignore updates.
     */
    public int selectedTab = -1;
    /**
     * isFirst marks that a default tab has been applied. isRestored becomes true only when
     * initView reads a saved state, because onSaveInstanceState always writes SaveState as true.
     */
    public boolean isFirst = false, isRestored = false;
    public List<String> tabTitles = Arrays.asList("彩旺榜", "红单市场", "竞技场");

    static {
        // 类加载时创建一个实例
        new ExpertMainFragment();
    }

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_expert_home;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    public void selectTab(int position) {
        if (position == -1) return;
        if (mBinding.viewPager.getCurrentItem() != position)
            mBinding.viewPager.setCurrentItem(position);
    }

    @Override
    public void initView(Bundle state) {
        Log.e("ExpertMainFragment", "initView: ");
        Bundle bundle = getArguments();
        // On restore, the flags and page come from onSaveInstanceState, and each child is looked
        // up under the same key it was stored with there.
        if (state != null) {
            isFirst = state.getBoolean("SaveFirst");
            isRestored = state.getBoolean("SaveState");
            currentPage = state.getInt("SavePager");
            if (fragments == null)
                fragments = new ArrayList<>();
            // 恢复fragment
            FragmentManager fm = getChildFragmentManager();
            marketFragment = (ExpertMarketFragment) fm.getFragment(state, "ExpertMarketFragment");
            rankFragment = (ExpertRankPagerFragment) fm.getFragment(state, "ExpertRankFragment");
            arenaFragment = (ExpertArenaHomeFragment) fm.getFragment(state, "ExpertArenaHomeFragment");
            // A child that was not saved or is no longer added is replaced by a new instance, so
            // each of the three slots holds a fragment.
            if (marketFragment == null || !marketFragment.isAdded()) {
                marketFragment = new ExpertMarketFragment();
            }
            if (rankFragment == null || !rankFragment.isAdded()) {
                rankFragment = new ExpertRankPagerFragment();
            }
            if (arenaFragment == null || !arenaFragment.isAdded()) {
                arenaFragment = new ExpertArenaHomeFragment();
            }
            fragments.add(rankFragment);
            fragments.add(marketFragment);
            fragments.add(arenaFragment);
        } else {
            fragments.clear();
            rankFragment = new ExpertRankPagerFragment();
            marketFragment = new ExpertMarketFragment();
            arenaFragment = new ExpertArenaHomeFragment();
            fragments.add(rankFragment);
            fragments.add(marketFragment);
            fragments.add(arenaFragment);
        }
        pagerAdapter = new FragmentPageAdapter(getChildFragmentManager(), fragments);
        // The limit equals the page count, 3, so the pager keeps all three child pages created
        // instead of recreating them.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.viewPager.addOnPageChangeListener(this);
        mBinding.viewPager.setPagerEnabled(false);
        String tabId = "", panelId = "", typeId = "";
        if (bundle != null && !bundle.isEmpty()) {
            tabId = bundle.getString("EXPERT_TAB_ID", "");
            // A missing EXPERT_TAB_ID is read as an empty id.
            if (tabId.equals("1")) {
                // The panel id is read only for tab id "1". getString without a default can return
                // null, which TextUtils.isEmpty below treats as empty.
                panelId = bundle.getString("EXPERT_PANEL_ID");
            }
            typeId = bundle.getString("EXPERT_TYPE_ID", "");
        }
        mBinding.tabLayoutView.setTabTextList(tabTitles);
        mBinding.tabLayoutView.listener = this;
        // 首次进入默认显示红单市场
        if (state == null && TextUtils.isEmpty(panelId)) {
            mBinding.tabLayoutView.setSelectTab(1);
            isFirst = true;
        }
        // panelId can only be set when tabId is "1", so this branch selects tab 0 and may switch
        // the rank page's sub-tab.
        if (!TextUtils.isEmpty(panelId)) {
            int tabPosition = 0;
            if ("1".equals(tabId))
                tabPosition = 0;
            else if ("2".equals(tabId))
                tabPosition = 1;
            mBinding.tabLayoutView.setSelectTab(tabPosition);
            if (!(typeId = bundle.getString("EXPERT_TYPE_ID", "")).isEmpty()) {
                if ("1".equals(tabId))
                    if (rankFragment != null) {
                        // Integer.parseInt throws NumberFormatException for a non-numeric type id,
                        // and this call sits outside the try below, so the exception leaves
                        // initView.
                        int currentNum = Integer.parseInt(typeId);
                        rankFragment.switchTab(currentNum);
                    }
                if ("2".equals(tabId)) {

                }
            }
        }
        // Clearing the arguments keeps onRepeatVisible, which handles non-empty arguments and then
        // returns, from applying the same tab values again.
        if (bundle != null && !bundle.isEmpty())
            bundle.clear();
        try {
            // Runs after the panel handling and sets the final tab. Id "1" keeps position 0, "2"
            // gives 1, "0" and "3" give 2, and an empty id or an unknown id keep the page already
            // chosen: the market on a first open, the saved page on restore.
            int queryIndex = 0;
            if ("0".equals(tabId))
                queryIndex = 2;
            else if ("2".equals(tabId))
                queryIndex = 1;
            else if ("3".equals(tabId)) {
                queryIndex = 2;
                if (!typeId.isEmpty()) {

                }
            } else if (!"1".equals(tabId)) {
                queryIndex = currentPage;
            }
            mBinding.tabLayoutView.setSelectTab(queryIndex);
        } catch (NumberFormatException e) {
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The indicator view spans the full width at the status bar height. RelativeLayout params
        // assume its parent is a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtils.getStatusBarHeight(getActivity()));
        mBinding.indicatorView.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        Log.d("ExpertMainFragment", "onClick");
    }


    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int index) {
        Log.e("onPageSelected", "onPageSelected: " + index);
        currentPage = index;
    }

    @Override
    public void onRepeatVisible() {
        Log.e("ExpertMainFragment", "onRepeatVisible: ");
        // Resets the static popupDismissed flag of ExpertRankFragment3 whenever this runs while a
        // rank page exists. The flag is shared by every instance of that class.
        if (null != rankFragment)
            ExpertRankFragment3.popupDismissed = false;
        Bundle bundle = getArguments();
        // Arguments present here are applied and then cleared. Tab "1" with a panel selects tab 0
        // and switches the rank sub-tab to the parsed type id, "2" selects tab 1, "3" selects tab
        // 2, and "0" or other ids change nothing. The method then returns without running the
        // default logic below.
        if (bundle != null && !bundle.isEmpty()) {
            String panelId = "", tabId = "", typeId = "";
            tabId = bundle.getString("EXPERT_TAB_ID", "");
            panelId = bundle.getString("EXPERT_PANEL_ID");
            if (tabId.equals("1") && !TextUtils.isEmpty(panelId)) {
                mBinding.tabLayoutView.setSelectTab(0);
                if (!(typeId = bundle.getString("EXPERT_TYPE_ID", "")).isEmpty()) {
                    if (rankFragment != null) {
                        int currentNum = Integer.parseInt(typeId);
                        rankFragment.switchTab(currentNum);
                    }
                }
            }
            if (!tabId.equals("0")) {
                if (tabId.equals("2")) {
                    mBinding.tabLayoutView.setSelectTab(1);
                } else if (tabId.equals("3")) {
                    mBinding.tabLayoutView.setSelectTab(2);
                    if (!(typeId = bundle.getString("EXPERT_TYPE_ID", "")).isEmpty()) {
                    }
                }
            }
            if (bundle != null && !bundle.isEmpty())
                bundle.clear();
            return;
        }
        // With no arguments, a false isFirst leads to tab 0 once. Otherwise tab 0 is selected
        // again only on a restored instance whose current page is 1.
        if (!isFirst) {
            mBinding.tabLayoutView.setSelectTab(0);
            isFirst = true;
        } else {
            if (isRestored) {
                if (currentPage == 1) {
                    mBinding.tabLayoutView.setSelectTab(0);
                }
                isFirst = true;
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("SaveFirst", isFirst);
        // Always true, so any instance rebuilt from this bundle sees isRestored as true.
        outState.putBoolean("SaveState", true);
        outState.putInt("SavePager", currentPage);
        FragmentManager fm = getChildFragmentManager();
        // Only children currently added to the child manager are stored, because
        // FragmentManager.putFragment rejects a fragment it does not hold. initView recreates any
        // child that is missing.
        if (marketFragment != null && marketFragment.isAdded())
            fm.putFragment(outState, "ExpertMarketFragment", marketFragment);
        if (rankFragment != null && rankFragment.isAdded())
            fm.putFragment(outState, "ExpertRankFragment", rankFragment);
        if (arenaFragment != null && arenaFragment.isAdded())
            fm.putFragment(outState, "ExpertArenaHomeFragment", arenaFragment);
    }

    @Override
    public void registerMessageReceiver() {
        // Both receivers share the "matchmain" channel, and unRegisterMessageReceiver removes the
        // same final instances from that channel.
        MessageCenter center = MessageCenter.getInstance();
        center.register("matchmain", matchMessageReceiver);
        center.register("matchmain", userInfoUpdater);
    }

    @Override
    public void unRegisterMessageReceiver() {
        MessageCenter center = MessageCenter.getInstance();
        center.unregister("matchmain", matchMessageReceiver);
        center.unregister("matchmain", userInfoUpdater);
    }

    public final MatchMessageReceiver matchMessageReceiver =
            new MatchMessageReceiver();

    public class MatchMessageReceiver extends TabMessageReceiver {

        public MatchMessageReceiver() {
            super(0);
        }

        @Override
        public void onExpertRankTab() {

        }

    }

    public final UserInfoUpdater userInfoUpdater = new UserInfoUpdater();

    /**
     * 监听用户信息更新
     */
    public class UserInfoUpdater extends BaseFilter {

        @Override
        public void onUpdateUserInfo() {
            Log.e("ExpertMainFragment", "UpdateUserCenter");
            if (isVisible()) {
                if (selectedTab == -1 || selectedTab != 0)
                    return;
                // The user counts as logged in only when the cached info under "user_infoData" has
                // a non-empty phone. Otherwise the tab bar returns to tab 0. The check above
                // reduces to selectedTab != 0, so only tab 0 lets an update through.
                UserInfoCache userInfo = getBaseData("user_infoData", UserInfoCache.class);
                UserInfoDataBean userInfoData = userInfo.userInfo;
                boolean isLogin = userInfoData == null || TextUtils.isEmpty(userInfoData.getPhone()) ? false : true;
                if (!isLogin) {
                    mBinding.tabLayoutView.setSelectTab(0);
                    isFirst = true;
                }
            }
        }

    }
}
