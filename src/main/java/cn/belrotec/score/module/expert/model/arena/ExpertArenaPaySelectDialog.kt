/*
 * Bottom dialog that lists purchasable entries for one type, shows the user's balances from the
 * cached user info, and runs a purchase through a payment chooser. Tapping a grid entry opens
 * RechargeTypeDialog, whose listener calls onRechargeOptionPicked, which places an order. The
 * order response decides the next step by plat: start the Alipay SDK, start one of two PayUtils wx
 * flows, or refresh the user at once. Completion comes back through onAlipayResult or through the
 * broadcast receiver registered in initWX, and both paths end in doGetUserDataRequest plus the
 * purchase sound. The receiver and the sound player are kept in fields and released in onDestroy.
 */
package cn.belrotec.score.module.expert.model.arena

import message.MessageEvent

import message.MessageCenter

import ui.page.BaseBottomDialog

import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback

import entity.ListItem
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

import app.api.ApiClient

import app.databinding.RoundTabsBinding

import app.cache.basket.UserInfoCache

import broadcast.BroadcastManager

import app.util.JsonParser
import util.SoundPlayer
import app.util.ToastUtil

import app.prefs.SharedPrefs

import store.DataStore

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.GridLayoutManager

import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.module.expert.model.arena.dialog.ExpertArenaPayAdapter
import cn.belrotec.score.module.expert.model.arena.dialog.ExpertArenaPayAllBean
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog
import cn.belrotec.score.utils.AliPay.PayResult
import cn.belrotec.score.utils.AliPay.PayUtils

import net.ybsm.yqds.R

/**
 * type is passed to getShops to choose which entries load, and a non-empty lessStr replaces the
 * server's tips as the title.
 */
class ExpertArenaPaySelectDialog(val type: Int, val lessStr: String) : BaseBottomDialog<RoundTabsBinding>(), OnItemClickListener {

    /**
     * Holds ListItem rows with itemType 1 for points entries and 2 for shop entries, and
     * onItemClick casts data according to those values.
     */
    private var expertArenaPayAdapter: ExpertArenaPayAdapter? = null
    /**
     * Created on the first tap and reused for later taps, together with the listener set at
     * creation time.
     */
    private var rechargeTypeDialog: RechargeTypeDialog? = null
    /**
     * Non-null only while registered. initWX checks it so repeated wx starts register a single
     * receiver, and onDestroy unregisters it and clears it.
     */
    private var wechatPayReceiver: BroadcastReceiver? = null
    /**
     * Built lazily by playSound and released in onDestroy.
     */
    private var soundPool: SoundPlayer? = null

    override fun getLayoutId(): Int = R.layout.dialog_expert_arena_pay_select

    override fun initViews(contentView: View) {
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        expertArenaPayAdapter = ExpertArenaPayAdapter()
        mBinding.recyclerView.adapter = expertArenaPayAdapter
        expertArenaPayAdapter?.setOnItemClickListener(this@ExpertArenaPaySelectDialog)
        mBinding.backIcon.setOnClickListener { dismiss() }
        // Balances come from the cache straight away, and the entry list arrives asynchronously.
        updateUserView()
        doArenaHomeRequest()
    }

    private fun doArenaHomeRequest() {
        // Points entries are added ahead of shop entries, each wrapped as an unselected ListItem
        // with itemType 1 or 2. A null list is skipped, so a response with neither leaves the grid
        // empty.
        ApiClient.getInstance().getShops(type,
            OnSuccessAndFaultSub(object : ResponseCallback {
                override fun onSuccess(result: String) {
                    val data: ExpertArenaPayAllBean = JsonParser.fromJsonClass(result, ExpertArenaPayAllBean::class.java)
                    val list: MutableList<ListItem> = ArrayList<ListItem>()
                    data.points?.forEach {
                        list.add(ListItem(false, it, 1))
                    }
                    data.shops?.forEach {
                        list.add(ListItem(false, it, 2))
                    }
                    expertArenaPayAdapter?.setList(list)

                    // A non-empty lessStr takes precedence, and otherwise the server tips are
                    // shown.
                    if(!TextUtils.isEmpty(lessStr)) {
                        mBinding.titleView.text = lessStr
                    }else {
                        mBinding.titleView.text = data.tips
                    }
                }

                override fun onFault(errorMsg: String): Boolean {
                    return false
                }

                override fun onEnd() {

                }
            }, requireContext()))

    }

