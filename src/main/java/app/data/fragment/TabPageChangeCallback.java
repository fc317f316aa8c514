/*
 * Keeps the tab strip in step with the pager: each time ViewPager2 reports a selected page, the
 * tab at the same position in the host fragment's tabLayout is selected.
 */
package app.data.fragment;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.HomeBaseBinding;

public class TabPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    private final DataFragment host;

    public TabPageChangeCallback(DataFragment host) {
        this.host = host;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        host.mBinding.tabLayout.selectTab(
                host.mBinding.tabLayout.getTabAt(position));
    }
}
