/*
 * Section adapter whose first layout is passed as the section header layout and the second as the
 * item layout. Item binding casts each row's data to FbBean. Header binding does nothing.
 */
package app.expert.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import expertbean.ExperDristationBean
import entity.ListItem
import net.ybsm.yqds.R

class LiveZqExpertAdapter : BaseSectionQuickAdapter<ListItem, BaseViewHolder>(
        R.layout.live_zq_zj_zjfafb_bottom,
        R.layout.live_zq_zj_zjfafb_item
) {

    override fun convert(holder: BaseViewHolder, item: ListItem) {
        // The cast throws ClassCastException when an item's data is not an FbBean.
        val bean = item.data as ExperDristationBean.FbBean
        holder.setText(R.id.tv_type, null)
        // Binding this item type always ends in a NullPointerException
        throw NullPointerException()
    }

    override fun convertHeader(helper: BaseViewHolder, item: ListItem) {
    }

}