    private fun playSound() {
        // The player is created only on the first purchase sound, so a dialog with no completed
        // purchase never allocates one.
        if (soundPool == null) {
            soundPool = SoundPlayer(requireContext())
        }
        soundPool!!.play(R.raw.purchase)
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // itemType 1 opens the chooser with rechargeType 5 and itemType 2 with rechargeType 2.
        // Other types are ignored. The id strings go through toInt, which throws on non-numeric
        // text.
        val item = adapter.getItem(position)
        if (item != null) {
            val listItem = item as ListItem
            when (listItem.itemType) {
                1 -> {
                    val pointsBean = listItem.data as ExpertArenaPayAllBean.PointsBean
                    showRechargeDialog(pointsBean.price, pointsBean.id.toInt(), 5)
                }
                2 -> {
                    val shopsBean = listItem.data as ExpertArenaPayAllBean.ShopsBean
                    showRechargeDialog(shopsBean.price, shopsBean.id.toInt(), 2)
                }
            }
        }
    }


    /*充值相关*/
    private fun showRechargeDialog(title: String, id: Int, rechargeType: Int) {
        // Dimming is removed while the chooser sits on top, and the else branch of
        // onRechargeOptionPicked adds it back.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        if (rechargeTypeDialog == null) {
            rechargeTypeDialog = RechargeTypeDialog()
            // Maps the chosen payment option to the platform code sent with the order
            rechargeTypeDialog!!.setBottomSheetListener(ExpertArenaPayListener(this, id))
        }
        // showNow commits synchronously, so showPayNum can act on the dialog immediately after.
        rechargeTypeDialog!!.showNow(childFragmentManager, "rechargeTypeDialog")
        rechargeTypeDialog!!.showPayNum(title, id, rechargeType)
    }

    /**
     * Example: plat 2 with a 10-character result posts RequestMemberInfo to matchmain if a user
     * cache exists, while any other result is handed to the Alipay SDK as the order string. Plat 4
     * and 1 start the two wx flows. Any other plat, such as 11 or 10 from onRechargeOptionPicked,
     * refreshes the user and plays the sound right away.
     */
    private fun doPayOrdersRequest(plat: Int, goodsId: Int, goodsType: Int, extra: Int) {
        ApiClient.getInstance().getReport(plat, goodsId, goodsType, extra, OnSuccessAndFaultSub(object : ResponseCallback {
            override fun onSuccess(result: String) {
                if (plat == 2) {
                    if (result.length == 10) {
                        val userInfoCache = DataStore.instance.get("user_infoData") as UserInfoCache?
                        if (userInfoCache != null) {
                            val event = MessageEvent()
                            event.action = "RequestMemberInfo"
                            MessageCenter.getInstance().post("matchmain", event)
                        }
                    } else {
                        onStartAlipay(result)
                    }
                } else if (plat == 4) {
                    onStartWeiChatCLpay(result)
                } else if (plat == 1) {
                    onStartWeiChatpay(result)
                } else {
                    doGetUserDataRequest()
                    playSound()
                }
            }
            override fun onFault(errorMsg: String): Boolean {
                return false
            }
            override fun onEnd() {

            }
        }, requireContext()))
    }


    /**
     * Sends the Alipay result string to the server. Success refreshes balances and plays the
     * sound, and failure does nothing further here.
     */
    private fun doPayDoAlipayRequest(info: String) {
        ApiClient.getInstance().fetchByName(info,
            OnSuccessAndFaultSub(object : ResponseCallback {
                override fun onSuccess(result: String) {
                    doGetUserDataRequest()
                    playSound()
                }

                override fun onFault(errorMsg: String): Boolean {
                    return false
                }

                override fun onEnd() {

                }

            }, requireContext(), false))
    }

    private fun updateUserView() {
        // Without a cache the tabs keep their layout text.
        val userInfoCache = DataStore.instance.get("user_infoData") as UserInfoCache?
        if (userInfoCache != null) {
            val userInfoDataBean = userInfoCache.userInfo
            mBinding.roundTabThree.text = userInfoDataBean.points + "积分"
            mBinding.roundTabTwo.text = userInfoDataBean.diamo + "钻石"
            mBinding.roundTabFour.text = userInfoDataBean.ticket + "门票"
            mBinding.roundTabOne.text = userInfoDataBean.coins + "球币"

            // When appTypeFlag is set, the diamo and ticket tabs are hidden.
            if (BaseApplication.appTypeFlag) {
                mBinding.roundTabTwo.visibility = View.GONE
                mBinding.roundTabFour.visibility = View.GONE
            }
        }
    }

    /**
     * Reloads user info with the stored LAST_SGIN value, writes it into the cached UserInfoCache,
     * redraws the tabs and posts RefrashUserInfo to matchmain. It is reached from the
     * direct-order, Alipay-check and wx broadcast success paths.
     */
    fun doGetUserDataRequest() {
        ApiClient.getInstance().deleteAccount(SharedPrefs.get("LAST_SGIN", " ") as String, OnSuccessAndFaultSub(object : ResponseCallback {
            override fun onSuccess(result: String) {
                val userInfoDataBean: UserInfoDataBean = JsonParser.fromJsonClass(result, UserInfoDataBean::class.java)

                val userInfoCache = DataStore.instance.get("user_infoData") as UserInfoCache?
                if (userInfoCache != null) {
                    // With no cache the fetched data is not stored, and updateUserView, which
                    // reads the cache again, then leaves the tabs unchanged.
                    userInfoCache.userInfo = userInfoDataBean
                }
                updateUserView()
                val event = MessageEvent()
                event.action = "RefrashUserInfo"
                MessageCenter.getInstance().post("matchmain", event)
            }

            override fun onFault(errorMsg: String): Boolean {
                return false
            }

            override fun onEnd() {

            }
        }, requireContext(), false))
    }


    private fun initWX() {
        if (null == wechatPayReceiver) {
            wechatPayReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Only a code extra equal to "0" triggers the refresh and sound. A missing,
                    // empty or other code is ignored.
                    val errCode = intent.getStringExtra("code")
                    if (TextUtils.isEmpty(errCode)) {
                        return
                    }
                    if ("0" == errCode) {
                        doGetUserDataRequest()
                        playSound()
                    }
                }
            }
            // The receiver is registered with BroadcastManager on the application instance, so it
            // outlives the view and must be removed in onDestroy.
            val intentFilter = IntentFilter("cn.yqsport.score.weixinpay.RECEIVER_ACTION")
            BroadcastManager.getInstance(BaseApplication.instance).register(wechatPayReceiver!!, intentFilter)
        }
    }

    override fun onDestroy() {
        // Unregistering here stops later wx result broadcasts from reaching this dialog's methods.
        if (null != wechatPayReceiver) {
            BroadcastManager.getInstance(BaseApplication.instance).unregister(wechatPayReceiver!!)
            wechatPayReceiver = null
        }
        if(soundPool != null) {
            soundPool?.release()
        }
        super.onDestroy()
    }

    private fun onStartAlipay(info: String?) {
        // The listener passes the SDK's result string on to onAlipayResult.
        PayUtils.aliPay(requireActivity(), info, ExpertArenaPayListener(this, 0))
    }

    private fun onStartWeiChatCLpay(info: String?) {
        // The receiver is registered before the payment starts so the result broadcast can be
        // caught.
        initWX()
        PayUtils.wxClpay(requireContext(), info)
    }

    private fun onStartWeiChatpay(info: String?) {
        // Same order as onStartWeiChatCLpay: register first, then start PayUtils.wxpay.
        initWX()
        PayUtils.wxpay(requireContext(), info)
    }

    companion object {
        /** The dialog's close button as ClickHandler (kind 1) wires it. */
        @JvmStatic
        fun onCloseClick(dialog: ExpertArenaPaySelectDialog, view: View) {
            dialog.dismiss()
        }

        /** Maps the chosen payment option to the platform code sent with the order (ExpertArenaPayListener). */
        @JvmStatic
        fun onRechargeOptionPicked(paySelectDialog: ExpertArenaPaySelectDialog, option: Int, goodsId: Int, goodsType: Int) = with(paySelectDialog) {
            // Chooser options map to plat codes as follows: 0 to 2, 1 to 1, 2 to 11, 3 to 10, with
            // extra always 0. Any other option only restores the dim removed in showRechargeDialog
            // and sends no order.
            when (option) {
                0 -> {
                    doPayOrdersRequest(2, goodsId, goodsType, 0)
                }
                1 -> {
                    doPayOrdersRequest(1, goodsId, goodsType, 0)
                }
                2 -> {
                    doPayOrdersRequest(11, goodsId, goodsType, 0)
                }
                3 -> {
                    doPayOrdersRequest(10, goodsId, goodsType, 0)
                }
                else -> {
                    dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
            }
        }

        /** The Alipay SDK result of onStartAlipay (ExpertArenaPayListener). */
        @JvmStatic
        fun onAlipayResult(paySelectDialog: ExpertArenaPaySelectDialog, msg: String) = with(paySelectDialog) {
            // For each of the three listed statuses, a non-empty result is sent to
            // doPayDoAlipayRequest. With an empty result, the first status shows a long toast and
            // the other two show the short failure toast, as do unknown or null statuses.
            val payResult = PayResult(msg)
            val resultStatus: String? = payResult.resultStatus
            val result = payResult.result
            if (resultStatus != null) {
                when (resultStatus) {
                    "9000" -> {
                        if (!TextUtils.isEmpty(result)) {
                            doPayDoAlipayRequest(result)
                        } else {
                            ToastUtil.showLong("支付结果为空，请联系客服")
                        }
                    }
                    "8000" -> {
                        if (!TextUtils.isEmpty(result)) {
                            doPayDoAlipayRequest(result)
                        } else {
                            ToastUtil.showShort("支付失败")
                        }
                    }
                    "6004" -> {
                        if (!TextUtils.isEmpty(result)) {
                            doPayDoAlipayRequest(result)
                        } else {
                            ToastUtil.showShort("支付失败")
                        }
                    }
                    else -> ToastUtil.showShort("支付失败")
                }
            } else {
                ToastUtil.showShort("支付失败")
            }
        }
    }
}
