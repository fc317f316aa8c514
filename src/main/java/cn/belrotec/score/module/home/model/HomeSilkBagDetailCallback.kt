/*
 * Handles a network response by showing the buy-success dialog on success, without reading the
 * body; onEnd does nothing and onFault returns false.
 */
package cn.belrotec.score.module.home.model

import app.net.ResponseCallback

import org.json.JSONException

class HomeSilkBagDetailCallback(val activity: HomeSilkBagDetailActivity) : ResponseCallback {
    @Throws(JSONException::class)
    override fun onSuccess(result: String) {
        HomeSilkBagDetailActivity.showBuySuccessDialog(activity)
    }

    override fun onEnd() {

    }

    @Throws(JSONException::class)
    override fun onFault(errorMsg: String): Boolean {
        return false
    }
}
