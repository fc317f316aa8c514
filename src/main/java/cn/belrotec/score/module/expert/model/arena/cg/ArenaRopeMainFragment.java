/*
 * Hosts five plan-list pages in a ViewPager under a segment tab strip, keeping the two in step in
 * both directions. The selected page can also be changed from outside, through two sticky registry
 * channels or switchTab, and chooseSelect holds a requested index until the binding exists. A
 * floating button opens a filter popup filled from the current page's options and sends the chosen
 * names back to that same page. A rule dialog can be shown at most once per calendar week, gated
 * by a date kept in shared preferences.
 */
package cn.belrotec.score.module.expert.model.arena.cg;

import ui.page.BaseFragment;
import ui.page.FragmentPageAdapter;

import com.flyco.tablayout.listener.OnTabSelectListener;

import app.dialog.ArenaFilterPopup;

import app.prefs.SharedPrefs;

import app.util.AppConfigCache;
import app.util.DateUtils;

import filter.store.FilterLiveDataRegistry;

import expert.list.MultipleChoosePlanFragment;
import expert.list.PointChoosePlanFragment;
import expert.list.OneMatchRopePlanFragment;

import filter.PointFilterItem;

import app.databinding.FragmentArenaSpfMainBinding;

import dialog.BaseDialog;
import dialog.DialogController;
import dialog.PopupDialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.module.base.LoginSignBean;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.widget.MsgView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * It implements both listener types so that a tab tap moves the pager (onTabSelect) and a swipe
 * moves the tab strip (onPageSelected).
 */
public class ArenaRopeMainFragment extends BaseFragment<FragmentArenaSpfMainBinding> implements OnTabSelectListener, ViewPager.OnPageChangeListener {

    /**
     * The order must match the page order built in initFragment, because a tab index is used
     * directly as a pager index; the trailing comma adds no entry, so there are five tabs.
     */
    private String[] titles = { "混合串", "一场红", "二选一", "备单串", "备单胜负",};

    /**
     * Created on the first float-button tap and reused on later taps.
     */
    private ArenaFilterPopup pointFilterPopupWindow;
    /**
     * Replaced by initFragment; the float button indexes it by the pager's current item, so it
     * must hold the same pages in the same order as the adapter.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();

    /**
     * Pending tab index, set by switchTab or by the SWITCHOSERED observer while the binding is
     * null, and applied by initTabView.
     */
    private int chooseSelect = 0;

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_arena_spf_main;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void registerMessageReceiver() {

    }

    /**
     * Each page gets a "PLANTAB" string argument, in order 5, 5, 50, 6, 51; the first two share
     * the value 5 but use different fragment classes.
     */
    private void initFragment() {

        List<BaseFragment> fragmentList = new ArrayList<>();

        //混合串
        BaseFragment publishFragment = new MultipleChoosePlanFragment();
        Bundle planArguments = new Bundle();
        planArguments.putString("PLANTAB", String.valueOf(5));
        publishFragment.setArguments(planArguments);
        fragmentList.add(publishFragment);

        //一场红
        BaseFragment publishFragment2 = new OneMatchRopePlanFragment();
        Bundle planArguments2 = new Bundle();
        planArguments2.putString("PLANTAB", String.valueOf(5));
        publishFragment2.setArguments(planArguments2);
        fragmentList.add(publishFragment2);

        //二选一
        BaseFragment publishFragment3 = new MultipleChoosePlanFragment();
        Bundle planArguments3 = new Bundle();
        planArguments3.putString("PLANTAB", String.valueOf(50));
        publishFragment3.setArguments(planArguments3);
        fragmentList.add(publishFragment3);

        //备单串
        BaseFragment publishFragment4 = new MultipleChoosePlanFragment();
        Bundle planArguments4 = new Bundle();
        planArguments4.putString("PLANTAB", String.valueOf(6));
        publishFragment4.setArguments(planArguments4);
        fragmentList.add(publishFragment4);

        //备单胜负
        BaseFragment publishFragment5 = new MultipleChoosePlanFragment();
        Bundle planArguments5 = new Bundle();
        planArguments5.putString("PLANTAB", String.valueOf(51));
        publishFragment5.setArguments(planArguments5);
        fragmentList.add(publishFragment5);


        // Keeps the very list handed to the adapter, so the float button finds the same instances
        // the pager shows.
        mFragmentList = fragmentList;
        // The child fragment manager nests the pages inside this fragment's lifecycle.
        FragmentPageAdapter fragmentPageAdapter = new FragmentPageAdapter(getChildFragmentManager(), fragmentList);
        mBinding.viewPager.setAdapter(fragmentPageAdapter);
        // Registering after the adapter is set lets every swipe reach onPageSelected and update
        // the tab strip.
        mBinding.viewPager.addOnPageChangeListener(this);
    }

