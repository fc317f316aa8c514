/*
 * Hosts four child pages for one match in a pager: analysis, football odds, odds index and odds.
 * The pager is switched only through the radio tab group. initView reads the match id passed from
 * the previous page and hands it to every child under the same "LIVE_MATCH_ID" key. selectedTab
 * drives both the pager position and the action button. That button is hidden on the first tab and
 * otherwise opens the filter of whichever child is primary. Each time this fragment is visible
 * again, the primary child's flags are pushed to the MatchDetailActivity app-bar handler.
 */
package app.comment.ui2;

import app.databinding.AbstractMainBinding;
import app.match.analysis.FootballOddsFragment;
import app.match.analysis.MatchOddsIndexFragment;
import app.match.analysis.OddsFragment;
import cn.belrotec.score.module.main.model.datail.MatchAnalysisFragment;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import ui.page.BaseFragment;
import ui.page.FragmentPageAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.ybsm.yqds.R;

public class LiveExponentFragment extends BaseFragment<AbstractMainBinding>
        implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    public String matchId;
    /**
     * Index of the page matching the checked radio button, 0 to 3, where 0 is the analysis page.
     */
    public int selectedTab = 0;
    /**
     * Copied into the analysis fragment's tabType and used to pick its tab keys. It is read once
     * in initView, so it must be set before that runs.
     */
    public int displayMode;

    public LiveExponentFragment() {
        new HashMap<>();
    }


    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_zq_live_exponent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        matchId = this.<String>getValueFromPrePage("LIVE_MATCH_ID");
        mBinding.tabGroup.setOnCheckedChangeListener(this);
        List<Fragment> fragments = new ArrayList<>();
        MatchAnalysisFragment matchAnalysisFragment = new MatchAnalysisFragment();
        Bundle analysisArgs = new Bundle();
        analysisArgs.putString("LIVE_MATCH_ID", matchId);
        matchAnalysisFragment.setArguments(analysisArgs);
        matchAnalysisFragment.tabType = displayMode;
        // mode 1 uses the alternate source, every other mode the default one
        matchAnalysisFragment.activeTabKeys = displayMode == 1 ? matchAnalysisFragment.tabKeysType1 : matchAnalysisFragment.tabKeysType2;
        fragments.add(matchAnalysisFragment);
        Fragment footballOddsFragment = new FootballOddsFragment();
        Bundle footballOddsArgs = new Bundle();
        footballOddsArgs.putString("LIVE_MATCH_ID", matchId);
        footballOddsFragment.setArguments(footballOddsArgs);
        fragments.add(footballOddsFragment);
        Fragment matchOddsIndexFragment = new MatchOddsIndexFragment();
        Bundle oddsIndexArgs = new Bundle();
        oddsIndexArgs.putString("LIVE_MATCH_ID", matchId);
        matchOddsIndexFragment.setArguments(oddsIndexArgs);
        fragments.add(matchOddsIndexFragment);
        Fragment oddsFragment = new OddsFragment();
        Bundle oddsArgs = new Bundle();
        oddsArgs.putString("LIVE_MATCH_ID", matchId);
        oddsFragment.setArguments(oddsArgs);
        fragments.add(oddsFragment);
        // The list order fixes the page indices: 0 analysis, 1 football odds, 2 odds index, 3
        // odds. These match the indices set in onCheckedChanged.
        mBinding.viewPager.setAdapter(new FragmentPageAdapter(getChildFragmentManager(), (List) fragments));
        // A limit equal to the page count keeps every page in memory, so switching tabs does not
        // tear a child down.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        // Page changes come only from setCurrentItem in onCheckedChanged.
        mBinding.viewPager.setPagerEnabled(false);

        // Starts hidden because page 0, which has no filter, is the first one shown.
        mBinding.actionButton.setVisibility(View.GONE);
        mBinding.actionButton.setOnClickListener(this);
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any checked id other than the first three buttons falls through to page 3.
        if (i == R.id.rbtn_1) {
            selectedTab = 0;

        } else if (i == R.id.rbtn_2) {
            selectedTab = 1;

        } else if (i == R.id.rbtn_3) {
            selectedTab = 2;
        } else {
            selectedTab = 3;
        }
        // Passing false switches pages without the scroll animation.
        mBinding.viewPager.setCurrentItem(selectedTab, false);
        mBinding.actionButton.setVisibility(selectedTab == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // The analysis page has no filter; the button is also hidden there, so this only guards a
        // stray click.
        if (selectedTab == 0) {
            return;
        }
        try {
            // primaryFragment is the page the adapter currently shows, and the instanceof checks
            // pick which filter call to make. Any exception, such as a null adapter or a failed
            // cast, is swallowed and the click does nothing.
            FragmentPageAdapter adapter = (FragmentPageAdapter) mBinding.viewPager.getAdapter();
            Fragment currentFragment = adapter.primaryFragment;
            boolean isAnalysis = currentFragment instanceof MatchAnalysisFragment;

            if (currentFragment instanceof MatchOddsIndexFragment) {
                ((MatchOddsIndexFragment) currentFragment).showFilterPopup();
            }
            if (currentFragment instanceof FootballOddsFragment) {
                ((FootballOddsFragment) currentFragment).showFilterPopup();
            }
            if (currentFragment instanceof OddsFragment) {
                ((OddsFragment) currentFragment).showFilter();
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }


    @Override
    public void onRepeatVisible() {
        // Each time this fragment is visible again, the shown page's flags are re-applied to the
        // host's app-bar handler. The host is cast to MatchDetailActivity, so any other host
        // throws, and the catch ignores it.
        super.onRepeatVisible();
        try {
            FragmentPageAdapter adapter = (FragmentPageAdapter) mBinding.viewPager.getAdapter();
            Fragment currentFragment = adapter.primaryFragment;
            if (currentFragment instanceof MatchAnalysisFragment) {
                MatchAnalysisFragment fragment = ((MatchAnalysisFragment) currentFragment);
                ((MatchDetailActivity)fragment.getContainerActivity()).onAppBarOffsetChanged(fragment.flags);
            }
            if (currentFragment instanceof MatchOddsIndexFragment) {
                MatchOddsIndexFragment fragment = ((MatchOddsIndexFragment) currentFragment);
                ((MatchDetailActivity) fragment.getContainerActivity()).onAppBarOffsetChanged(fragment.flags);
            }
            if (currentFragment instanceof FootballOddsFragment) {
                FootballOddsFragment fragment = ((FootballOddsFragment) currentFragment);
                ((MatchDetailActivity) fragment.getContainerActivity()).onAppBarOffsetChanged(fragment.flags);
            }
            if (currentFragment instanceof OddsFragment) {
                OddsFragment fragment = ((OddsFragment) currentFragment);
                ((MatchDetailActivity) fragment.getContainerActivity()).onAppBarOffsetChanged(fragment.flags);
            }
        } catch (Exception ignored) {

        }
    }
}
