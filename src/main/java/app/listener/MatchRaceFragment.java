/*
 * Shows segment tabs above a ViewPager2 of JalviDorFragment pages, each told its page through the
 * POINTTYPE_TAB argument. initView builds the page list, one page or two depending on
 * BaseApplication.appTypeFlag, and links tabs and pager both ways: selecting a tab moves the
 * pager, and a page change moves the tabs. createObserve separately hands OPENRACEDIALOG values to
 * a DispatchCallback built with this fragment.
 */
package app.listener;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import ui.page.BaseFragment;
import ui.page.ViewPager2FragmentAdapter;
import filter.store.FilterLiveDataRegistry;
import app.databinding.TabPagerLayoutBinding;
import com.flyco.tablayout.listener.OnTabSelectListener;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.ai.model.DispatchCallback;
import net.ybsm.yqds.R;
import jalvidor.JalviDorFragment;

import java.util.ArrayList;

public class MatchRaceFragment extends BaseFragment<TabPagerLayoutBinding> implements OnTabSelectListener {
    /**
     * Titles for the two-page layout; their order must match the pages added in initView, since
     * tab index is used directly as page index.
     */
    public String[] tabTitles = {"胜平负", "进球数"};
    /**
     * Single title used when appTypeFlag is set and only one page is added.
     */
    public String[] goalTabTitles = {"进球数"};
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public static final int DEFAULT_TAB = 0;
    public ViewPager2FragmentAdapter pagerAdapter;

    @Override
    public int setFragmentLayoutRes() {
        return R.layout.fragment_match_race;
    }

    @Override
    public void createObserve() {
        super.createObserve();

        // Observes with this fragment's view lifecycle, so the observer is removed when this
        // fragment's view is destroyed.
        FilterLiveDataRegistry.INSTANCE.getLiveData("OPENRACEDIALOG", Integer.class).observe(getViewLifecycleOwner(), new DispatchCallback(this));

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
    public void initView(Bundle savedInstanceState) {
        // Clearing first keeps the list at one or two pages when initView runs again for the same
        // fragment.
        fragments.clear();
        String[] titles;
        // With appTypeFlag set, only the page with POINTTYPE_TAB "1" is added, so it sits at index
        // 0 under the single title; otherwise pages "0" and "1" sit at indexes 0 and 1.
        if (BaseApplication.appTypeFlag) {
            titles = goalTabTitles;
            JalviDorFragment homepop = new JalviDorFragment();
            Bundle bundle = new Bundle();
            bundle.putString("POINTTYPE_TAB", "0");
            homepop.setArguments(bundle);

            JalviDorFragment securepop = new JalviDorFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("POINTTYPE_TAB", "1");
            securepop.setArguments(bundle2);
            fragments.add(securepop);
        } else {
            titles = tabTitles;
            JalviDorFragment homepop = new JalviDorFragment();
            Bundle bundle = new Bundle();
            bundle.putString("POINTTYPE_TAB", "0");
            homepop.setArguments(bundle);
            fragments.add(homepop);

            JalviDorFragment securepop = new JalviDorFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("POINTTYPE_TAB", "1");
            securepop.setArguments(bundle2);
            fragments.add(securepop);
        }

        mBinding.segmentTabs.setTabData(titles);
        mBinding.segmentTabs.setOnTabSelectListener(this);
        // The adapter is created once per pager view, so a rerun of initView on the same view
        // updates fragments in place but does not set the adapter again.
        if (mBinding.viewPager.getAdapter() == null) {
            pagerAdapter = new ViewPager2FragmentAdapter(this, fragments);
            mBinding.viewPager.setAdapter(pagerAdapter);
            // The pager does not save or restore its own view state, so its current page comes
            // from this setup rather than from saved state.
            mBinding.viewPager.setSaveEnabled(false);
            mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    mBinding.segmentTabs.setCurrentTab(position);
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        ViewPager2FragmentAdapter adapter = (ViewPager2FragmentAdapter) mBinding.viewPager.getAdapter();
    }

    @Override
    public void onTabSelect(int position) {
        // Tab index equals page index, which holds only while titles and fragments are added in
        // the same order.
        mBinding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {
    }
}
