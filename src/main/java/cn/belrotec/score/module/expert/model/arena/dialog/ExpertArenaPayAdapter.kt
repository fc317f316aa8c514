/*
 * Binds a two-type payment option list: each ListItem's itemType selects a row layout, and its
 * data is cast to the bean type that layout expects. Type 1 rows show a points package and type 2
 * rows show a shop package. Both kinds fill their text views from the bean's getters and load the
 * bean's logo into iv_logo with Glide.
 */
package cn.belrotec.score.module.expert.model.arena.dialog

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import entity.ListItem
import net.ybsm.yqds.R

class ExpertArenaPayAdapter : BaseMultiItemQuickAdapter<ListItem, BaseViewHolder>() {

    /**
     * These type codes must match the values ListItem.itemType carries, since convert branches on
     * the same numbers.
     */
    init {
        addItemType(1, R.layout.item_expert_arena_pay_select_point_item)
        addItemType(2, R.layout.item_expert_arena_pay_select_shop_item)
    }

    override fun convert(holder: BaseViewHolder, item: ListItem) {
        val itemType = item.itemType
        if (itemType == 1) {
            // The cast assumes every type 1 item carries a PointsBean; any other data throws
            // ClassCastException here.
            val pointsBean = item.data as ExpertArenaPayAllBean.PointsBean
            // A price_original of 10 renders as "多送10%".
            holder.setText(R.id.tv_price_original, "多送" + pointsBean.getPrice_original().toString() + "%")
            holder.setText(R.id.tv_num, pointsBean.getNum().toString() + "积分")
            holder.setText(R.id.tv_price, pointsBean.getPrice().toString())
            val ivLogo = holder.getView<ImageView>(R.id.iv_logo)
            Glide.with(context).load(pointsBean.getLogo()).into(ivLogo)
        } else if (itemType == 2) {
            val shopsBean = item.data as ExpertArenaPayAllBean.ShopsBean
            holder.setText(R.id.tv_gift_ticket, "送" + shopsBean.getGift_ticket().toString() + "张大奖赛门票")
            // The shop layout reuses the tv_price_original id for the gift points text.
            holder.setText(R.id.tv_price_original, "再送" + shopsBean.getGift_points().toString() + "积分")
            holder.setText(R.id.tv_num, shopsBean.getTitle())
            holder.setText(R.id.tv_price, shopsBean.getPrice().toString())
            val ivLogo = holder.getView<ImageView>(R.id.iv_logo)
            Glide.with(context).load(shopsBean.getLogo()).into(ivLogo)
        }
    }
}
