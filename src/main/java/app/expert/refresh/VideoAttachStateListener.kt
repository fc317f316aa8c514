/*
 * Releases the globally playing Jzvd player when the RecyclerView row holding it detaches from the
 * window, unless that player is fullscreen.
 */
package app.expert.refresh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import net.ybsm.yqds.R

internal class VideoAttachStateListener : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {

    }

    override fun onChildViewDetachedFromWindow(view: View) {
        //这里监听RecyclerView滚动消失时释放掉正在播放的Jzvd，作为item消失的处理方式。
        val jzVideoPlayerStandard = view.findViewById<Jzvd>(R.id.video_player)
        if (jzVideoPlayerStandard != null) {
            // The row's player counts as the current one when its data source contains the URL now
            // playing; only then is playback released.
            if (Jzvd.CURRENT_JZVD != null &&
                jzVideoPlayerStandard.jzDataSource.containsTheUrl(
                    Jzvd.CURRENT_JZVD?.jzDataSource?.currentUrl
                )
            ) {
                // A fullscreen video keeps playing when its row scrolls away.
                if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD?.screen != Jzvd.SCREEN_FULLSCREEN) {
                    Jzvd.releaseAllVideos()
                }
            }
        }
    }

}
