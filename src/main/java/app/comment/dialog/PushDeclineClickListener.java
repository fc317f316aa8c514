/*
 * Click handler whose constructor ignores the given screen and whose click does nothing.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserAttenExpertActivity;

public class PushDeclineClickListener implements View.OnClickListener {

    public PushDeclineClickListener(UserAttenExpertActivity activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
