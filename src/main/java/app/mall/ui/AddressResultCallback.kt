/*
 * Finishes the address page on any successful response, ignoring the body, then posts the
 * resultValue given at construction to "MALLADDRESS".
 */
package app.mall.ui

import app.net.ResponseCallback
import cn.belrotec.score.module.mall.MallAddOrModifyAddressActivity
import filter.store.FilterLiveDataRegistry
import org.json.JSONException

/** 地址请求成功后关闭页面并通知指定值的响应回调 */
class AddressResultCallback(
    private val activity: MallAddOrModifyAddressActivity,
    private val resultValue: Int
) : ResponseCallback {

    override fun onSuccess(result: String) {
        try {
            // The finish call comes before the post, so observers get resultValue after the page
            // has been asked to close.
            activity.finish()
            FilterLiveDataRegistry.getLiveData("MALLADDRESS", Int::class.java)
                .post(resultValue)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onEnd() {}
    override fun onFault(result: String) = false
}
