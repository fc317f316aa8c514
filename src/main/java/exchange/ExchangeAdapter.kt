/*
 * convert binds each record to an item_mall_exchange_item row with its title, cost and icon;
 * LoadMoreModule adds the library's load-more support to the list.
 */
package exchange

import android.widget.ImageView
import cn.belrotec.score.module.mall.bean.MallMainShopBaseBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ybsm.yqds.R

/**
 * Rows of the points-mall exchange records (ActivityMall/orderList): the item, what it cost in
 * points or coins, and its picture.
 */
class ExchangeAdapter : BaseQuickAdapter<MallMainShopBaseBean, BaseViewHolder>(R.layout.item_mall_exchange_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MallMainShopBaseBean) {
        holder.setText(R.id.tv_title, item.title)
        // Only the lowest bit of payType decides: 3 shows the points with 积分, 2 shows the price
        // with 球币.
        val inPoints = (item.payType.toInt() and 1) == 1
        holder.setText(R.id.tv_points, (if (inPoints) item.points else item.price) + if (inPoints) "积分" else "球币")
        // Glide shows team_icon both when the icon URL is null and when loading fails.
        Glide.with(context).load(item.icon)
            .apply(RequestOptions().fallback(R.drawable.team_icon).error(R.drawable.team_icon))
            .into(holder.getView<ImageView>(R.id.iv_icon))
    }
}
