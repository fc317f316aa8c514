/*
 * Releases video playback when a list row holding the currently playing player leaves the window,
 * unless that player's screen value is 1. Attach events are ignored, and the given activity is not
 * kept.
 */
package app.comment.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import cn.belrotec.score.module.mine.model.UserVideoInfoActivity;

import net.ybsm.yqds.R;

public class VideoDetachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public VideoDetachListener(UserVideoInfoActivity activity) {
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {

    }

    /**
     * 列表项移出窗口时，若其中的播放器正在播放当前视频且当前播放器的 screen 不为 1，则释放所有视频
     */
    @Override
    public void onChildViewDetachedFromWindow(View view) {
        Jzvd playerView = view.findViewById(R.id.video_player);
        if (playerView != null) {
            // The null check guards the dereference of the global current player. Rows without a
            // video_player view were already skipped by the check above.
            if (Jzvd.CURRENT_JZVD != null && playerView.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                    Jzvd.releaseAllVideos();
                }
            }
        }
    }
}
