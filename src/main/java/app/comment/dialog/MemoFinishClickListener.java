/*
 * Closes the memo screen when the bound view is clicked, by calling finish on the stored activity.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserMemoPointActivity;

/**
 * 备忘录完成点击
 */
public class MemoFinishClickListener implements View.OnClickListener {

    public final UserMemoPointActivity activity;

    public MemoFinishClickListener(UserMemoPointActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
