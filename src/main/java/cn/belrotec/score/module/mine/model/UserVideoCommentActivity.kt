/*
 * Shows one collected video with its player, author details, favourite state, title with clickable
 * hashtags and a one-page pager holding that video's comment list. The bean arrives from the
 * previous page under the key VIDEOBEAN in initEventAndData, which fills every view and registers
 * the activity as the OrientationSensor's rotation listener. onResume points the shared sensor at
 * this activity and registers its listener, onPause stops the sensor and releases every player,
 * and onDestroy clears the rotation listener. Rotation callbacks then move the current Jzvd player
 * into or out of fullscreen.
 */
package cn.belrotec.score.module.mine.model

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import app.comment.ui2.CommentFragment
import app.databinding.VideoHeaderBinding
import app.dialog2.ClickHandler
import ui.page.BaseFragment
import ui.page.FragmentPageAdapter
import app.mine.adapter.MixedFeedAdapter
import cn.jzvd.Jzvd as VideoPlayerManager
import app.util.DateUtils
import app.util.OrientationSensor
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean
import cn.belrotec.score.widget.VideoPlayerStandard
import com.bumptech.glide.Glide
import java.text.ParseException
import net.ybsm.yqds.R

/*视频详情*/
class UserVideoCommentActivity : RBaseActivity<VideoHeaderBinding>(), OrientationSensor.OnRotationListener {
    /**
     * Set once from the previous page; every later read uses !!, so the views below expect it to
     * be present.
     */
    var videoBean: VideoCollectBaseBean? = null //record data bean
    public override fun getLayoutID(): Int {
        return R.layout.activity_user_video_comment
    }

