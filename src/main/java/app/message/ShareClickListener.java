/*
 * On click, saves a screenshot of one of two team layouts on the message-notice activity and
 * passes the saved image path to ShareCommentWindow.showShare, along with fixed literal title,
 * content and link strings.
 */
package app.message;

import app.util.ScreenshotUtils;

import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.module.mine.model.messagecenter.MessageUserNoticeContenActivity;
import cn.belrotec.score.view.ShareCommentWindow;

public class ShareClickListener implements View.OnClickListener {
    public final MessageUserNoticeContenActivity activity;

    public ShareClickListener(MessageUserNoticeContenActivity messageUserNoticeContenActivity) {
        this.activity = messageUserNoticeContenActivity;
    }

    @Override
    public void onClick(View v) {
        String imagePath = null;
        if (activity.mBinding.scoreLayout.getVisibility() == View.VISIBLE) {
            imagePath = ScreenshotUtils.saveViewScreenshot(activity.mBinding.teamALayout);
        }
        // If scoreLayout and analysisLayout are both visible, this later check wins and the
        // teamBLayout screenshot is shared.
        if (activity.mBinding.analysisLayout.getVisibility() == View.VISIBLE) {
            imagePath = ScreenshotUtils.saveViewScreenshot(activity.mBinding.teamBLayout);
        }
        // If neither layout is visible, or the save returns an empty path, the click ends without
        // sharing.
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        ShareCommentWindow.showShare("title", "content", "linkUrl", imagePath);
    }

}
