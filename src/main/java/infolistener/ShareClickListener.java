package infolistener;

import android.view.View;

import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoDetailActivity;
import cn.belrotec.score.view.ShareCommentWindow;

/**
 * Share button of the article page: shares its title, text, link and icon.
 */
public class ShareClickListener implements View.OnClickListener {
    public final UserRealInfoDetailActivity activity;

    public ShareClickListener(UserRealInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareCommentWindow.showWithThumb(activity.shareTitle, activity.shareContent, activity.shareUrl, null, activity.shareIcon);
    }
}
