/*
 * Binds each ExpertArenaHomeBean.PlayBean to one row of the expert arena home list. It writes
 * three text fields directly and has Glide load three images by address into the row's views.
 */
package cn.belrotec.score.module.expert.model.arena

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ybsm.yqds.R

/**
 * 专家擂台首页-adapter
 */
class ExpertArenaHomeAdapter :
    BaseQuickAdapter<ExpertArenaHomeBean.PlayBean, BaseViewHolder>(R.layout.home_page_expert_arena_home_item) {
    /**
     * BaseQuickAdapter calls this for every row shown, including rows with recycled holders, so
     * each view is set again on every call.
     */
    override fun convert(holder: BaseViewHolder, item: ExpertArenaHomeBean.PlayBean) {
        holder.setText(R.id.tv_play, item.play)
        holder.setText(R.id.tv_prize, item.prize)
        holder.setText(R.id.tv_fee, item.fee)
        // Glide is tied to the adapter's context, and loading into a recycled ImageView replaces
        // that view's earlier request.
        Glide.with(context).load(item.img_bg).into(holder.getView<ImageView>(R.id.iv_img_bg))
        Glide.with(context).load(item.img_btn).into(holder.getView<ImageView>(R.id.iv_img_btn))
        Glide.with(context).load(item.img_logo).into(holder.getView<ImageView>(R.id.iv_img_logo))
    }
}
