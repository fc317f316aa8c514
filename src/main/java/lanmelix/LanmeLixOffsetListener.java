/*
 * Cross-fades the header as the app bar collapses, using the collapsed fraction. The score layout
 * and title fade out while the bottom layout fades in.
 */
package lanmelix;

import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout偏移监听器
 * 功能：根据折叠进度控制头部视图的透明度变化
 */
public class LanmeLixOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final MatchBasketBallDetailActivity activity;

    public LanmeLixOffsetListener(MatchBasketBallDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int totalScrollRange = activity.mBinding.appBar.getTotalScrollRange();
        
        // This guards against dividing by zero when the app bar cannot scroll. verticalOffset runs
        // from 0 when expanded down to minus the range when collapsed. For example, an offset of
        // -150 over a range of 300 gives 0.5, so all three views sit at half opacity.
        if (totalScrollRange != 0) {
            // 计算滚动比例，用于透明度渐变
            float alpha = Math.abs(verticalOffset * 1.0f) / totalScrollRange;
            
            // 头部视图透明度：从全显到全隐
            activity.mBinding.scoreLayout.setAlpha(1.0f - alpha);
            activity.mBinding.titleText.setAlpha(1.0f - alpha);
            
            // bottomLayout 透明度：从全隐到全显
            activity.mBinding.bottomLayout.setAlpha(alpha);
        } else {
            // 无可滚动范围时的默认状态
            activity.mBinding.scoreLayout.setAlpha(1.0f);
            activity.mBinding.titleText.setAlpha(1.0f);
            activity.mBinding.bottomLayout.setAlpha(0.0f);
        }
    }
}
