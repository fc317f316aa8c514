/*
 * Shows a demo of the member features as a paged screen with tabs, built from the titles returned
 * by UserMemberConString.getVipTitle(). start() stores the requested tab under "MEMBEREXAMPLETYPE"
 * and opens the activity. initEventAndData() then creates one fragment for each recognised title
 * and binds them to a non-swipeable ViewPager. It fills the shared MatchInfoHolder singleton with
 * a fixed home and away team so the pages have match data, then links the tab strip to the pager.
 * The tab strip and the pager are kept in step through onTabSelect().
 */
package cn.belrotec.score.module.examples;

import app.fenbeno.ui.ExclusiveRoadFragment;
import app.fenbeno.ui.MemberAnalysisFragment;
import app.fenbeno.ui.MemberZbFragment2;
import app.fenbeno.ui.SameAwardFragment;
import app.fenbeno.ui.SameOddsFragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

import ui.page.BaseFragment;

import app.util.SportsDataCache;

import app.databinding.ActivityMemberExamplesBinding;

import app.forecast2.DiscreteFragment;
import app.forecast2.FenbeNoWarningFragment;
import app.forecast2.ForecastFragment;
import app.forecast2.MatchDataFragment;
import app.forecast2.MatchStatsFragment;

import app.comment.ui2.MatchInfoHolder;

import ui.page.FragmentPageAdapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;
import cn.belrotec.score.module.mine.model.member.UserMemberConString;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class MemberExamplesActivity extends RBaseActivity<ActivityMemberExamplesBinding> implements OnTabSelectListener {

    public static final int DEFAULT_TAB = 0;
    /**
     * Index into the filtered page list, not into getVipTitle(). It is overwritten by the launch
     * argument and by each tab selection.
     */
    public int selectedTab = DEFAULT_TAB;

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    /**
     * The type string becomes the initial tab index. For example, "2" opens the third page that
     * was built.
     */
    public static void start(Context context, Activity activity, String type) {
        putParmToNextPage("MEMBEREXAMPLETYPE", type);
        toNextActivity(context, MemberExamplesActivity.class, activity);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        getToolBar().backView.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().backView.setVisibility(View.VISIBLE);
        getToolBar().backView.setOnClickListener(v -> finish());
        getToolBar().titleView.setText("会员示例");
        getToolBar().rightView.setVisibility(View.GONE);

        List<BaseFragment> list = new ArrayList<>();
        List<String> pageTitles = new ArrayList<>();
        for (int i = 0; i < UserMemberConString.getVipTitle().length; i++) {
            // A title that matches no case leaves this null. Such a title then gets no page and no
            // tab label, so the two lists stay aligned.
            BaseFragment fragment = null;
            switch (UserMemberConString.getVipTitle()[i]) {
                case "离散分析":
                    fragment = new DiscreteFragment();
                    break;

                case "热度统计":
                    fragment = new MemberAnalysisFragment();
                    Bundle bundle = new Bundle();
                    // Pages that read LIVE_MATCH_ID get either an empty id or the fixed id
                    // "2237105". The other pages get no arguments.
                    bundle.putString("LIVE_MATCH_ID", "");
                    fragment.setArguments(bundle);
                    break;

                case "独家盘路":
                    fragment = new ExclusiveRoadFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("LIVE_MATCH_ID", "2237105");
                    fragment.setArguments(bundle1);
                    break;

                case "同奖分析":
                    fragment = new SameAwardFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("LIVE_MATCH_ID", "2237105");
                    fragment.setArguments(bundle2);
                    break;

                case "同赔制导":
                    fragment = new SameOddsFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("LIVE_MATCH_ID", "");
                    fragment.setArguments(bundle3);
                    break;

                case "战绩特征":
                    fragment = new MemberZbFragment2();
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("LIVE_MATCH_ID", "2237105");
                    fragment.setArguments(bundle4);
                    break;


                case "砖家盈亏":
                    fragment = new MatchStatsFragment();
                    break;
                case "机构预测":
                    fragment = new ForecastFragment();
                    break;
                case "超级身价":
                    fragment = new MatchDataFragment();
                    break;

                case "假球预警":
                    fragment = new FenbeNoWarningFragment();
                    break;


            }
            if (fragment != null){
                list.add(fragment);            
                pageTitles.add(UserMemberConString.getVipTitle()[i]);
            }

        }
        mBinding.viewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), list));
        // Keeping every page alive means none is destroyed and rebuilt when the user jumps between
        // distant tabs.
        mBinding.viewPager.setOffscreenPageLimit(list.size());
        // Swiping is turned off, so tab clicks are the only way to change page.
        mBinding.viewPager.setPagerEnabled(false);


        MatchInfoHolder matchInfoHolder = MatchInfoHolder.getInstance();
        TeamBean bean = SportsDataCache.getInstance().getTeam("301");
        // If getTeam returns null for this id, the dereference throws. The catch then blanks the
        // name and logo but leaves homeId as it was.
        try {
            matchInfoHolder.homeName = bean.getName_cn();
            matchInfoHolder.homeId = bean.getId();
            matchInfoHolder.homeLogo = bean.getLogo();
        } catch (Exception e) {
            matchInfoHolder.homeName = "";
            matchInfoHolder.homeLogo = "";
        }
        TeamBean bean2 = SportsDataCache.getInstance().getTeam("2102");
        try {
            matchInfoHolder.awayName = bean2.getName_cn();
            matchInfoHolder.awayId = bean2.getId();
            matchInfoHolder.awayLogo = bean2.getLogo();
        } catch (Exception e) {
            matchInfoHolder.awayName = "";
            matchInfoHolder.awayLogo = "";
        }
        // The match bean carries only the two team ids, the same ones used for the cache lookups
        // above.
        LiveDetailBean detailBean = new LiveDetailBean();
        detailBean.setHome_id("301");
        detailBean.setAway_id("2102");
        matchInfoHolder.setMatch(detailBean);

        // This runs after the adapter is set. The tab labels come from pageTitles, so tab i always
        // names page i.
        mBinding.tabContainer.setViewPager(mBinding.viewPager, pageTitles.toArray(new String[0]));
        mBinding.tabContainer.setOnTabSelectListener(this);

        String type = getStringFromPrePage("MEMBEREXAMPLETYPE");
        if (!TextUtils.isEmpty(type)) {
            // A non-numeric type throws NumberFormatException here. When appTypeFlag is set, every
            // launch opens the first tab whatever was requested.
            selectedTab = Integer.parseInt(type);
            if (BaseApplication.appTypeFlag){
                selectedTab = 0;
            }
            // 稍后再选中对应的标签
            mBinding.tabContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SlidingTabLayout layout = mBinding.tabContainer;
                    layout.setCurrentTab(selectedTab, true);
                }
            }, 1);
            // The pager switches at once with no animation. The tab strip is updated in the posted
            // runnable above.
            mBinding.viewPager.setCurrentItem(selectedTab, false);
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Recording the position keeps selectedTab current for later reads.
        selectedTab = position;
        mBinding.viewPager.setCurrentItem(position, false);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_member_examples;
    }

}
