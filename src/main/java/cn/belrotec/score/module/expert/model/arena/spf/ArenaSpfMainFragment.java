/*
 * Shows three PointChoosePlanFragment pages in a ViewPager under a segment tab bar and keeps the
 * tab and the page in step through the tab-select and page-selected callbacks. A floating button
 * opens an ArenaFilterPopup filled from the page that is visible at click time, and it sends the
 * items the user picks back to that same page. switchTab stores a requested tab index that
 * initTabView applies once the view exists. showRuleDialog shows a rule image at most once per
 * calendar week, recording the day it last showed in shared preferences.
 */
package cn.belrotec.score.module.expert.model.arena.spf;

import ui.page.BaseFragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

import app.dialog.ArenaFilterPopup;

import app.prefs.SharedPrefs;

import app.util.AppConfigCache;
import app.util.DateUtils;

import expert.list.MultipleChoosePlanFragment;
import expert.list.PointChoosePlanFragment;

import app.databinding.FragmentArenaSpfMainBinding;

import dialog.BaseDialog;
import dialog.PopupDialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.module.base.LoginSignBean;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.widget.MsgView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.ybsm.yqds.R;

import filter.PointFilterItem;

import ui.page.FragmentPageAdapter;

public class ArenaSpfMainFragment extends BaseFragment<FragmentArenaSpfMainBinding> implements OnTabSelectListener, ViewPager.OnPageChangeListener {

    /**
     * Index i labels page i from initFragment, so this order must match the order in which the
     * pages are added there.
     */
    private String[] titles = new String[]{"一级", "竞争", "备单"};
    /**
     * Read by the float-button handler at the ViewPager's current index; initFragment replaces it
     * with the list it builds.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();

    /**
     * The tab to select, 0 by default; switchTab writes it and initTabView applies it when the
     * view is built.
     */
    private int chooseSelect = 0;

    /**
     * Builds three pages whose PLANTAB arguments are "1", "3" and "4" and whose PLANTYPE is "1"
     * for all of them. It must run before initTabView, whose setCurrentItem call needs the adapter
     * attached first.
     */
    private void initFragment() {
        List<BaseFragment> fragmentList = new ArrayList<>();
        BaseFragment fragment = new PointChoosePlanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PLANTAB", String.valueOf(1));
        bundle.putString("PLANTYPE", String.valueOf(1));
        fragment.setArguments(bundle);
        fragmentList.add(fragment);

        BaseFragment fragment1 = new PointChoosePlanFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("PLANTAB", String.valueOf(3));
        bundle1.putString("PLANTYPE", String.valueOf(1));
        fragment1.setArguments(bundle1);
        fragmentList.add(fragment1);

        BaseFragment fragment2 = new PointChoosePlanFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("PLANTAB", String.valueOf(4));
        bundle2.putString("PLANTYPE", String.valueOf(1));
        fragment2.setArguments(bundle2);
        fragmentList.add(fragment2);

        mFragmentList = fragmentList;
        // The child fragment manager ties the pages' lifecycle to this fragment's lifecycle.
        FragmentPageAdapter adapter = new FragmentPageAdapter(getChildFragmentManager(), fragmentList);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.addOnPageChangeListener(this);
    }

