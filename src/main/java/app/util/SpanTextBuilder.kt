/*
 * Styles one SpannableString in place, where selector calls choose the target ranges and styling
 * calls add one span per stored range, each returning this for chaining. Ranges start as the whole
 * text, so styling before any selector covers everything. A selector that finds nothing leaves the
 * list empty, and later styling calls then add no spans until a selector matches.
 */
package app.util

import androidx.core.content.ContextCompat as ColorResolver
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes

/**
 * 针对单个 SpannableString 生成器，带范围记录，可连续链式调用
 */
class SpanTextBuilder(
    private val context: Context,
    text: CharSequence
) : SpannableString(text) {

    // 默认标记范围
    @JvmField val ranges: MutableList<Pair<Int, Int>> = mutableListOf(0 to text.length)
    @JvmField var color: Int = 0
    @JvmField val spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE

    /**
     * Replaces all ranges with the first match only, so in "a-b-a" rangeOf("a") stores 0 to 1. A
     * null or absent value leaves the list empty.
     */
    fun rangeOf(value: String?): SpanTextBuilder {
        ranges.clear()
        if (value != null) {
            val start = this.toString().indexOf(value)
            if (start >= 0) ranges.add(start to start + value.length)
        }
        return this
    }

    /**
     * Same as rangeOf but uses lastIndexOf, so in "a-b-a" rangeOfLast("a") stores 4 to 5.
     */
    fun rangeOfLast(value: String?): SpanTextBuilder {
        ranges.clear()
        if (value != null) {
            val start = this.toString().lastIndexOf(value)
            if (start >= 0) ranges.add(start to start + value.length)
        }
        return this
    }

    /**
     * The resolved color stays in the color field after the call.
     */
    fun colorRes(@ColorRes colorRes: Int): SpanTextBuilder {
        color = ColorResolver.getColor(context, colorRes)
        ranges.forEach { (start, end) ->
            setSpan(
                ForegroundColorSpan(color),
                start, end,
                spanFlags
            )
        }
        return this
    }

    fun bold(): SpanTextBuilder {
        ranges.forEach { (start, end) ->
            setSpan(
                StyleSpan(Typeface.BOLD),
                start, end,
                spanFlags
            )
        }
        return this
    }


    /**
     * The true flag makes AbsoluteSizeSpan read the size as dp.
     */
    fun fontSize(dp: Int): SpanTextBuilder {
        ranges.forEach { (start, end) ->
            setSpan(
                AbsoluteSizeSpan(dp, true),
                start, end,
                spanFlags
            )
        }
        return this
    }
}
