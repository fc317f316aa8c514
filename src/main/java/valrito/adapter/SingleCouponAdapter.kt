/*
 * Binds one standalone coupon row: a Glide-loaded icon, its text and value, and an "x<count>"
 * label that is shown only when the count exceeds 1.
 */
package valrito.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.widget.ImageView
import cn.belrotec.score.module.mine.model.valrito.bean.UserValriToSingleBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ybsm.yqds.R

/**
 * 单独领取的
 */
class SingleCouponAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_welfare_center_single_item) {

    /**
     * Each row is bound as a UserValriToSingleBean.CouponBean; any other item type fails the
     * cast.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {

        item as UserValriToSingleBean.CouponBean

        holder?.let{
            var imageView = holder.getView<ImageView>(R.id.iv_c_image_icon)
            Glide.with(context).load(item.c_image_icon).into(imageView)

            holder?.setText(R.id.tv_c_center,item.c_center)

            holder?.setText(R.id.tv_c_value,item.c_value)

            var num = String.format("x%s",item.c_number)
            holder.setText(R.id.tv_c_number,num)

            // Integer.parseInt throws NumberFormatException on an empty or non-numeric count,
            // which fails the bind. A count of "2" shows "x2", and "1" hides the label.
            holder?.setVisible(R.id.tv_c_number, Integer.parseInt(item.c_number)>1)
        }

    }
}
