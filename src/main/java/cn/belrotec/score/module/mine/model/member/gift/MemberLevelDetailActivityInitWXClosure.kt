/*
 * Receives a payment result broadcast for the member level screen, reading it from the intent's
 * "code" extra. A success alert appears only when the code is "0". Its confirm button scrolls the
 * price view back to the top and reloads the gift center.
 */
package cn.belrotec.score.module.mine.model.member.gift

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.databinding.MemberHomeBinding
import app.dialog.CommonAlertBuilder

class MemberLevelDetailActivityInitWXClosure(val activity: MemberLevelDetailActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val stringExtra = intent.getStringExtra("code")
        // A missing or empty code is ignored, and so is any code other than "0".
        if (TextUtils.isEmpty(stringExtra)) return
        if ("0" == stringExtra) {
            CommonAlertBuilder(activity).apply {
                create()
                setTitle("系统提示")
                setMessage("会员充值成功")
                setPositiveButton("确定") {
                    (activity.mBinding as MemberHomeBinding)
                        .priceView
                        .getUserMemberPriceBinding()
                        .toolbarInclude
                        .scrollView
                        .scrollTo(0, 0)
                    activity.doUserVipGiftCenterRequest()
                }
            }.show()

        }

    }

}
