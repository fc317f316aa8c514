/*
 * Parses a successful response, a JSON array of objects, into MallMainBean items in array order.
 * It hands them with the activity to MallPointsActivity.setupTabs.
 */
package app.mall.ui

import app.net.ResponseCallback
import app.util.JsonParser
import cn.belrotec.score.module.mall.MallPointsActivity
import cn.belrotec.score.module.mall.bean.MallMainBean
import org.json.JSONArray
import org.json.JSONException

/** 设置积分商城选项卡响应回调 */
class MallMainListCallback(
    private val activity: MallPointsActivity
) : ResponseCallback {

    override fun onSuccess(result: String) {
        val list = ArrayList<MallMainBean>()

        try {
            val array = JSONArray(result)
            val length = array.length()
            for (i in 0 until length) {
                val item = array.getJSONObject(i)
                // Each element is turned back into a string and parsed on its own. An empty array
                // gives an empty list, which still reaches setupTabs.
                val bean = JsonParser.fromJsonClass(
                    item.toString(), MallMainBean::class.java
                )
                list.add(bean!!)
            }
            // This line is reached only when every element parsed. A JSONException on any element
            // skips setupTabs and is caught with nothing done.
            MallPointsActivity.setupTabs(activity, list)
        } catch (e: JSONException) {

        }
    }
    override fun onEnd() {}

    override fun onFault(result: String): Boolean {
        return false
    }
}
