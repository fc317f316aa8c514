/*
 * Click listener that closes the message center screen by finishing the activity passed to its
 * constructor; the clicked view is ignored.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.MessageCenterActivity;

/**
 * 消息中心页面，关闭按钮监听器
 */
public class MessageCenterCloseListener implements View.OnClickListener {
    public final MessageCenterActivity activity;

    public MessageCenterCloseListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
