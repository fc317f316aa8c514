/*
 * Turns one points-detail page response into list updates for UserGetSilkBagActivity, using its
 * page and adapter as shared state to choose between replacing and appending the list and to
 * advance or end loading.
 */
package cn.belrotec.score.module.mine.model.skilbag

import cn.belrotec.score.module.mine.model.bean.UserCoinDetailBean
import app.util.JsonParser
import net.ybsm.yqds.R
import app.net.ResponseCallback
import org.json.JSONException

/**
 * 获取积分明细
 */
class UserCoinDetailCallback(val activity: UserGetSilkBagActivity) : ResponseCallback {
    @Throws(JSONException::class)
    override fun onSuccess(result: String) {
        val coinDetailBean = JsonParser.fromJsonClass(result, UserCoinDetailBean::class.java)
        activity.adapter!!.loadMoreModule.isEnableLoadMore = true
        if (activity.page == 1) {
            activity.adapter!!.setList(coinDetailBean.list)
            if (coinDetailBean.list.size == 0) {
                activity.adapter!!.setEmptyView(R.layout.custom_empty_view)
            }
        } else {
            activity.adapter!!.addData(coinDetailBean.list)
        }
        // Fewer than 10 rows marks the last page; with 10 rows, page goes from 1 to 2 for the next
        // request.
        if (coinDetailBean.list.size < 10) {
            activity.adapter!!.loadMoreModule.loadMoreEnd()
        } else {
            activity.page++
            activity.adapter!!.loadMoreModule.loadMoreComplete()
        }
    }

    override fun onFault(errorMsg: String): Boolean {
        // A failure leaves page unchanged, so the next load asks for the same page.
        activity.adapter?.loadMoreModule?.loadMoreFail()
        return false
    }

    override fun onEnd() {
    }

}
