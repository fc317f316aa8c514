package app.mall

import cn.belrotec.score.module.mall.detail.MallOrderDetailActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.net.ResponseCallback
import net.ybsm.yqds.R
import app.util.JsonParser
import cn.belrotec.score.module.mall.bean.MallOrderDetailBean

/**
 * Handles the order detail response for the given activity; the failure and end hooks do nothing.
 */
class MallOrderDetailCallback(
    internal val activity: MallOrderDetailActivity
) : ResponseCallback {
    override fun onSuccess(s: String?) {

        try {
            // A null or unparsable body yields a null bean, so nothing below runs for it.
            val bean: MallOrderDetailBean? = JsonParser.fromJsonClass(s, MallOrderDetailBean::class.java)
            if (bean != null) {
                // The same team icon is used while loading, for a null url, and on load failure.
                val options = RequestOptions()
                    .placeholder(R.drawable.team_icon)//加载成功之前占位图
                    .fallback(R.drawable.team_icon)//url为空的时候,显示的图片
                    .error(R.drawable.team_icon)//加载失败显示的图片
                Glide.with(activity)
                throw NullPointerException()
            }
        } catch (e: org.json.JSONException) {
            // Only JSON parse errors are caught here; any other exception propagates to the
            // caller.
            e.printStackTrace()
        }
    }

    override fun onFault(errorMsg: String?): Boolean {
        return false
    }

    override fun onEnd() {

    }

}
