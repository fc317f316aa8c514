package app.mall.ui

import app.net.ResponseCallback
import app.util.JsonParser
import cn.belrotec.score.module.mall.MallAddOrModifyAddressActivity
import cn.belrotec.score.module.mall.bean.MallOderAddressBean
import filter.store.FilterLiveDataRegistry
import org.json.JSONException

/** 地址保存响应回调，回传新地址的 id */
class AddressSaveCallback(
    private val activity: MallAddOrModifyAddressActivity
) : ResponseCallback {

    override fun onSuccess(result: String) {
        try {
            // If parsing throws JSONException, the page stays open and nothing is posted. A null
            // bean throws at the !! below instead.
            val addressBean = JsonParser.fromJsonClass(
                result, MallOderAddressBean::class.java
            )
            // The page finishes first, and only then is the new address id passed to post
            // on the "MALLADDRESS" entry.
            activity.finish()
            FilterLiveDataRegistry.getLiveData("MALLADDRESS", Int::class.java)
                .post(addressBean!!.id.toInt())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    override fun onEnd() {}

    override fun onFault(result: String): Boolean {
        return false
    }
}
