package cn.belrotec.score.module.mine.model.member.gift.adapter

import android.widget.ImageView
import cn.belrotec.score.module.mine.model.member.gift.bean.MemberLevelDetailBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ybsm.yqds.R

class MemberLevelRightAdapter : BaseQuickAdapter<MemberLevelDetailBean.VipInfoBean.RightBean, BaseViewHolder>(R.layout.item_member_level_right_item) {

    override fun convert(holder: BaseViewHolder, item: MemberLevelDetailBean.VipInfoBean.RightBean) {
        // These options are built but never passed to the load, so the placeholder images do not
        // apply.
        val options = RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon)
        val iv_icon = holder.getView<ImageView>(R.id.iv_icon)
        // With no placeholder, a recycled view keeps its previous icon until the new load replaces
        // it.
        Glide.with(context).load(item.getIcon()).into(iv_icon)
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_desc,item.desc)
    }
}
