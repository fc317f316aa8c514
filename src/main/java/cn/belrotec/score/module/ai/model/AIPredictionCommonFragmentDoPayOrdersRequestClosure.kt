/*
 * Handles a pay-order response for one AIPredictionCommonFragment, branching on plat. For plat 2,
 * a 10-character result resets and reloads the predictions; any other result goes to
 * onStartAlipay. Plats 4 and 1 go to onStartWeiChatCLpay and onStartWeiChatpay. For any other
 * plat, the price is deducted from the cached coins (10) or diamo (11), and a "RefrashUserInfo"
 * event is posted.
 */
package cn.belrotec.score.module.ai.model

import message.MessageEvent

import message.MessageCenter

import app.cache.basket.UserInfoCache

import app.net.ResponseCallback
import app.util.DateUtils

class AIPredictionCommonFragmentDoPayOrdersRequestClosure(
	private val plat: Int,
	private val fragment: AIPredictionCommonFragment,
	private val price: String
) : ResponseCallback {

	override fun onSuccess(result: String) {
		if (plat == 2) {
			// A 10-character result is treated as a finished order, so the list is refreshed and
			// no payment is started.
			if (result.length == 10){
				this.fragment.reset()
				fragment.doPredictionRequest()
			}else{
				this.fragment.onStartAlipay(result)
			}
			return
		}
		if (plat == 4) {
			this.fragment.onStartWeiChatCLpay(result)
			return
		}
		if (plat == 1) {
			this.fragment.onStartWeiChatpay(result)
			return
		}
		if (result.length == 10){
			this.fragment.reset()
			fragment.doPredictionRequest()
		}
		val userInfoDataBean =
			this.fragment.getBaseData("user_infoData", UserInfoCache::class.java).userInfo
		if (plat == 10) {
			userInfoDataBean.setCoins(DateUtils.subtractDecimals(userInfoDataBean.getCoins(), price))
		}
		if (plat == 11) {
			userInfoDataBean.setDiamo(DateUtils.subtractDecimals(userInfoDataBean.getDiamo(), price))
		}
		// Posted for every plat that reaches this point, including plats other than 10 and 11.
		val messageEvent = MessageEvent()
		messageEvent.type = "RefrashUserInfo"
		MessageCenter.getInstance().post("matchmain", messageEvent)
	}

	override fun onEnd() {
	}

	override fun onFault(errorMsg: String): Boolean {
		return false
	}
}
