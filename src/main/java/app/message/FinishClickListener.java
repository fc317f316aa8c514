/*
 * Click listener that closes the message-notice activity passed to its constructor by calling
 * finish on it, whatever view it is attached to.
 */
package app.message;

import android.view.View;

import cn.belrotec.score.module.mine.model.messagecenter.MessageUserNoticeContenActivity;

public class FinishClickListener implements View.OnClickListener {
    public final MessageUserNoticeContenActivity activity;

    public FinishClickListener(MessageUserNoticeContenActivity messageUserNoticeContenActivity) {
        this.activity = messageUserNoticeContenActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
