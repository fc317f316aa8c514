/*
 * Handles clicks in one of three ways, chosen by the constructor used: stepping up a points-item
 * quantity on the detail page, or deleting one comment notice from one of two notice fragments.
 * Each constructor stores its arguments in the untyped target, item and extra fields and sets
 * mode. onClick casts them back by mode. The delete branches pass the item, the fragment, its
 * adapter data and a one-item list to a remove callback, then dismiss the confirm dialog.
 */
package app.mall.ui

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.api.ApiClient
import java.util.concurrent.atomic.AtomicReference
import app.message.notice.MessageCommentFragment
import app.message.notice.NoticeCommentFragment
import app.message.notice.RemoveNoticeCallback
import app.message.notice.RemoveReadNoticeCallback
import app.net.OnSuccessAndFaultSub
import cn.belrotec.score.module.mall.MallPointsDetailActivity
import cn.belrotec.score.module.mine.model.messagecenter.bean.NoticeCommentItemBean

/**
 * 点击监听，按 mode 分派：
 * 0 积分数量加一，1 评论页面消息删除，2 通知评论页面消息删除
 */
class ActionClickListener : View.OnClickListener {
    /**
     * Each constructor sets mode together with the types it stores in target, item and extra, so
     * the casts in onClick match the constructor that was used.
     */
    val mode: Int
    val target: Any
    val item: Any
    val extra: Any

    constructor(fragment: MessageCommentFragment, item: NoticeCommentItemBean, dialog: AlertDialog) {
        mode = 1
        target = fragment
        this.item = item
        extra = dialog
    }

    constructor(fragment: NoticeCommentFragment, item: NoticeCommentItemBean, dialog: AlertDialog) {
        mode = 2
        target = fragment
        this.item = item
        extra = dialog
    }

    /**
     * Here target is the quantity field, item the activity and extra the purchase limit text.
     */
    constructor(view: TextView, activity: MallPointsDetailActivity, tempLimit: AtomicReference<String?>) {
        mode = 0
        target = view
        item = activity
        extra = tempLimit
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val view = target as TextView
                val activity = item as MallPointsDetailActivity
                @Suppress("UNCHECKED_CAST")
                val tempLimit = extra as AtomicReference<String?>
                // Before stepping up, quantity is set again from the field (1 if the field is
                // empty), so typed digits count.
                val text = view.text
                if (!TextUtils.isEmpty(text)) {
                    activity.quantity = text.toString().toInt()
                } else {
                    activity.quantity = 1
                }
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                view.clearFocus()

                // 上限为 0 表示不限购
                if (activity.quantity + 1 <= if (tempLimit.get()!!.toInt() == 0) Int.MAX_VALUE else tempLimit.get()!!.toInt()) {
                    activity.quantity += 1
                    view.text = activity.quantity.toString()
                }
            }
            1 -> {
                val o = target as MessageCommentFragment
                val item = item as NoticeCommentItemBean
                val dialog = extra as AlertDialog
                // The callback gets the deleted item both alone and wrapped in this one-item list,
                // along with the fragment's current adapter data.
                val clearMemberCommentsBeans = ArrayList<NoticeCommentItemBean>()
                @Suppress("UNCHECKED_CAST")
                val allDatas = o.nodeAdapter.data as List<NoticeCommentItemBean>
                clearMemberCommentsBeans.add(item)

                ApiClient.getInstance().removeNotice(item.noticeId.toInt(), OnSuccessAndFaultSub(RemoveNoticeCallback(item, o, allDatas, clearMemberCommentsBeans), o.containerActivity))
                // The dialog closes right after removeNotice is called. This code does not wait
                // for the callback.
                dialog.dismiss()
            }
            else -> {
                // Any mode other than 0 and 1 lands here. Only the second constructor sets such a
                // mode, 2.
                val o = target as NoticeCommentFragment
                val item = item as NoticeCommentItemBean
                val dialog = extra as AlertDialog
                val clearMemberCommentsBeans = ArrayList<NoticeCommentItemBean>()
                @Suppress("UNCHECKED_CAST")
                val allDatas = o.adapter.data as List<NoticeCommentItemBean>
                clearMemberCommentsBeans.add(item)
                ApiClient.getInstance().removeNotice(item.noticeId.toInt(), OnSuccessAndFaultSub(RemoveReadNoticeCallback(item, o, allDatas, clearMemberCommentsBeans), o.containerActivity))
                dialog.dismiss()
            }
        }
    }

}
