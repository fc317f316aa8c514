/*
 * Receives an image loaded by Glide and sets it as a name view's end drawable; the constructor
 * used decides the view, either the toolbar's or the bottom bar's info text.
 */
package expert.plan.listener;

import android.graphics.drawable.Drawable;

import app.databinding.DetailContentBinding;
import cn.belrotec.score.common.RBaseActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/** Glide target that puts the VIP icon to the right of the nickname in a plan preview's header. */
public class VipIconTarget extends SimpleTarget<Drawable> {
    public final android.widget.TextView nameView;

    public VipIconTarget(RBaseActivity<DetailContentBinding> activity) {
        this.nameView = activity.mBinding.toolbar.infoText;
    }

    public VipIconTarget(cn.belrotec.score.module.expert.model.plan.PointPerviewPlanActivity1 activity) {
        this.nameView = activity.mBinding.bottomBar.infoText;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The nulls clear any other compound drawable, and intrinsic bounds draw the image at its
        // own size.
        nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null);
    }
}
