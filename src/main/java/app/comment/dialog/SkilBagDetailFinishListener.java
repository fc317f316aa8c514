/*
 * Click handler that calls finish on the UserSkilBagDetailActivity it holds, closing that screen
 * on each click.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserSkilBagDetailActivity;

public class SkilBagDetailFinishListener implements View.OnClickListener {
    public final UserSkilBagDetailActivity activity;

    public SkilBagDetailFinishListener(UserSkilBagDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
