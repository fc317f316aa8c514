/*
 * Binds each coupon group row with three parts: a horizontal nested list of prizes through
 * CouponPrizeAdapter, a background picked from the vip level, and a state button whose text and
 * color come from btn. The nested adapter is created once per RecyclerView and then reused when
 * holders are recycled, with only its list replaced on each bind.
 */
package valrito.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.Color
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belrotec.score.module.mine.model.valrito.bean.UserValriToTwoBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ybsm.yqds.R

/**
 * 等级成长
 */
class CouponThreeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_welfare_center_three_item) {

    /**
     * Each row is bound as a UserValriToTwoBean.CouponBean; any other item type fails the
     * cast with ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {

        item as UserValriToTwoBean.CouponBean

        var rv_list = holder.getView<RecyclerView>(R.id.rv_list)
        rv_list.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        // Reusing the adapter already attached to a recycled row avoids a new CouponPrizeAdapter
        // on every bind; the layout manager, however, is replaced each time.
        var adapter:CouponPrizeAdapter? = rv_list?.adapter as CouponPrizeAdapter?
        if(adapter == null){
            adapter = CouponPrizeAdapter()
            rv_list.adapter = adapter
        }
        adapter?.setList(item.lst)

        holder?.setText(R.id.tv_con_1,item.g_center)


        var layout = holder.getView<ConstraintLayout>(R.id.cl_main_layout)
        // vip values 0 to 2 and any value outside 0 to 8 share one drawable, while 3 through 8
        // each get their own.
        var resId =  when(item.vip){
            0 -> R.drawable.welfare_pic3
            1 -> R.drawable.welfare_pic3
            2 -> R.drawable.welfare_pic3
            3 -> R.drawable.welfare_pic4
            4 -> R.drawable.welfare_pic5
            5 -> R.drawable.welfare_pic6
            6 -> R.drawable.welfare_pic7
            7 -> R.drawable.welfare_pic8
            8 -> R.drawable.welfare_pic9
            else -> R.drawable.welfare_pic3
        }
        layout?.setBackgroundResource(resId)

        var state = when(item.btn) {
            //1：升级，2：已领取，3：领取
            1 -> "升级"
            2 -> "已领取"
            3 -> "领取"
            else -> ""
        }

        holder.setText(R.id.tv_state,state)

        // When btn is not 1, 2 or 3, the text is empty and the state view is hidden.
        holder?.setVisible(R.id.tv_state,!TextUtils.isEmpty(state))

        // btn 2 and 3 share one color; btn 1 and every other value use the second color.
        var color = when (item.btn){
            2,3 -> Color.parseColor("#E4C383")
            else -> Color.parseColor("#13c2c2")
        }
        when (item.type){
            else -> {
                holder?.setBackgroundColor(R.id.tv_state,color)
            }
        }

    }

}
