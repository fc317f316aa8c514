/*
 * Shows a match's AI prediction list in a pull-to-refresh RecyclerView and lets the user pay to
 * unlock it. initView reads the match id, wires the adapter and the refresh listener, then calls
 * fetchAiPrediction. fetchAiPrediction parses the server result into aiPredictionBean and hands
 * its list to nodeAdapter. An empty result only switches the host activity's app bar state. The
 * payment paths (doPayOrdersRequest, doPayDoAlipayRequest and the receiver built by initWX) end by
 * calling fetchAiPrediction again so the list is reloaded. The host must be a MatchDetailActivity,
 * because both the fetch callback and onRepeatVisible cast containerActivity to it.
 */
package cn.belrotec.score.module.main.model.datail

import message.MessageCenter

import message.MessageEvent

import ai.match.adapter.AiMatchDataAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.cache.basket.UserInfoCache
import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.module.ai.model.AIPredictionMainBean
import cn.belrotec.score.module.ai.model.ChildClickDispatcher
import cn.belrotec.score.module.ai.model.DispatchCallback
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog
import cn.belrotec.score.utils.AliPay.PayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.databinding.FragmentMdZbBinding
import filter.store.FilterLiveDataRegistry

import app.comment.ui2.MatchAiPayListener
import net.ybsm.yqds.R
import ui.page.BaseFragment
import app.util.DateUtils
import app.util.JsonParser
import cn.belrotec.score.module.ai.model.LstBaseBean

class MatchAiDetailFragment : BaseFragment<FragmentMdZbBinding>(), OnItemClickListener {
    /**
     * Filled in initView from the previous page's "LIVE_MATCH_ID" value. Later code uses
     * matchId!!.toInt(), so a null or non-numeric id throws.
     */
    private var matchId: String? = null
    /**
     * Stays null until initWX runs for a payType 1 or 4 order. After that it is reused and never
     * rebuilt.
     */
    private var wxPayReceiver: BroadcastReceiver ?= null
    @JvmField var aiPredictionBean : AIPredictionMainBean?=null

    val nodeAdapter: AiMatchDataAdapter by lazy {
        AiMatchDataAdapter()
    }

    val rechargeTypeDialog: RechargeTypeDialog by lazy {
        RechargeTypeDialog()
    }

    fun fetchAiPrediction(){
        // Called once from initView and again after every successful payment or refresh, each time
        // replacing the adapter's whole list.
        ApiClient.getInstance().fetchNews(matchId!!.toInt(), OnSuccessAndFaultSub(object : ResponseCallback{
            override fun onSuccess(result: String) {
                (containerActivity as MatchDetailActivity).apply {
                    // The chosen flags value is stored so onRepeatVisible can reapply it. 2 means
                    // no prediction data, 3 means data was loaded.
                    if (TextUtils.isEmpty(result)) {
                        this@MatchAiDetailFragment.flags=2
                        onAppBarOffsetChanged(2);
                    }else {
                        this@MatchAiDetailFragment.flags=3
                        onAppBarOffsetChanged(3);

                        aiPredictionBean =JsonParser.fromJsonClass(result, AIPredictionMainBean::class.java)
                        aiPredictionBean?.let { ai->
                            ai.lst.forEach {
                                // Every item is tagged with the numeric match id; for example, an
                                // id of "1024" gives selectType 1024 on each entry.
                                it.selectType = matchId!!.toInt()
                            }
                            nodeAdapter.setList(ai.lst)
                        }
                    }

                }
            }
            override fun onEnd() {
                // onEnd stops the refresh spinner, so a pull-to-refresh never stays stuck whether
                // the call succeeded or failed.
                mBinding.refreshLayout.finishRefresh()
            }
            override fun onFault(errorMsg: String): Boolean {
                return false
            }
        },activity))
    }

