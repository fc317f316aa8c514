package detail;

import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;

/** Keeps the tab strip of the football match screen on the page shown; tab index equals page index. */
public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MatchDetailActivity activity;

    public PageChangeCallback(MatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.mBinding.contentTabLayout.selectTab(activity.mBinding.contentTabLayout.getTabAt(position));
    }
}
