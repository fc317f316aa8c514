/*
 * Binds a flat list of VideoCollectBaseBean items, each to the same video row layout. For each
 * item, convert sets up a VideoPlayerStandard with its source, id and the shared
 * VideoStateListener, then loads the cover twice, once plainly and once into a blurred ivCover. It
 * then chooses the player's aspect ratio and fullscreen orientation from the video size. Next it
 * fills the favourite checkbox, a coloured author name, the comment count, date and avatar. Last,
 * it builds a title whose appended flag tags are clickable spans. LoadMoreModule adds paging
 * support from the library.
 */
package app.mine.adapter

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.util2.CommonUtils
import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean
import cn.belrotec.score.widget.VideoPlayerStandard
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.DateUtils
import java.text.ParseException
import net.ybsm.yqds.R
import app.ui.listeners.VideoStateListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter

class VideoListAdapter(var listener: VideoStateListener) : BaseQuickAdapter<VideoCollectBaseBean, BaseViewHolder>(R.layout.item_video_list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: VideoCollectBaseBean) {
        val videoPlayerStandard = holder.getView<VideoPlayerStandard>(R.id.video_player)
        videoPlayerStandard.playID = item.getId().toInt()
        videoPlayerStandard.setUp(item.getV_src(), holder.adapterPosition.toString(), 0)
        videoPlayerStandard.setVideoStateListener(listener)
        Glide.with(holder.itemView.context).load(item.getV_cover()).into(videoPlayerStandard.posterImageView)
        Glide.with(holder.itemView.context).load(item.getV_cover()).apply(videoPlayerStandard.ivCover.setGaussBlur()).into(videoPlayerStandard.ivCover)
        // A video taller than wide gets a square ratio of width:width and portrait fullscreen.
        // Otherwise width:height is kept with landscape fullscreen. For example, 1080x1920 becomes
        // 1080:1080, and 1920x1080 stays 1920:1080.
        var heightRatio = item.getV_height()
        if (heightRatio.toInt() > item.getV_width().toInt()) {
            heightRatio = item.getV_width()
            videoPlayerStandard.SELF_FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            videoPlayerStandard.SELF_FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        videoPlayerStandard.widthRatio = item.getV_width().toInt()
        videoPlayerStandard.heightRatio = heightRatio.toInt()
        val checkBox = holder.getView<CheckBox>(R.id.cb_focus)
        // Parsed as (is_fav?.toInt() ?: 0) == 1, so the box is checked only when is_fav is 1.
        checkBox.isChecked = item.is_fav?.toInt() ?: 0 == 1
        checkBox.text = item.getV_fav()
        holder.setText(R.id.tv_author, item.getNick())
        // The author colour comes from the item's nickColor string through CommonUtils.parseColor.
        holder.setTextColor(R.id.tv_author, CommonUtils.parseColor(item.nickColor))
        holder.setText(R.id.iv_comment, item.commentsTotal.toString())
        // If parsing fails, tv_time is cleared so the recycled view shows no stale date.
        try {
            holder.setText(R.id.tv_time, DateUtils.formatTimestamp(item.op_time, "yyyy.MM.dd"))
        } catch (e: ParseException) {
            e.printStackTrace()
            holder.setText(R.id.tv_time, "")
        }

        val imageView = holder.getView<ImageView>(R.id.iv_avatar)
        Glide.with(holder.itemView.context).load(item.getHeadimg()).into(imageView)
        val tvContent = holder.getView<TextView>(R.id.tv_title)

        // Title followed by "#tag" entries, each tag made clickable
        var headerStr = item.getV_title()
        // The first span starts right after the title. Each span covers '#' plus the flag title,
        // then the offset moves past it. For title "Hi" with flags "x" and "yz", the spans cover
        // 2..4 and 4..7 of "Hi#x#yz".
        var originalLength = headerStr.length
        for (flagBean in item.flag) {
            headerStr = "$headerStr#${flagBean.f_title}"
        }

        val span = SpannableStringBuilder(headerStr)
        for (i in item.flag.indices) {
            val headerEnd = ("#" + item.flag[i].f_title).length
            span.setSpan(FlagSpan(holder.itemView.context, item.flag[i].id.toInt()),
                    originalLength,
                    originalLength + headerEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            originalLength += headerEnd
        }
        // This movement method is needed so taps are dispatched to the FlagSpan click handlers.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance())
        tvContent.setText(span)
    }

    /**
     * Each tag span logs its flag id on tap and draws in a fixed red without an underline.
     */
    class FlagSpan(context: Context, val flagId: Int) : ClickableSpan() {

        override fun onClick(widget: View) {
            Log.d("MyCheckTextView", flagId.toString())
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#F34B4A")
            ds.isUnderlineText = false
        }
    }
}