    public override fun initEventAndData(savedInstanceState: Bundle?) {
        videoBean = getValueFromPrePage("VIDEOBEAN") as VideoCollectBaseBean
        toolBar.backView.setOnClickListener(ClickHandler(this))
        toolBar.titleView.text = "视频评论"
        toolBar.rightView.visibility = View.GONE
        if (videoBean != null) {

            //set value
            val player = mBinding.videoPlayer
            // Playback starts at once, and the same cover image is loaded into both the poster
            // view and ivCover.
            player.setUp(videoBean!!.v_src, "0", 0)
            player.startVideo()
            Glide.with(this).load(videoBean!!.v_cover).into(player.posterImageView)
            Glide.with(this).load(videoBean!!.v_cover).into(player.ivCover)
            var vHeight = videoBean!!.v_height
            val vWidth = videoBean!!.v_width
            // The sides are compared as integers; for a taller-than-wide video the height used for
            // the ratio is replaced by the width, so 1080x1920 gives widthRatio 1080 and
            // heightRatio 1080, and a different fullscreen orientation value is set than for wide
            // or square videos.
            if (vHeight.toInt() > vWidth.toInt()) {
                vHeight = videoBean!!.v_width
                player.SELF_FULLSCREEN_ORIENTATION = 7
            } else {
                player.SELF_FULLSCREEN_ORIENTATION = 6
            }
            player.widthRatio = videoBean!!.v_width.toInt()
            player.heightRatio = vHeight.toInt()
            // Checked only when is_fav is exactly 1; a null is_fav leaves it unchecked.
            mBinding.checkBox.isChecked = videoBean!!.is_fav != null && videoBean!!.is_fav == 1
            mBinding.checkBox.text = videoBean!!.v_fav
            mBinding.timeText.text = videoBean!!.nick
            mBinding.nameText.text = videoBean!!.commentsTotal.toString()
            // If the timestamp cannot be parsed, the trace is printed and infoText keeps its
            // previous text.
            try {
                mBinding.infoText.text = DateUtils.formatTimestamp(videoBean!!.op_time, "yyyy.MM.dd")
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val avatarImage = mBinding.avatarImage
            Glide.with(this).load(videoBean!!.headimg).into(avatarImage)
            val tagText = mBinding.tagText
            var tagStrin: String = videoBean!!.v_title
            // Span offsets begin right after the title, because the tags are appended after it in
            // the same order.
            var start = tagStrin.length
            // Each tag adds '#' plus its f_title with no separator, so title "Goal" with tags "A"
            // and "BC" gives "Goal#A#BC".
            for (i in videoBean!!.flag.indices) {
                tagStrin = tagStrin + "#" + videoBean!!.flag[i]!!.f_title
            }
            val ssBuilder = SpannableStringBuilder(tagStrin)
            // Walks the tags again in the same order so each span covers exactly its own piece:
            // for "Goal#A#BC" the spans are [4,6) and [6,9), each built with that tag's id.
            for (i in videoBean!!.flag.indices) {
                val tag = "#" + videoBean!!.flag[i]!!.f_title
                val flgaLenght = tag.length
                val span = MixedFeedAdapter.FlagSpan(this, videoBean!!.flag[i]!!.id.toInt())
                val end = start + flgaLenght
                ssBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = end
            }
            // LinkMovementMethod is what lets the spans receive taps.
            tagText.movementMethod = LinkMovementMethod.getInstance()
            tagText.text = ssBuilder
        }
        val fragmentContainer: MutableList<BaseFragment<*>> = ArrayList()
        // The comment list is the opened video's.
        fragmentContainer.add(CommentFragment.newInstance(videoBean!!.id.toString(), "1"))

        // The pager is given a list holding a single fragment.
        mBinding.imagePager.adapter = FragmentPageAdapter(supportFragmentManager, fragmentContainer)
        // Pairs with the null assignment in onDestroy.
        OrientationSensor.getInstance(applicationContext).rotationListener = this
    }

    public override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun onBackPressed() {
        // When the player library handles the back press itself, the activity is not finished.
        if (VideoPlayerManager.backPress()) {
            return
        }
        super.onBackPressed()
    }

    public override fun onDestroy() {
        super.onDestroy()
        OrientationSensor.getInstance(applicationContext).rotationListener = null
    }

    public override fun onPause() {
        super.onPause()
        OrientationSensor.getInstance(applicationContext).stop()
        VideoPlayerManager.releaseAllVideos()
    }

    public override fun onResume() {
        super.onResume()
        val sensor = OrientationSensor.getInstance(applicationContext)
        // The sensor is a shared singleton, so it is pointed at this activity each time the page
        // returns to the foreground, before its listener is registered again at normal delay.
        sensor.activity = this
        sensor.sensorManager.registerListener(sensor.listener, sensor.sensor, android.hardware.SensorManager.SENSOR_DELAY_NORMAL)
    }

    // Switches a playing or paused video into or out of fullscreen as the device rotates
    override fun onRotationChanged(rotation: Int) {
        // Only the player Jzvd currently tracks is considered; a null player or any state other
        // than 5 or 6 stops here.
        val player = VideoPlayerManager.CURRENT_JZVD as VideoPlayerStandard?
        if (player == null || player.state != 5 && player.state != 6) {
            return
        }
        // Screen value 2 and a player already flagged fullscreen are both left alone.
        if (player.screen == 2) {
            return
        }
        if (player.fullscreen) {
            return
        }
        // Rotations from 45 to 315 degrees with screen 0 enter fullscreen; below 45 or above 315
        // with screen 1 quit it.
        if (rotation >= 45 && rotation <= 315 && player.screen == 0) {
            if (player.screen == 1) {
                return
            }
            //控制在N秒内，不允许重复触发重力感应横竖屏互换,避免在临近的两个方向上重复触发
            if (System.currentTimeMillis() - VideoPlayerManager.lastAutoFullscreenTime > 2000) {
                // The last accelerometer X reading must already be set, since !! throws on null;
                // two callbacks 1500 ms apart enter fullscreen only once, because the gap must
                // exceed 2000 ms.
                player.autoFullscreen(OrientationSensor.lastAccelX!!)

                //记录自动旋转的时间
                VideoPlayerManager.lastAutoFullscreenTime = System.currentTimeMillis()
            }
        } else if (rotation >= 0 && rotation < 45 || rotation > 315) {
            if (player.screen == 1) {
                player.autoQuitFullscreen()
            }
        }
    }
}