    private void initTabView() {
        mBinding.segmentTabs.setTabData(titles);
        mBinding.segmentTabs.setOnTabSelectListener(this);
        mBinding.segmentTabs.setCurrentTab(chooseSelect);
        mBinding.viewPager.setCurrentItem(chooseSelect);
        // Badges are added only when there are more than three tabs; with the three titles above
        // the count is 3, so this loop is skipped.
        if (mBinding.segmentTabs.getTabCount() > 3) {
            for (int i = 0; i < mBinding.segmentTabs.getTabCount(); i++) {
                String title = mBinding.segmentTabs.getTitleView(i).getText().toString();
                if ("混合串".equals(title) || "一场红".equals(title)) {
                    mBinding.segmentTabs.setMsgMargin(i, 9.f, 8.f);
                    MsgView msg = mBinding.segmentTabs.getMsgView(i);
                    msg.setVisibility(View.VISIBLE);
                    // Clearing the background leaves only the right-hand drawable visible as the
                    // badge.
                    msg.setBackgroundColor(Color.TRANSPARENT);
                    msg.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_match_race_bg, 0);
                }
            }
        }
    }

    /**
     * Created on the first float-button click and then reused by every later click.
     */
    private ArenaFilterPopup pointFilterPopupWindow;

    private void showRuleDialog() {
        // Nothing to show without the cached config, and in that case the stored day is left
        // unchanged.
        if (AppConfigCache.getInstance().kingConfig == null) {
            return;
        }
        String lastShowTime = (String) SharedPrefs.get("SHOW_PLAN_RULE_DIALOG", "");
        // An empty stored value means the dialog has never been shown, so it is shown.
        boolean showDialog = lastShowTime.isEmpty();
        if (!showDialog) {
            try {
                Date lastShowDate = DateUtils.parseWithPattern(lastShowTime, "yyyy-MM-dd");
                // Shows the dialog only when the stored day is in a different week; if the stored
                // day falls in the current week, the method returns. If parsing throws, showDialog
                // stays false and nothing is shown.
                showDialog = !DateUtils.isSameWeek(lastShowDate, new Date());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (!showDialog) {
            return;
        }
        // Today's date is saved before the dialog is built, so the week counts as shown even if
        // the dialog never appears.
        SharedPrefs.put("SHOW_PLAN_RULE_DIALOG", DateUtils.getToday());
        PopupDialog.DialogBuilder builder = new PopupDialog.DialogBuilder(requireContext());
        builder.params.layoutRes = R.layout.dialog_pulish_plan_rule;
        builder.params.animStyle = 0;
        builder.setWidthRatio(1.0f);
        builder.params.gravity = Gravity.TOP;
        builder.params.dimAmount = 0.5f;
        builder.params.cancelable = true;
        builder.params.canceledOnTouchOutside = true;
        builder.childViewListener = new BaseDialog.OnChildViewBuiltListener() {
            @Override
            public void onBuildChildView(BaseDialog dialog, View view, int dialogId) {
                LoginSignBean.PubRulesBean pubRulesBean = AppConfigCache.getInstance().kingConfig;
                // Image load failures are swallowed so that the close button below still gets its
                // listener.
                try {
                    ImageView ivRule = view.findViewById(R.id.iv_rule);
                    Glide.with(requireContext()).load(pubRulesBean.getPub_rules()).into(ivRule);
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
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    @Override
    public int setFragmentContainerResId() {
        // Returns 0, meaning this fragment supplies no container id.
        return 0;
    }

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
        Log.e(TAG, "initView: ");
        // Pages are built first, then the tabs, because initTabView selects a ViewPager item that
        // needs the adapter.
        initFragment();
        initTabView();
        mBinding.logoImage.setVisibility(View.GONE);

        //悬浮按钮的主体内容
        mBinding.floatButton.setOnClickListener(mView -> {
            if (pointFilterPopupWindow == null) {
                pointFilterPopupWindow = new ArenaFilterPopup(mContext);
            }

            // The page is looked up at click time, so the popup always reflects the page on screen
            // when the button was pressed.
            int current = mBinding.viewPager.getCurrentItem();
            // The filter list comes from the page visible at click time. Any page that is not
            // PointChoosePlanFragment is cast to MultipleChoosePlanFragment.
            BaseFragment rBaseFragment = mFragmentList.get(current);
            List<PointFilterItem> list;
            if(rBaseFragment instanceof PointChoosePlanFragment){
                list = ((PointChoosePlanFragment) rBaseFragment).getSelectionStates();
            }else {
                list = ((MultipleChoosePlanFragment) rBaseFragment).getOptionSummaries();
            }
            pointFilterPopupWindow.setItems(list);
            pointFilterPopupWindow.toggle(mBinding.segmentTabs);
            // Replaced on every click; the callback keeps the page captured at that click, so a
            // selection made after the user swipes still goes to that captured page.
            pointFilterPopupWindow.itemClickListener = new ArenaFilterPopup.FilterItemClickListener() {
                @Override
                public void setOnItemClick(Object list) {
                    // The popup's Object result is cast unchecked to a list of strings and handled
                    // with the same type test that was used to fill the popup.
                    if(rBaseFragment instanceof PointChoosePlanFragment){
                        ((PointChoosePlanFragment) rBaseFragment).selectedLeagues = (List<String>) list;
                        ((PointChoosePlanFragment) rBaseFragment).filterAndShowMatches();
                    }else {
                        ((MultipleChoosePlanFragment) rBaseFragment).applySelectedMatchNames((List<String>) list);
                    }
                }
            };
        });
    }

    @Override
    public void onTabSelect(int position) {
        // Moving the pager only when the position differs stops onPageSelected from setting the
        // tab back and starting a loop between the two callbacks.
        if (mBinding.viewPager.getCurrentItem() != position) {
            mBinding.viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // This mirrors onTabSelect: the tab is updated only on a real change, so the two listeners
        // settle after one round.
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


    /**
     * The index is stored before the null check so that a call made before the view exists still
     * takes effect: switchTab(2) called early makes initTabView open the third tab.
     */
    public void switchTab(int tab) {
        chooseSelect = tab;
        if (mBinding == null) {
            return;
        }
        mBinding.segmentTabs.setCurrentTab(chooseSelect);
        mBinding.viewPager.setCurrentItem(chooseSelect);
    }
}
