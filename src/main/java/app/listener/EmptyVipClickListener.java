package app.listener;

import android.app.Activity;
import android.view.View;

import app.football.stats.AllPolicyBannerView;
import cn.belrotec.score.module.mine.model.UserMemberActivity;

/**
 * Tap on the "open VIP" prompt of the policy banner: opens the membership screen.
 */
public class EmptyVipClickListener implements View.OnClickListener {
    public final AllPolicyBannerView view;

    public EmptyVipClickListener(AllPolicyBannerView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Activity activity = (Activity) view.getContext();
        UserMemberActivity.start(activity, activity);
    }
}