    override fun createObserve() {
        super.createObserve()
        // Updates posted under the "UpdateSignCallBack" key are handed to a DispatchCallback bound
        // to this fragment, for as long as the fragment is alive.
        FilterLiveDataRegistry.getLiveData("UpdateSignCallBack",String::class.java).observe(this, DispatchCallback(this))
    }
   /**
    * Reloads the prediction list once the named-goods request succeeds. Failures return false and
    * change nothing.
    */
   fun doPayDoAlipayRequest(payGoodsName: String) {
        ApiClient.getInstance().fetchByName(payGoodsName, OnSuccessAndFaultSub(object : ResponseCallback{
            override fun onSuccess(result: String) {
                fetchAiPrediction()
            }
            override fun onEnd() {
            }
            override fun onFault(errorMsg: String): Boolean {
                return false
            }
        },requireContext(),false))
    }
    /**
     * Places an order, then branches on payType to decide what to do with the returned string.
     */
    fun doPayOrdersRequest(payType: Int, payAmount: Int, realAmount: Int, gid: String) {
        ApiClient.getInstance().getReport(payType,payAmount, realAmount,0, OnSuccessAndFaultSub(object : ResponseCallback{
            override fun onSuccess(result: String) {
                when {
                    payType==2-> {
                        // For payType 2, a 10-character result is treated as already settled and
                        // only triggers a reload. Any other result is passed to PayUtils.aliPay
                        // with listener code 1.
                        if (result.length==10){
                            fetchAiPrediction()
                        }else PayUtils.aliPay(requireActivity(), result, MatchAiPayListener(this@MatchAiDetailFragment, 1))
                    }
                    payType==4-> {
                        // payType 4 only registers the result receiver; no payment call is made
                        // here.
                        initWX()
                    }
                    payType==1-> {
                        // The receiver is registered before PayUtils.wxpay starts, so a result
                        // broadcast that arrives quickly is still caught.
                        initWX()
                        PayUtils.wxpay(requireContext(), result)

                    }
                    else-> {
                        // For any other payType, a 10-character result also triggers a reload. The
                        // user info is then adjusted and a "RefrashUserInfo" event is posted on
                        // "matchmain".
                        if (result.length==10){
                            fetchAiPrediction()
                        }
                        val userInfo = getBaseData("user_infoData", UserInfoCache::class.java).userInfo
                        if(payType==10){
                            // gid is used as the amount here. With coins "50" and gid "20",
                            // subtractDecimals gives the new balance, which is written back to
                            // userInfo. payType 11 does the same for diamo.
                            val realCoins = DateUtils.subtractDecimals(userInfo.getCoins(), gid)
                            userInfo.setCoins(realCoins)
                        }
                        if(payType==11){
                            val realDiamond = DateUtils.subtractDecimals(userInfo.getDiamo(), gid)
                            userInfo.setDiamo(realDiamond)
                        }
                        MessageCenter.getInstance().post("matchmain", MessageEvent().apply { action = "RefrashUserInfo" })

                    }
                }
            }
            override fun onEnd() {

            }
            override fun onFault(errorMsg: String): Boolean {
                return false
            }
        },requireContext()))
    }

    override fun initView(savedInstanceState: Bundle?) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID")
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.run {
            isFocusable=false
            adapter = nodeAdapter
            setBackgroundResource(R.color.live_zq_team_layout_color)
            setLayoutManager(layoutManager)

            nodeAdapter.run {
                setOnItemClickListener(this@MatchAiDetailFragment)
                addChildClickViewIds(R.id.ll_buyvip)
                setOnItemChildClickListener(ChildClickDispatcher(this@MatchAiDetailFragment))
            }
        }

        // Pull-to-refresh goes through a MatchAiPayListener created with code 0, which is distinct
        // from the code 1 used for the aliPay callback.
        mBinding.refreshLayout.mRefreshListener=MatchAiPayListener(this@MatchAiDetailFragment,0)
        fetchAiPrediction()
    }

    fun initWX(){
        // This null check ensures the receiver is created and registered only once, however many
        // orders run.
        if(wxPayReceiver ==null){
            wxPayReceiver= object : BroadcastReceiver(){
                override fun onReceive(context: Context, intent: Intent) {
                    val code = intent.getStringExtra("code")
                    // Only a "0" code reloads the list. A missing code or any other value is
                    // ignored.
                    if (!TextUtils.isEmpty(code)&&"0"==code){
                        fetchAiPrediction()
                    }
                }
            }
            val filter: IntentFilter = IntentFilter("cn.yqsport.score.weixinpay.RECEIVER_ACTION")
            LocalBroadcastManager.getInstance(BaseApplication.appContext).registerReceiver(wxPayReceiver!!,filter)

        }
    }

    override fun setFragmentContainerResId(): Int = 0

    override fun setFragmentLayoutRes(): Int = R.layout.fragment_md_zb

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        (nodeAdapter.data[position] as LstBaseBean).match

    }

    /**
     * Reapplies the last flags value (2 or 3) to the host's app bar whenever the fragment becomes
     * visible again.
     */
    override fun onRepeatVisible() {
        super.onRepeatVisible()
        (containerActivity as MatchDetailActivity).onAppBarOffsetChanged(flags);
    }

    override fun registerMessageReceiver() {
    }

    override fun unRegisterMessageReceiver() {
    }
    companion object{
        const val DEFAULT_INDEX=0
    }

}