    /**
     * Must run after initFragment, since it sets the pager's current item; with the default
     * chooseSelect of 0 the first page opens.
     */
    private void initTabView() {
        mBinding.segmentTabs.setTabData(titles);
        mBinding.segmentTabs.setOnTabSelectListener(this);
        mBinding.segmentTabs.setCurrentTab(chooseSelect);
        mBinding.viewPager.setCurrentItem(chooseSelect);

        // Badges are chosen by title text, so renaming one of the first three entries in titles
        // silently drops its badge; each badge view is made visible with a transparent background,
        // no stroke and a drawable on its right.
        for (int i = 0; i < mBinding.segmentTabs.getTabCount(); i++) {
            String str_new = mBinding.segmentTabs.getTitleView(i).getText().toString();

            if ("混合串".equals(str_new) || "一场红".equals(str_new) || "二选一".equals(str_new)) {
                mBinding.segmentTabs.setMsgMargin(i, 5f, 8f);
                MsgView rtv_2_2 = mBinding.segmentTabs.getMsgView(i);
                rtv_2_2.setVisibility(View.VISIBLE);
                rtv_2_2.setBackgroundColor(Color.TRANSPARENT);
                rtv_2_2.setStrokeWidth(0);
                rtv_2_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_match_race_bg, 0);
            }

        }
    }

    @Override
    public void createObserve() {
        super.createObserve();
        // Being sticky, a value posted before this view existed is still delivered on subscribing;
        // "simple" selects page 0 and any other value, null included, selects page 1.
        FilterLiveDataRegistry.INSTANCE.getLiveData("switchWritePlan", String.class).observeSticky(this.getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String name) {
                if ("simple".equals(name)) {
                    mBinding.viewPager.setCurrentItem(0);
                    mBinding.segmentTabs.setCurrentTab(0);

                } else {
                    mBinding.viewPager.setCurrentItem(1);
                    mBinding.segmentTabs.setCurrentTab(1);
                }
            }
        }, true);
        // The string is parsed as a page index, for example "3" selects page 3 (备单串); a
        // non-numeric value is ignored without any change.
        FilterLiveDataRegistry.INSTANCE.getLiveData("SWITCHOSERED", String.class).observeSticky(this.getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String tabSel) {

                try{
                    int sel = Integer.parseInt(tabSel);
                    if (mBinding == null) {
                        chooseSelect = sel;
                        return;
                    }
                    mBinding.viewPager.setCurrentItem(sel);
                    mBinding.segmentTabs.setCurrentTab(sel);
                }catch (NumberFormatException e){

                }


            }
        }, true);
    }

    /**
     * Decides visibility from the stored date: an empty value shows the dialog, otherwise it shows
     * only when that date falls outside the current week; if parsing throws, isNeedShow stays
     * false and nothing is shown.
     */
    private void showRuleDialog() {
        // Returning before preferences are touched means a missing config does not use up this
        // week's showing.
        if (AppConfigCache.getInstance().kingConfig == null) {
            return;
        }


        String lastShowDate = (String) SharedPrefs.get("SHOW_PLAN_RULE_DIALOG", "");
        boolean isNeedShow = lastShowDate.isEmpty();
        if (!isNeedShow) {
            try {
                isNeedShow = !DateUtils.isSameWeek(DateUtils.parseWithPattern(lastShowDate, "yyyy-MM-dd"), new Date());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (!isNeedShow) {
            return;
        }
        // The date is saved before the dialog is built, so the week counts as shown even if the
        // dialog is closed at once.
        SharedPrefs.put("SHOW_PLAN_RULE_DIALOG", DateUtils.getToday());

        PopupDialog.DialogBuilder builder = new PopupDialog.DialogBuilder(requireContext());
        DialogController.DialogParams params = builder.params;
        params.layoutRes = R.layout.dialog_pulish_plan_rule;
        params.animStyle = 0;
        builder.setWidthRatio(1.0f);
        params = builder.params;
        params.margin = 48;
        params.dimAmount = 0.5f;
        params.canceledOnTouchOutside = true;
        params.cancelable = true;
        builder.childViewListener = new BaseDialog.OnChildViewBuiltListener() {
            @Override
            public void onBuildChildView(BaseDialog dialog, View view, int layoutResId) {
                // The config is read again when the view is built; any failure while loading the
                // image is swallowed and the image view stays empty.
                LoginSignBean.PubRulesBean kingConfig = AppConfigCache.getInstance().kingConfig;
                try {
                    ImageView imageView = view.findViewById(R.id.iv_rule);
                    Glide.with(requireContext()).load(kingConfig.getPub_rules()).into(imageView);
                } catch (Exception e) {

                }

                view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        };
        builder.show();

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e(TAG, "initView: ");

        // Pages must exist before initTabView moves the pager to chooseSelect.
        initFragment();
        initTabView();
        mBinding.logoImage.setVisibility(View.GONE);

        mBinding.floatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pointFilterPopupWindow == null) {
                    pointFilterPopupWindow = new ArenaFilterPopup(mContext);
                }

                // The pager index doubles as the index into mFragmentList, since both follow the
                // order set in initFragment.
                int currentPosition = mBinding.viewPager.getCurrentItem();
                BaseFragment baseFragment = mFragmentList.get(currentPosition);
                List<PointFilterItem> selectionStates;
                if (baseFragment instanceof PointChoosePlanFragment) {
                    selectionStates = ((PointChoosePlanFragment) baseFragment).getSelectionStates();
                } else {
                    // Every page other than a PointChoosePlanFragment is cast to
                    // MultipleChoosePlanFragment; the third page (一场红) is a
                    // OneMatchRopePlanFragment and reaches this cast, so a new page type needs
                    // its own branch here.
                    MultipleChoosePlanFragment planFragment = (MultipleChoosePlanFragment) baseFragment;
                    selectionStates = planFragment.getOptionSummaries();
                }
                // Items are replaced on every tap before toggling, so the popup always reflects
                // the page current at that moment; toggle, anchored to the tab strip, opens or
                // closes it.
                pointFilterPopupWindow.setItems(selectionStates);
                pointFilterPopupWindow.toggle(mBinding.segmentTabs);
                // The listener is reassigned on each tap and captures this tap's baseFragment, so
                // a selection goes to the page that was current when the popup opened, even if the
                // user has swiped since.
                pointFilterPopupWindow.itemClickListener = new ArenaFilterPopup.FilterItemClickListener() {
                    @Override
                    public void setOnItemClick(Object item) {
                        // Unchecked cast: the popup must pass a List of String values here.
                        List<String> selectionStates = (List<String>) item;
                        if (baseFragment instanceof PointChoosePlanFragment) {
                            PointChoosePlanFragment planFragment2 = (PointChoosePlanFragment) baseFragment;
                            // The league list is assigned first because filterAndShowMatches then
                            // filters using it.
                            planFragment2.selectedLeagues = selectionStates;
                            planFragment2.filterAndShowMatches();
                        } else {
                            MultipleChoosePlanFragment planFragment = (MultipleChoosePlanFragment) baseFragment;
                            planFragment.applySelectedMatchNames(selectionStates);
                        }
                    }
                };
            }
        });

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each side moves the other only when they differ, so a change started on either side
        // settles after one round instead of echoing back and forth.
        if (mBinding.segmentTabs.getCurrentTab() != position) {
            mBinding.segmentTabs.setCurrentTab(position);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onTabSelect(int position) {
        // Same guard as onPageSelected, for taps on the tab strip.
        if (mBinding.viewPager.getCurrentItem() != position) {
            mBinding.viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Before the view exists, only chooseSelect is stored and initTabView applies it later.
     * Afterwards both the tab strip and the pager are moved here.
     */
    public void switchTab(int tabSel) {
        // Stored even when the view exists, so if the view is rebuilt, initTabView reopens this
        // tab.
        chooseSelect = tabSel;
        if (mBinding == null) {
            return;
        }
        mBinding.segmentTabs.setCurrentTab(tabSel);
        mBinding.viewPager.setCurrentItem(tabSel);

    }
}
