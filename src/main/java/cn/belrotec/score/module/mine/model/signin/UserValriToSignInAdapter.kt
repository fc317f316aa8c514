/*
 * Binds coupon rows of two item types for the sign-in list, each type with its own layout. Both
 * branches read a UserValriToSignInBean.CouponBean from the item's data and fill the same views.
 * These are the icon loaded with Glide, the centre and value texts, the count shown as "x" plus
 * c_number, and a sign mark visible when isbSign() is true. Type 2 differs only in asking Glide
 * for a 26 dp icon.
 */
package cn.belrotec.score.module.mine.model.signin

import android.widget.ImageView
import app.util.DisplayUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import entity.ListItem
import net.ybsm.yqds.R

class UserValriToSignInAdapter(): BaseMultiItemQuickAdapter<ListItem, BaseViewHolder>() {


    /**
     * Item types 1 and 2 must match the ListItem.itemType values; no layout is registered here for
     * any other type.
     */
    init {
        addItemType(1, R.layout.item_welfare_center_signin_item1)
        addItemType(2, R.layout.item_welfare_center_signin_item2)
    }

    /**
     * Items of any type other than 1 or 2 get no binding here.
     */
    override fun convert(helper: BaseViewHolder, liveBattleSectionEntity: ListItem) {
        if (liveBattleSectionEntity.itemType == 1) {
            val bean = liveBattleSectionEntity.data as UserValriToSignInBean.CouponBean
            var imageView: ImageView = helper.getView(R.id.iv_c_image_icon)
            Glide.with(context).load(bean.c_image_icon).into(imageView)
            helper.setText(R.id.tv_c_center, bean.c_center)
            helper.setText(R.id.tv_c_value, bean.c_value)
            // A c_number of 3 shows as x3.
            helper.setText(R.id.tv_c_number, String.format("x%s", bean.c_number))
            helper.setVisible(R.id.iv_sign, bean.isbSign())
        }
        if (liveBattleSectionEntity.itemType == 2) {
            val bean = liveBattleSectionEntity.data as UserValriToSignInBean.CouponBean
            var imageView: ImageView = helper.getView(R.id.iv_c_image_icon)
            // Converts 26 dp to pixels for the current display and passes it to Glide as the
            // override size.
            Glide.with(context).load(bean.c_image_icon).override(DisplayUtils.dpToPx(context, 26)).into(imageView)
            helper.setText(R.id.tv_c_center, bean.c_center)
            helper.setText(R.id.tv_c_value, bean.c_value)
            helper.setText(R.id.tv_c_number, String.format("x%s", bean.c_number))
            helper.setVisible(R.id.iv_sign, bean.isbSign())
        }
    }
}
