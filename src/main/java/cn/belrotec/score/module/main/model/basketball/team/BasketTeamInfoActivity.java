/*
 * Shows a basketball team's profile screen: it reads the match and team ids passed in and gives
 * both to a basic-info page and a recent-results page inside a tabbed ViewPager2. It then requests
 * the team's details once. TeamInfoCallback receives that response and fills the header and the
 * first page through the public teamInfo, fragments and binding fields, so the pages are built
 * before the request is sent.
 */
package cn.belrotec.score.module.main.model.basketball.team;

import app.net.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.api.DataManager;
import app.api3.TeamInfoApi;
import app.databinding.ActivityBasketTeamInfoBinding;
import app.prefs.SharedPrefs;
import com.flyco.tablayout.listener.OnTabSelectListener;
import app.team.BackClickListener;
import app.team.TeamBaseInfoFragment;
import app.team.TeamPageChangeCallback;
import app.team.TeamRecentInfoFragment;
import ui.page.ViewPager2FragmentAdapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.main.model.basketball.team.Bean.TeamBasketBaseInfoBean;

import java.util.ArrayList;
import java.util.HashMap;

import net.ybsm.yqds.R;

public class BasketTeamInfoActivity extends RBaseActivity<ActivityBasketTeamInfoBinding>
        implements OnTabSelectListener {

    /**
     * Null until TeamInfoCallback stores the parsed response here.
     */
    public TeamBasketBaseInfoBean teamInfo;
    /**
     * Order must match fragments: title 0 is the basic-info page, title 1 the recent-results page.
     */
    public String[] tabTitles = {
            "基本信息", "近期战绩"
    };
    /**
     * Index 0 must stay the TeamBaseInfoFragment, because TeamInfoCallback casts fragments.get(0)
     * to that type.
     */
    public ArrayList<Fragment> fragments;
    public static final int DEFAULT_TAB = 0;

    public String matchId, teamId;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Both ids stay strings for the fragment bundles and are parsed to int only for the
        // request below.
        matchId = getStringFromPrePage("TEAM_MATCH_ID");
        teamId = getStringFromPrePage("TEAM_TEAM_ID");
        getToolBar().backView.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().backView.setVisibility(View.VISIBLE);
        getToolBar().backView.setOnClickListener(new BackClickListener(this));
        getToolBar().titleView.setText(R.string.team_info);
        getToolBar().rightView.setVisibility(View.GONE);

        mBinding.tabLayout.setOnTabSelectListener(this);
        mBinding.tabLayout.setTabData(tabTitles);

        Fragment fragment1 = new TeamBaseInfoFragment();
        // Each page gets its own Bundle carrying the same two keys the activity itself was opened
        // with.
        Bundle bundle1 = new Bundle();
        bundle1.putString("TEAM_MATCH_ID", matchId);
        bundle1.putString("TEAM_TEAM_ID", teamId);
        fragment1.setArguments(bundle1);

        Fragment fragment2 = new TeamRecentInfoFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("TEAM_MATCH_ID", matchId);
        bundle2.putString("TEAM_TEAM_ID", teamId);
        fragment2.setArguments(bundle2);
        fragments = new ArrayList<>();
        fragments.add(fragment1);
        fragments.add(fragment2);
        // A limit of 2 keeps both pages alive while the user switches tabs, so neither is torn
        // down and rebuilt.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.registerOnPageChangeCallback(new TeamPageChangeCallback(this));
        // Setting the adapter only when absent avoids replacing one already attached to the pager.
        if (mBinding.viewPager.getAdapter() == null) {
            mBinding.viewPager.setAdapter(new ViewPager2FragmentAdapter(this, fragments));
        }
        // Aligns the pager with whatever tab the tab layout reports as selected.
        mBinding.viewPager.setCurrentItem(mBinding.tabLayout.getCurrentTab());

        DataManager.getInstance();
        // Integer.parseInt throws NumberFormatException for a null or non-numeric id, which stops
        // this method before the request is sent.
        int matchIdValue = Integer.parseInt(matchId);
        int teamIdValue = Integer.parseInt(teamId);
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new TeamInfoCallback(this), mContext);
        String lastSign = (String) SharedPrefs.get("LAST_SGIN", " ");
        HashMap<Class, Object> serviceCache = ApiClient.serviceCache;
        ApiClient apiClient = ApiClient.Holder.INSTANCE;
        // The stored sign goes first, then the team id, then the match id.
        apiClient.subscribe(apiClient.create(TeamInfoApi.class).getInfo(lastSign, teamIdValue, matchIdValue), subscriber);
    }

    @Override
    public void onTabSelect(int position) {
        // The flag is the smoothScroll argument: tapping another page's tab passes false, so the
        // pager jumps there without animation, while tapping the current page's tab passes true.
        boolean unsmooth = mBinding.viewPager.getCurrentItem() == position;
        mBinding.viewPager.setCurrentItem(position, unsmooth);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_basket_team_info;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }
}
