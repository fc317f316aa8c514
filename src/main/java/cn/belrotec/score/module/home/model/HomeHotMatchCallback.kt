/*
 * Parses the response for HomeHotMatchActivity into HomePageWholeV2Bean and stores it in homePage.
 * If parsing gives a bean, every match except the first goes into matchAdapter. onEnd does
 * nothing, and onFault only returns true.
 */
package cn.belrotec.score.module.home.model

import cn.belrotec.score.module.home.bean.HomePageWholeV2Bean
import app.net.ResponseCallback
import app.util.JsonParser

class HomeHotMatchCallback(activity: HomeHotMatchActivity) : ResponseCallback {
    private var activity: HomeHotMatchActivity

    init {
        this.activity = activity
    }

    override fun onSuccess(response: String) {
        val homePageWholeBean = JsonParser.fromJsonClass(
            response,
            HomePageWholeV2Bean::class.java
        )
        activity.homePage=homePageWholeBean
        if (homePageWholeBean != null) {
            val matchList = homePageWholeBean.getMatch()
            matchList.removeAt(0)
            activity.matchAdapter!!.setList(matchList)
        }
    }

    override fun onEnd() {
    }

    override fun onFault(errMsg: String): Boolean {
        return true
    }
}
