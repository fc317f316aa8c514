/*
 * Finishes the UserDiamoDetailActivity given at construction whenever the view it is attached to
 * is clicked.
 */
package syvevel;

import android.view.View;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoDetailActivity;

public class DetailClickListener implements View.OnClickListener {

    public final UserDiamoDetailActivity activity;

    public DetailClickListener(UserDiamoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        activity.finish();
    }
}
