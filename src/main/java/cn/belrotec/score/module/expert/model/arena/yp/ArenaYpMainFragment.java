/*
 * Shows three plan-list pages in a ViewPager under a segment tab bar, and keeps the two in step
 * through onTabSelect and onPageSelected. A floating button opens a filter popup filled from the
 * current page's filter items, and the user's choice is sent back to that same page. mFragmentList
 * is filled by initFragment and read by the button handler, so the page index and the list index
 * always match. chooseSelect holds the requested tab: switchTab may set it before the view exists,
 * and initTabView applies it once the pages are in place. showRuleDialog shows a rule image at
 * most once per calendar week.
 */
package cn.belrotec.score.module.expert.model.arena.yp;

import ui.page.BaseFragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

import app.dialog.ArenaFilterPopup;

import app.prefs.SharedPrefs;

import app.util.AppConfigCache;
import app.util.DateUtils;

import expert.list.MultipleChoosePlanFragment;
import expert.list.PointChoosePlanFragment;

import filter.PointFilterItem;

import app.databinding.FragmentArenaSpfMainBinding;

import dialog.BaseDialog;
import dialog.PopupDialog;
import dialog.DialogController;

import ui.page.FragmentPageAdapter;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.module.base.LoginSignBean;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.widget.MsgView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.ybsm.yqds.R;

