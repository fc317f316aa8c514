/*
 * Binds each RightReceiveBean into a coupon row, with a state icon picked from status, a type icon
 * picked from c_type and the title text.
 */
package cn.belrotec.score.module.mine.model.member.gift.adapter

import cn.belrotec.score.module.mine.model.member.gift.bean.RightReceiveBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ybsm.yqds.R

class MemberLevelCouponAdapter : BaseQuickAdapter<RightReceiveBean, BaseViewHolder>(R.layout.item_member_level_coupon_item,null) {


    override fun convert(holder: BaseViewHolder, item: RightReceiveBean) {
        // Status 0 shows level_pic5 and 2 shows level_pic6, while any other status falls back to
        // level_pic4.
        when(item.status){
            0->holder.setImageResource(R.id.iv_state,R.drawable.level_pic5)
            2-> holder.setImageResource(R.id.iv_state,R.drawable.level_pic6)
            else-> holder.setImageResource(R.id.iv_state,R.drawable.level_pic4)
        }
        holder.setText(R.id.tv_cTitle,item.c_title)
        holder.setImageResource(R.id.iv_type,getTypeDrawable(item.c_type))
    }

    /**
     * Type 2 maps to level_pic2 and 7 to level_pic3, and any other type gets level_pic8.
     */
    private fun getTypeDrawable(type: Int): Int {
        return when(type){
            2->  R.drawable.level_pic2
            7-> R.drawable.level_pic3
            else-> R.drawable.level_pic8
        }
    }
}
