/*
 * BaseQuickAdapter inflates the record row layout and calls convert once for each record it shows,
 * which fills that row's two text views.
 */
package cn.belrotec.score.module.mine.model.member.gift.adapter

import cn.belrotec.score.module.mine.model.member.gift.bean.UserVipGiftCenterDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ybsm.yqds.R

/** The receive records of a VIP right: a title and what was received. */
class UserVipGiftCenterDetailRecordAdapter :
    BaseQuickAdapter<UserVipGiftCenterDetailBean.RightRecordBean, BaseViewHolder>(R.layout.item_vip_gift_detail_record_item) {
    /**
     * Both texts are set on every bind, so a recycled row keeps no text from an earlier record.
     */
    override fun convert(holder: BaseViewHolder, item: UserVipGiftCenterDetailBean.RightRecordBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.content)
    }
}
