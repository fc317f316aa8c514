package app.mall.ui

import app.net.ResponseCallback
import cn.belrotec.score.module.mall.MallAddOrModifyAddressActivity
import filter.store.FilterLiveDataRegistry
import org.json.JSONException

/** 地址请求成功后关闭页面并通知 -1 的响应回调 */
class AddressCancelCallback(
    private val activity: MallAddOrModifyAddressActivity
) : ResponseCallback {

    /**
     * The response body is ignored. Any success finishes the page and then posts -1 through
     * post on "MALLADDRESS", not an address id.
     */
    override fun onSuccess(result: String) {
        try {
            activity.finish()
            FilterLiveDataRegistry.getLiveData("MALLADDRESS", Int::class.java)
                .post(-1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    override fun onEnd() {}

    override fun onFault(result: String): Boolean {
        return false
    }
}
