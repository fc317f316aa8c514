/*
 * Shows three arena fragments in a tabbed ViewPager under a toolbar title. start stages four
 * parameters and launches the activity, and initEventAndData reads them back under the same keys.
 * It stores the play type in the static arenaPlayType, picks the starting tab, builds the
 * fragments and tabs, then posts TYPE_TAB to the "SWITCHOSERED" live data. onDestroy clears the
 * static field.
 */
package cn.belrotec.score.module.expert.model.arena;

import ui.page.FragmentPageAdapter;

import app.util.ToastUtil;

import app.databinding.BaseTabBinding;

import ui.page.BaseFragment;

import filter.store.FilterLiveDataRegistry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.expert.model.arena.cg.ArenaRopeMainFragment;
import cn.belrotec.score.module.expert.model.arena.spf.ArenaSpfMainFragment;
import cn.belrotec.score.module.expert.model.arena.yp.ArenaYpMainFragment;

import java.util.ArrayList;

import net.ybsm.yqds.R;

/**
 * 竞彩擂台之比赛
 */
public class ExpertArenaMainActivity extends RBaseActivity<BaseTabBinding> {
    /**
     * Static, so it outlives the instance; it is set from PLAY_TYPE in initEventAndData and reset
     * in onDestroy.
     */
    public static String arenaPlayType = "";
    /**
     * Tab labels by position: index 0 goes with ArenaSpfMainFragment, 1 with ArenaYpMainFragment,
     * 2 with ArenaRopeMainFragment, matching the order in initFragmnet.
     */
    private String[] titles = {"胜平负", "进球", "串关"};

    /**
     * The keys staged here must match the keys initEventAndData reads, or the values come back
     * empty.
     */
    public static void start(Context context, Activity preActivity, String arenaTypeTab, String tabVipType, String title, String playType) {
        putParmToNextPage("ARENATYPE_TITLE", arenaTypeTab);
        putParmToNextPage("VIPTYPE_TAB", tabVipType);
        putParmToNextPage("TYPE_TAB", title);
        putParmToNextPage("PLAY_TYPE", playType);
        toNextActivity(context, ExpertArenaMainActivity.class, preActivity);
    }


    private ArrayList<BaseFragment> mFragmentList = new ArrayList<>(3);
    private FragmentPageAdapter page2FragmentAdapter;
    /**
     * Default tab 1 is used when VIPTYPE_TAB is missing or not numeric; for example "2" selects
     * tab 2, while "abc" keeps 1.
     */
    private int selectTab = 1;

    private void initFragmnet() {
        // Cleared first so a repeated call does not leave six fragments.
        mFragmentList.clear();
        mFragmentList.add(new ArenaSpfMainFragment());
        mFragmentList.add(new ArenaYpMainFragment());
        mFragmentList.add(new ArenaRopeMainFragment());
    }

    private void initTab() {
        mBinding.tabLayout.setSnapOnTabClick(true);
        // The adapter is built once, so later calls keep the fragment list it was first given.
        if (page2FragmentAdapter == null) {
            page2FragmentAdapter = new FragmentPageAdapter(getSupportFragmentManager(), mFragmentList);
            mBinding.viewPager.setAdapter(page2FragmentAdapter);
        }
        mBinding.tabLayout.
                setViewPager(mBinding.viewPager, titles);
        // Selecting the tab is posted to the main thread, so it runs after setViewPager has
        // finished binding the tabs.
        mBinding.tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.tabLayout.setCurrentTab(selectTab);
            }
        }, 1);
    }


    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        String title = getStringFromPrePage("ARENATYPE_TITLE");
        String playType = getStringFromPrePage("PLAY_TYPE");
        // An empty play type only shows a toast; execution continues and arenaPlayType still
        // receives that value.
        if (TextUtils.isEmpty(playType)) {
            ToastUtil.showShort("玩法为空");
        }
        arenaPlayType = playType;
        // Integer.parseInt throws NumberFormatException for null too, and the catch leaves
        // selectTab at its default.
        try {
            String tabVipType = getStringFromPrePage("VIPTYPE_TAB");
            selectTab = Integer.parseInt(tabVipType);
        } catch (NumberFormatException e) {
        }
        initToolBar(title);
        // Fragments must exist before initTab, because the adapter is created from mFragmentList.
        initFragmnet();
        initTab();
        try {
            String tabType = getStringFromPrePage("TYPE_TAB");
            String val = tabType;
            // Pushes the TYPE_TAB value to listeners of the "SWITCHOSERED" key.
            FilterLiveDataRegistry.KeyedLiveData liveData = FilterLiveDataRegistry.INSTANCE.getLiveData("SWITCHOSERED", String.class);
            liveData.post(val);
        } catch (NumberFormatException e) {

        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_expert_arena_main;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    private void initToolBar(String title) {
        getToolBar().backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().titleView.setText(title);
        getToolBar().rightView.setVisibility(View.GONE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so no play type is left in the static field after the activity is destroyed.
        arenaPlayType = "";
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
