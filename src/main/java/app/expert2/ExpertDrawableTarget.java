/*
 * Glide target that, once a drawable has loaded, puts it on the right side of the money text in
 * the expert person detail header, sized to the drawable's intrinsic bounds.
 */
package app.expert2;

import android.graphics.drawable.Drawable;

import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ExpertDrawableTarget extends SimpleTarget<Drawable> {
    public final ExpertPersonDetailActivity activity;

    public ExpertDrawableTarget(ExpertPersonDetailActivity expertPersonDetailActivity) {
        this.activity = expertPersonDetailActivity;
    }

    @Override
    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        this.activity.contentBinding.headerBinding.moneyText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }
}
