/*
 * Once the server call succeeds, removes the row at the given position from the activity's
 * nodeAdapter and shows the empty layout if no rows remain; onEnd and onFault do nothing here.
 */
package cn.belrotec.score.module.mine.model

import net.ybsm.yqds.R
import app.net.ResponseCallback

class RemoveItemCallback(val activity: UserShieldSettingActivity, val position: Int) : ResponseCallback {

    override fun onEnd() {}

    override fun onSuccess(result: String) {
        activity.nodeAdapter.removeAt(position)
        activity.nodeAdapter.notifyDataSetChanged()
        if (0 == activity.nodeAdapter.itemCount) {
            activity.nodeAdapter.setEmptyView(R.layout.layout_user_shield_empty_view)
        }
    }

    override fun onFault(errorMsg: String): Boolean {
        return false
    }
}
