/*
 * After a successful favourite request, sets the bean's favourite flag and count and shows both on
 * the given view, which must be a CheckBox.
 */
package cn.belrotec.score.module.mine.model.mycollect

import android.view.View
import android.widget.CheckBox
import app.net.ResponseCallback
import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean

class VideoFavoriteCallback(private val bean: VideoCollectBaseBean, private val favState: Int, private val view: View) : ResponseCallback {

    override fun onEnd() {
    }

    override fun onFault(errorMsg: String): Boolean {
        return false
    }

    override fun onSuccess(result: String)  {
        bean.is_fav = if (favState == 1) 1 else 0
        // v_fav must parse as an integer, or toInt throws.
        var vFav = bean.v_fav.toInt()
        // A favState of 1 adds one and any other value subtracts one. The count never drops below
        // zero: "0" with favState 0 stays 0.
        vFav += if (favState == 1) 1 else -1
        vFav = if (vFav < 0) 0 else vFav
     bean.v_fav= vFav.toString()

      var mBtn = view as CheckBox

        mBtn.isChecked = favState == 1
        mBtn.text = vFav.toString()
    }
}
