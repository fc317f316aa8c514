/*
 * Binds each task row, whose type is "share", "dailyRecharge" or "grandRecharge". Each row shows a
 * three-column grid of prizes through a reused CouponPrizeAdapter, a state button driven by btn
 * and type, and three text lines with progress and the amount still needed. The amounts are parsed
 * from string fields during binding, so a non-numeric value throws there.
 */
package valrito.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belrotec.score.module.mine.model.valrito.bean.UserValriToTwoBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ybsm.yqds.R

/**
 * 每日,累计充值
 * 邀请好友
 */
class CouponTwoAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_welfare_center_two_item) {

    override fun convert(holder: BaseViewHolder, item: Any) {

        item as UserValriToTwoBean.CouponBean

        var rv_list = holder.getView<RecyclerView>(R.id.rv_list)
        rv_list.layoutManager = GridLayoutManager(context,3)
        var adapter:CouponPrizeAdapter? = rv_list?.adapter as CouponPrizeAdapter?
        if(adapter == null){
            adapter = CouponPrizeAdapter()
            rv_list.adapter = adapter
        }
        adapter?.setList(item.lst)

        // For btn 1 the text depends on type; an unknown type yields empty text, which hides the
        // state view just like an unmatched btn.
        var state = when(item.btn) {
            //1：邀请或充值，2：已领取，3：领取
            1 -> when(item.type){
                "share" -> "邀请"
                "dailyRecharge" -> "充值"
                "grandRecharge" -> "充值"
                else -> ""
            }
            2 -> "已领取"
            3 -> "领取"
            else -> ""
        }

        holder.setText(R.id.tv_state,state)
        holder?.setVisible(R.id.tv_state,!TextUtils.isEmpty(state))

        var color = when (item.btn){
            2,3 -> Color.parseColor("#E4C383")
            else -> Color.parseColor("#13c2c2")
        }
        when (item.type){
            else -> {
                holder?.setBackgroundColor(R.id.tv_state,color)
            }
        }

        // A row whose type matches none of these branches leaves tv_con_1 to tv_con_3 unchanged,
        // so a recycled holder keeps its earlier text.
        when (item.type){
            "share" -> {
                holder.setText(R.id.tv_con_1,"已邀请")
                holder.setText(R.id.tv_con_2,"${item.people}人")

                // The remaining count is people minus invite, clamped at zero: people "5" and
                // invite "2" give 3, while people "1" and invite "4" give 0. Html.fromHtml renders
                // the font tag so the number appears colored.
                val toFloat = Integer.parseInt(item.people) - Integer.parseInt(item.invite)
                val conString = String.format("再邀请<font color=\"#FFD666\">%d</font>人", if (toFloat < 0)  0 else toFloat)
                holder.setText(R.id.tv_con_3, Html.fromHtml(conString))
            }
            "dailyRecharge" -> {
                holder.setText(R.id.tv_con_1,"累计充值")
                holder.setText(R.id.tv_con_2,"${item.recharge}元")

                // The float difference is clamped at zero and truncated by toInt, so recharge
                // "100.5" and invite "30" give 70.
                val toFloat = java.lang.Float.parseFloat(item.recharge) - java.lang.Float.parseFloat(item.invite)
                val conString = String.format("再充值<font color=\"#FFD666\">%d</font>元",  if (toFloat < 0) 0 else toFloat.toInt())
                holder.setText(R.id.tv_con_3, Html.fromHtml(conString))
            }
            "grandRecharge" -> {
                holder.setText(R.id.tv_con_1,"累计充值")
                holder.setText(R.id.tv_con_2,"${item.recharge}元")
                // Same arithmetic and clamping as the daily case above.
                val toFloat = java.lang.Float.parseFloat(item.recharge) - java.lang.Float.parseFloat(item.invite)
                val conString = String.format("再充值<font color=\"#FFD666\">%d</font>元", if (toFloat < 0) 0 else toFloat.toInt())
                holder.setText(R.id.tv_con_3, Html.fromHtml(conString))
            }
        }

    }
}
