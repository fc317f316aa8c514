/*
 * Cross-fades the match detail header as the app bar scrolls. The score layout and title fade out
 * while the bottom layout fades in, in step with how far the bar has collapsed.
 */
package app.comment.ui2;

import android.util.Log;

import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.ProfileFragmentBinding;

public class AppBarAlphaListener implements AppBarLayout.OnOffsetChangedListener {
    public final MatchDetailActivity activity;
    public AppBarAlphaListener(MatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int totalRange = this.activity.mBinding.appBar.getTotalScrollRange();
        // A zero scroll range would divide by zero. In that case the fallback below shows the
        // expanded state: the header is opaque and the bottom layout is hidden.
        if (totalRange != 0) {
            // fade the expanded header out and the collapsed bar in as the app bar collapses
            float alpha = Math.abs(1.0f * ((float) verticalOffset)) / ((float) totalRange);
            Log.d("alpha", "" + alpha);
            // The offset runs from 0 down to minus the range. With a range of 400 and an offset of
            // -100, alpha is 0.25, so the score and title show at 0.75 and the bottom layout at
            // 0.25.
            this.activity.mBinding.scoreLayout.setAlpha(1.0f - alpha);
            this.activity.mBinding.titleText.setAlpha(1.0f - alpha);
            this.activity.mBinding.bottomLayout.setAlpha(alpha);
            return;
        }
        this.activity.mBinding.scoreLayout.setAlpha(1.0f);
        this.activity.mBinding.titleText.setAlpha(1.0f);
        this.activity.mBinding.bottomLayout.setAlpha(0.0f);
    }
}