public class ArenaYpMainFragment extends BaseFragment<FragmentArenaSpfMainBinding> implements OnTabSelectListener, ViewPager.OnPageChangeListener {
    private ArenaFilterPopup pointFilterPopupWindow;
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    /**
     * Tab titles, in the same order as the pages added in initFragment.
     */
    private String[] titles = {"一级", "竞争" ,"备单"};
    /**
     * Index of the tab to select, applied in initTabView and switchTab.
     */
    private int chooseSelect = 0;

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_arena_spf_main;
    }


    @Override
    public void createObserve() {
        super.createObserve();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView: " );
        // Pages are attached before the tabs are set up, so initTabView's
        // setCurrentItem(chooseSelect) lands on an existing page.
        initFragment();
        initTabView();
        mBinding.logoImage.setVisibility(View.GONE);
        mBinding.floatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is created on the first click and reused afterwards.
                if (pointFilterPopupWindow == null) {
                    pointFilterPopupWindow = new ArenaFilterPopup(mContext);
                }
                int currentItem = mBinding.viewPager.getCurrentItem();
                // The pager index maps straight onto mFragmentList, because that list holds the
                // same instances given to the adapter.
                BaseFragment baseFragment = mFragmentList.get(currentItem);
                List<PointFilterItem> selectionStates;
                // Pages that are not PointChoosePlanFragment are cast to
                // MultipleChoosePlanFragment, so any other page type here throws
                // ClassCastException.
                if (baseFragment instanceof PointChoosePlanFragment) {
                    selectionStates = ((PointChoosePlanFragment) baseFragment).getSelectionStates();
                } else {
                    selectionStates = ((MultipleChoosePlanFragment) baseFragment).getOptionSummaries();
                }
                // Items are set before toggle, so the popup anchored under the tab bar opens with
                // the current page's options.
                pointFilterPopupWindow.setItems(selectionStates);
                pointFilterPopupWindow.toggle(mBinding.segmentTabs);
                // The listener is replaced on every click, so a selection always goes to the page
                // that was current when the popup opened.
                pointFilterPopupWindow.itemClickListener = new ArenaFilterPopup.FilterItemClickListener() {
                    @Override
                    public void setOnItemClick(Object selection) {
                        // The popup hands back its selection as an untyped object, and this code
                        // treats it as a list of strings.
                        List<String> string = (List<String>) selection;
                        if (baseFragment instanceof PointChoosePlanFragment) {
                            ((PointChoosePlanFragment) baseFragment).selectedLeagues = string;
                            ((PointChoosePlanFragment) baseFragment).filterAndShowMatches();
                        } else {
                            ((MultipleChoosePlanFragment) baseFragment).applySelectedMatchNames(string);
                        }
                    }
                };

            }
        });

    }


    private void initFragment() {
        // Each page gets PLANTAB and PLANTYPE as strings: tabs 1, 3 and 4, all with plan type 2.
        List<BaseFragment> fragments = new ArrayList<>();

        PointChoosePlanFragment fragment2 = new PointChoosePlanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PLANTAB", String.valueOf(1));
        bundle.putString("PLANTYPE", String.valueOf(2));
        fragment2.setArguments(bundle);
        fragments.add(fragment2);

        PointChoosePlanFragment planFragment3 = new PointChoosePlanFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("PLANTAB", String.valueOf(3));
        bundle3.putString("PLANTYPE", String.valueOf(2));
        planFragment3.setArguments(bundle3);
        fragments.add(planFragment3);

        PointChoosePlanFragment chooseplanFragment3 = new PointChoosePlanFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("PLANTAB", String.valueOf(4));
        bundle4.putString("PLANTYPE", String.valueOf(2));
        chooseplanFragment3.setArguments(bundle4);
        fragments.add(chooseplanFragment3);

        // Kept so the filter button can reach the live page instances.
        mFragmentList = fragments;

        FragmentPageAdapter adapter = new FragmentPageAdapter(getChildFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(adapter);
        // Swipes then reach onPageSelected, which moves the tab bar.
        mBinding.viewPager.addOnPageChangeListener(this);
    }
    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void initTabView() {
        //TabLayout 的使用
        mBinding.segmentTabs.setTabData(titles);
        mBinding.segmentTabs.setOnTabSelectListener(this);
        // Restores chooseSelect on both widgets, including a value that switchTab stored before
        // the view was built.
        mBinding.segmentTabs.setCurrentTab(chooseSelect);
        mBinding.viewPager.setCurrentItem(chooseSelect);
        // Only when there are more than three tabs, each tab carrying one of the two listed titles
        // gets a visible badge that uses a drawable in place of a background colour.
        if (mBinding.segmentTabs.getTabCount() > 3) {
            for (int i = 0; i < mBinding.segmentTabs.getTabCount(); i++) {
                String test = mBinding.segmentTabs.getTitleView(i).getText().toString();
                if ("混合串".equals(test) || "一场红".equals(test)) {
                    mBinding.segmentTabs.setMsgMargin(i, 9.0f, 8.0f);
                    MsgView rtv2 = mBinding.segmentTabs.getMsgView(i);
                    rtv2.setVisibility(View.VISIBLE);
                    // Fully transparent, so only the drawable set on the next line shows.
                    rtv2.setBackgroundColor(0x00);
                    rtv2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_match_race_bg, 0);
                }
            }
        }
    }

    @Override
    public void onTabSelect(int position) {
        // The guard stops a needless round trip, since setCurrentItem fires onPageSelected, which
        // in turn updates the tab bar.
        if(mBinding.viewPager.getCurrentItem()!=position) {
            mBinding.viewPager.setCurrentItem(position);
        }
    }



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Matches the guard in onTabSelect: only a real change moves the tab bar.
        if(mBinding.segmentTabs.getCurrentTab()!=position) {
            mBinding.segmentTabs.setCurrentTab(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void showRuleDialog() {

        // Without the rule config there is no image to show, so nothing happens and no date is
        // saved.
        if (AppConfigCache.getInstance().kingConfig == null) {
            return;
        }
        // The stored value is the last date shown, as yyyy-MM-dd; empty means the dialog was never
        // shown.
        String savedDate = (String) SharedPrefs.get("SHOW_PLAN_RULE_DIALOG", "");
        boolean needShow = savedDate.isEmpty();
        if (!needShow) {
            // A date from an earlier week gives isSameWeek false, so the dialog shows; a date in
            // the current week keeps it hidden. If parsing fails, needShow stays false and the
            // stored value is not replaced.
            try {
                Date date = DateUtils.parseWithPattern(savedDate, "yyyy-MM-dd");
                boolean isSameWeek = DateUtils.isSameWeek(date, new Date());
                needShow = !isSameWeek;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (!needShow) return;

        // Today's date is saved before the dialog is built, so it counts as shown even if building
        // fails.
        SharedPrefs.put("SHOW_PLAN_RULE_DIALOG", DateUtils.getToday());

        PopupDialog.DialogBuilder builder = new PopupDialog.DialogBuilder(requireContext());
        DialogController.DialogParams params = builder.params;
        params.layoutRes = R.layout.dialog_pulish_plan_rule;
        params.margin = 0;
        // Full width with no margin, pinned to the top of the window.
        builder.setWidthRatio(1.0f);
        params.gravity = Gravity.TOP;

        // 设置背景变灰，程度 0.0 ~ 1.0 (1.0为全黑)
        params.dimAmount = 0.5f;

        // 设置点击空白处/物理返回键是否关闭
        params.cancelable = true;
        params.canceledOnTouchOutside = true;

        // 内部控件绑定
        builder.childViewListener = new BaseDialog.OnChildViewBuiltListener() {
            @Override
            public void onBuildChildView(BaseDialog dialog, View view, int layoutRes) {
                LoginSignBean.PubRulesBean kingConfig = AppConfigCache.getInstance().kingConfig;

                // Any exception while loading the rule image is ignored, so the close button below
                // still gets its listener.
                try {
                    ImageView ivRule = view.findViewById(R.id.iv_rule);
                    Glide.with(requireContext()).load(kingConfig.getPub_rules()).into(ivRule);
                } catch (Exception e) {

                }

                ImageView close = view.findViewById(R.id.iv_close);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


            }
        };
        // 显示弹窗
        builder.show();


    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    /**
     * The index is stored before the null check, so a call made before the view exists still takes
     * effect in initTabView. For example, switchTab(2) before initView makes initTabView open the
     * third tab.
     */
    public void switchTab(int planTypeOne) {
        chooseSelect = planTypeOne;
        if (mBinding==null){
            return;
        }
        mBinding.segmentTabs.setCurrentTab(chooseSelect);
        mBinding.viewPager.setCurrentItem(chooseSelect);

    }
}
