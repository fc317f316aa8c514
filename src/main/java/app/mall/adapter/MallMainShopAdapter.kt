/*
 * Binds MallMainShopBaseBean items into item_mall_main_item grid cells and supports paging through
 * LoadMoreModule. Items are held as Any and cast in convert, so any other item type throws
 * ClassCastException. Bit flags in payType decide the price text, the original-price line and the
 * button label, and bit flags in discountType decide the sale badge. When the bean gives its
 * dimensions, the cover is sized to half the screen width less a 10dp gap, keeping the source
 * aspect ratio.
 */
package app.mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import app.util.DateUtils
import app.util.DisplayUtils
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import cn.belrotec.score.module.mall.bean.MallMainShopBaseBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ybsm.yqds.R

class MallMainShopAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_mall_main_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as MallMainShopBaseBean
        holder.setText(R.id.tv_title, bean.getTitle())
        // Bit 1 of payType chooses points over price; for example, payType 3 sets bits 1 and 2, so
        // the cell shows points and the "抢购>" button.
        holder.setText(R.id.tv_point_1, if ((bean.getPayType().toInt() and 1) == 1) "积分" else "球币")
        if ((bean.getPayType().toInt() and 1) == 1) {
            // Point strings longer than eight characters, such as "123456789", are passed through
            // formatCountString; shorter ones are shown as they are.
            if (bean.getPoints().length > 8) {
                holder.setText(R.id.tv_points, DateUtils.formatCountString(bean.getPoints(), false).toString())
            } else {
                holder.setText(R.id.tv_points, bean.getPoints())
            }
        } else {
            holder.setText(R.id.tv_points, bean.getPrice())
        }
        val tvOtherPrice = holder.getView<TextView>(R.id.tv_originPrice)
        tvOtherPrice.text = bean.getOriginPrice() + "元"
        // setFlags replaces the paint's flags, so anti-aliasing is set again together with the
        // strike-through.
        tvOtherPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        // The struck-through original price appears only for items paid by price.
        holder.setGone(R.id.tv_originPrice, (bean.getPayType().toInt() and 1) == 1)

        val ivCover = holder.getView<ImageView>(R.id.iv_icon)
        // Glide shows the fallback image when the icon is null and the error image when loading
        // fails.
        val mRequestOptions = RequestOptions()
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)
        val originalHeight = bean.getHeight()
        val originalWidth = bean.getWidth()
        if (originalHeight != null && originalWidth != null) {
            val params = ivCover.getLayoutParams()
            // For example, on a 1080px screen where 10dp is 30px, width is 525; a 400×300 source
            // gives a ratio of 0.75 and a height of 393.
            val width = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 10f)) / 2
            val ratio = originalHeight.toFloat() / originalWidth.toFloat()
            params.width = width
            params.height = (width * ratio).toInt()
            ivCover.setLayoutParams(params)
        }
        Glide.with(context).load(bean.getIcon()).apply(mRequestOptions).into(ivCover)
        // The badge is hidden when discountType is zero or negative.
        holder.setGone(R.id.ll_sale_type, bean.getDiscountType().toInt() <= 0)
        // Bit 1 takes priority over bit 2, and bit 2 over bit 4; for example, 6 gives "优惠", while
        // 8 shows the badge with empty text.
        holder.setText(R.id.tv_sale_type, if ((bean.getDiscountType().toInt() and 1) == 1) "秒杀" else (if ((bean.getDiscountType().toInt() and 2) == 2) "优惠" else (if ((bean.getDiscountType().toInt() and 4) == 4) "限时" else "")))
        holder.setText(R.id.tv_changer, if ((bean.getPayType().toInt() and 2) == 2) "抢购>" else "立即兑换>")
    }
}
