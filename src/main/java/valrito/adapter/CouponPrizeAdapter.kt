/*
 * Binds one prize row inside a coupon group: loads the icon with Glide, sets the description, and
 * shows an "x<count>" quantity label.
 */
package valrito.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.widget.ImageView
import cn.belrotec.score.module.mine.model.valrito.bean.UserValriToTwoBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ybsm.yqds.R

class CouponPrizeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_welfare_center_two_prize_item) {

    override fun convert(holder: BaseViewHolder, item: Any) {

        item as UserValriToTwoBean.CouponBean.LstBean

        var imageView = holder.getView<ImageView>(R.id.iv_c_image_icon)
        Glide.with(context).load(item.c_image_icon).into(imageView)

        holder?.setText(R.id.tv_c_center,item.c_center)
        var num = String.format("x%s",item.c_number)
        holder.setText(R.id.tv_c_number,num)

        // The quantity label is hidden when the count is 1 or less, so "3" shows "x3" and "1"
        // hides it. A non-numeric count throws NumberFormatException.
        holder?.setVisible(R.id.tv_c_number, Integer.parseInt(item.c_number)>1)


    }

}
