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
        // These options supply the placeholder, fallback and error images for the icon load.
        val options = RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon)
        val iv_icon = holder.getView<ImageView>(R.id.iv_icon)
        // The placeholder replaces a recycled view's previous icon until the new load completes.
        Glide.with(context).load(item.getIcon()).apply(options).into(iv_icon)
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_desc,item.desc)
    }
}
