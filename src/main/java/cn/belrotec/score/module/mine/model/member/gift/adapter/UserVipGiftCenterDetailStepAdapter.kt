/*
 * Binds each step of a gift detail explanation. It sets the title, resizes the image view to the
 * step image's aspect ratio once laid out, and loads the image with Glide. Glide asks for the
 * declared pixel size when both dimensions are present.
 */
package cn.belrotec.score.module.mine.model.member.gift.adapter

import android.widget.ImageView
import cn.belrotec.score.module.mine.model.member.gift.bean.UserVipGiftCenterDetailBean
import cn.belrotec.score.module.mine.model.member.gift.bean.UserVipGiftCenterDetailBean.RightExplainBean.StepBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ybsm.yqds.R

class UserVipGiftCenterDetailStepAdapter : BaseQuickAdapter<UserVipGiftCenterDetailBean.RightExplainBean.StepBean, BaseViewHolder>(R.layout.item_vip_gift_detail_step_item, null) {
    override fun convert(baseViewHolder: BaseViewHolder, stepBean: StepBean) {
        baseViewHolder.setText(R.id.tv_title, stepBean.getTitle())
        val view = baseViewHolder.getView<ImageView>(R.id.iv_imge)
        if (stepBean.getHeight() != null && stepBean.getWidth() != null) {
            // Scale the image view to the full width while keeping the step image's aspect ratio
            view.post {
                // This runs after layout, so view.width holds the measured width. For example, a
                // 600x400 image in a 1080-wide view gives an aspect ratio of 0.667 and a height of
                // 720.
                val layoutParams = view.layoutParams
                val aspectRatio = stepBean.getHeight().toFloat() / stepBean.getWidth().toFloat()
                layoutParams.width = view.width
                layoutParams.height = (layoutParams.width * aspectRatio).toInt()
                view.layoutParams = layoutParams
            }
        }
        val request = Glide.with(context).load(stepBean.getImg())
        // Without both dimensions, Glide sizes the load from the target view instead.
        if (stepBean.getHeight() != null && stepBean.getWidth() != null) {
            request.override(stepBean.getWidth().toInt(), stepBean.getHeight().toInt()).into(view)
        } else {
            request.into(view)
        }
    }
}
