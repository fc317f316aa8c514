/*
 * Shows team information for a match and team id passed from the previous page. start stores both
 * ids as page parameters, and initEventAndData reads them back, sets up the toolbar and builds two
 * fragments that each get both ids in their arguments. It then configures a non-swipeable pager,
 * adds one tab to a hidden tab layout, and requests the base info with TeamInfoCallback. The pager
 * adapter is only created in onTabSelected.
 */
package cn.belrotec.score.module.main.model;

import app.databinding.ProfileTabsBinding;
import app.fragment.TeamBaseInfoFragment;
import app.fragment.TeamRecentInfoFragment;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import app.listener.TeamInfoBackClickListener;
import app.listener.TeamTabPageListener;
import app.prefs.PrefsHelper;
import app.api2.TeamService;

import ui.page.ViewPager2FragmentAdapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.main.model.team.Bean.TeamBaseInfoBean;
import cn.belrotec.score.widget.TabLayout;

import java.util.ArrayList;

import net.ybsm.yqds.R;

public class TeamInfoActivity extends RBaseActivity<ProfileTabsBinding> implements TabLayout.BaseOnTabSelectedListener {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The keys written here must match the ones initEventAndData reads with getStringFromPrePage.
     */
    public static void start(Context context, Activity activity, String matchId, String teamId) {
        RBaseActivity.putParmToNextPage("TEAM_MATCH_ID", matchId);
        RBaseActivity.putParmToNextPage("TEAM_TEAM_ID", teamId);
        RBaseActivity.toNextActivity(context, TeamInfoActivity.class, activity);
    }

    public ArrayList<Fragment> fragments;
    public String matchId;
    public String teamId;
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        matchId = getStringFromPrePage("TEAM_MATCH_ID");
        teamId = getStringFromPrePage("TEAM_TEAM_ID");

        getToolBar().backView.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().backView.setVisibility(View.VISIBLE);
        getToolBar().backView.setOnClickListener(new TeamInfoBackClickListener(this));
        getToolBar().titleView.setText(R.string.team_info);
        getToolBar().rightView.setVisibility(View.GONE);

		Fragment fragment = new TeamBaseInfoFragment();
		Bundle bundle1 = new Bundle();
		bundle1.putString("TEAM_MATCH_ID", matchId);
		bundle1.putString("TEAM_TEAM_ID", teamId);
		fragment.setArguments(bundle1);
		Fragment fragment2 = new TeamRecentInfoFragment();
		Bundle bundle2 = new Bundle();
		bundle2.putString("TEAM_MATCH_ID", matchId);
		bundle2.putString("TEAM_TEAM_ID", teamId);
		fragment2.setArguments(bundle2);
		fragments = new ArrayList<>();
		fragments.add(fragment);
		fragments.add(fragment2);
		// A limit equal to the fragment count, 2, keeps both pages alive offscreen.
		mBinding.pager.setOffscreenPageLimit(fragments.size());
		mBinding.pager.setUserInputEnabled(false);
		mBinding.pager.registerOnPageChangeCallback(new TeamTabPageListener(this));
	
		// The listener is added before the tab, so selecting the tab as it is added can reach
		// onTabSelected, where the pager's adapter is first set.
		mBinding.tabLayout.addOnTabSelectedListener(this);
		mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("基本信息"),0,true);
		mBinding.tabLayout.setVisibility(View.GONE);
		
		// Both ids must be numeric strings, or parseInt throws before the request is made.
		int parsedMatchId = Integer.parseInt(matchId);
		int parsedTeamId = Integer.parseInt(teamId);
		OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new TeamInfoCallback(TeamInfoActivity.this), mContext);
		String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
		RetrofitManager client = RetrofitManager.Holder.INSTANCE;
		client.subscribe(client.create(TeamService.class).getBaseInfo(sign, parsedTeamId, parsedMatchId), subscriber);
	}
	
	@Override
	public int getLayoutID() {
		return R.layout.activity_team_info;
	}
	
	@Override
	public int setFragmentContainerResId() {
		return 0;
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		int i = tab.getPosition();
		// The adapter is created only on the first selection and reused afterwards.
		if(mBinding.pager.getAdapter() == null)mBinding.pager.setAdapter(new ViewPager2FragmentAdapter(this, fragments));
		int currentItem = mBinding.pager.getCurrentItem();
		// Smooth scrolling is requested only when the target equals the current page. Moving from
		// page 0 to tab 1 passes false and jumps without animation.
		mBinding.pager.setCurrentItem(i,currentItem == i);
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {

	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {

	}

    public TeamBaseInfoBean teamBaseInfo;
}
