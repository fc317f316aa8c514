/*
 * Binds a section list mixing article rows and video rows, picking the layout from each item's
 * itemType. Article rows load a cover and show a title and description. Video rows configure a
 * VideoPlayerStandard and its fullscreen orientation, and set a favourite checkbox, author,
 * comment count, date and avatar. The title of a video row is the video title followed by one
 * clickable, coloured span per flag. The VideoStateListener from the constructor is attached to
 * every video player bound, and LoadMoreModule adds the library's load-more support.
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
import app.football.adapter.ImageOptions
import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean
import cn.belrotec.score.module.mine.model.university.bean.UserUniversityItemBean
import cn.belrotec.score.widget.VideoPlayerStandard
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.DateUtils
import java.text.ParseException
import net.ybsm.yqds.R
import app.ui.listeners.VideoStateListener
import com.chad.library.adapter.base.module.LoadMoreModule
import entity.ListItem
import com.chad.library.adapter.base.BaseSectionQuickAdapter

class MixedFeedAdapter(var listener: VideoStateListener) : BaseSectionQuickAdapter<ListItem, BaseViewHolder>(0), LoadMoreModule {
    companion object {
        /**
         * These values must match ListItem.itemType. Items of any other type get a layout only if
         * one is registered elsewhere, and convert binds nothing for them.
         */
        const val TYPE_NEWS = 200
        const val TYPE_VIDEO = 201
    }

    /**
     * Each type maps to its row layout here. The 0 passed to the superclass is the section header
     * layout, and convertHeader leaves headers unbound.
     */
    init {
        addItemType(TYPE_NEWS, R.layout.item_user_university_item)
        addItemType(TYPE_VIDEO, R.layout.item_video_list)
    }

    override fun convert(holder: BaseViewHolder, item: ListItem) {
        when (item.itemType) {
            TYPE_NEWS -> {
                // The data must be a UserUniversityItemBean for this type, or the cast throws.
                val bean = item.data as UserUniversityItemBean
                // team_icon is shown while loading, when the URL is null and when loading fails.
                val requestOptions = ImageOptions.defaultOptions(R.drawable.team_icon)
                        .fallback(R.drawable.team_icon)
                        .error(R.drawable.team_icon)
                val imageView = holder.getView<ImageView>(R.id.iv_cover)
                // Any exception from starting the Glide request is swallowed, so the image view
                // keeps whatever it showed before.
                try {
                    Glide.with(context).load(bean.a_cover).apply(requestOptions).into(imageView)
                } catch (e: Exception) {
                }

                holder.setText(R.id.tv_title, bean.a_title)
                holder.setText(R.id.tv_desc, bean.a_desc)
            }
            TYPE_VIDEO -> {
                val bean = item.data as VideoCollectBaseBean
                val videoPlayerStandard = holder.getView<VideoPlayerStandard>(R.id.video_player)
                videoPlayerStandard.setUp(bean.v_src, holder.adapterPosition.toString(), 0)
                videoPlayerStandard.setVideoStateListener(listener)
                videoPlayerStandard.playID = bean.getId().toInt()
                Glide.with(holder.itemView.context).load(bean.getV_cover()).into(videoPlayerStandard.posterImageView)
                Glide.with(holder.itemView.context).load(bean.getV_cover()).into(videoPlayerStandard.ivCover)
                // The ratio is made square for tall videos. For example, 720x1280 gives ratio
                // 720:720 with portrait fullscreen, and 1280x720 keeps 1280:720 with landscape
                // fullscreen. Equal sides also take the landscape branch.
                var heightRatio = bean.getV_height()
                if (heightRatio.toInt() > bean.getV_width().toInt()) {
                    heightRatio = bean.getV_width()
                    videoPlayerStandard.SELF_FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                } else {
                    videoPlayerStandard.SELF_FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
                videoPlayerStandard.widthRatio = bean.getV_width().toInt()
                videoPlayerStandard.heightRatio = heightRatio.toInt()
                val checkBox = holder.getView<CheckBox>(R.id.cb_focus)
                // Elvis binds tighter than ==, so this reads (is_fav?.toInt() ?: 0) == 1. A null
                // or any value other than 1 leaves the box unchecked.
                checkBox.isChecked = bean.is_fav?.toInt() ?: 0 == 1
                checkBox.text = bean.getV_fav()
                holder.setText(R.id.tv_author, bean.getNick())
                holder.setText(R.id.iv_comment, bean.getCommentsTotal().toString())
                // If formatting fails, tv_time is cleared so the recycled row shows no stale date.
                try {
                    holder.setText(R.id.tv_time, DateUtils.formatTimestamp(bean.op_time, "yyyy.MM.dd"))
                } catch (e: ParseException) {
                    e.printStackTrace()
                    holder.setText(R.id.tv_time, "")
                }

                val imageView = holder.getView<ImageView>(R.id.iv_avatar)
                Glide.with(holder.itemView.context).load(bean.headimg).into(imageView)
                val tvContent = holder.getView<TextView>(R.id.tv_title)

                // Title followed by "#tag" entries, each tag made clickable
                var headerStr = bean.v_title
                // Starts as the index where the first tag begins and advances past each tag. For
                // title "Goal" with flags "a" and "bc", the text is "Goal#a#bc" and the spans
                // cover 4..6 and 6..9.
                var originalLength = headerStr.length
                for (flagBean in bean.flag) {
                    headerStr = headerStr + "#" + flagBean.f_title
                }
                val span = SpannableStringBuilder(headerStr)
                for (i in 0 until bean.flag.size) {
                    // Spans the tag's length including its leading '#'.
                    val headerEnd = ("#" + bean.flag[i].f_title).length
                    span.setSpan(FlagSpan(holder.itemView.context, bean.flag[i].id.toInt()),
                            originalLength,
                            originalLength + headerEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    originalLength += headerEnd
                }
                // Without LinkMovementMethod, taps on the text never reach the
                // ClickableSpan.onClick handlers.
                tvContent.movementMethod = LinkMovementMethod.getInstance()
                tvContent.text = span
            }
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: ListItem) {
    }


    /**
     * Tapping a tag only logs its flag id. Drawing keeps the default link paint but forces a fixed
     * red and removes the underline.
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
