/*
 * Shows the list returned by ApiService.getBlackList and lets the user act on each row. loadData
 * parses the JSON array into UserShieldSettingItemBean rows and puts them into nodeAdapter, which
 * initEventAndData creates before it starts the refresh. Tapping a row's delete control opens a
 * confirmation dialog whose confirm button gets the row and its position. Tapping the avatar opens
 * that person's detail page. When the activity is destroyed, a RequestUserInfo event is posted to
 * the matchmain channel.
 */
package cn.belrotec.score.module.mine.model

import message.MessageEvent

import message.MessageCenter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiClient
import app.dialog2.ClickHandler
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity
import cn.belrotec.score.module.mine.model.bean.UserShieldSettingItemBean
import app.databinding.BaseRefreshListBinding

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.adapter3.UserCenterListAdapter
import net.ybsm.yqds.R
import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import app.net.RetrofitManager
import org.json.JSONArray
import app.prefs.PrefsHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import app.api2.ApiService
import app.comment.dialog.ShieldConfirmClickListener
import app.comment.dialog.ShieldSettingDialogListener
import app.comment.dialog.ShieldSettingRefreshListener
import app.util.JsonParser

class UserShieldSettingActivity : RBaseActivity<BaseRefreshListBinding>(), OnItemChildClickListener {

    /**
     * Assigned in initEventAndData. Both loadData's callback and RemoveItemCallback dereference
     * it, so neither may run before that assignment.
     */
    lateinit var nodeAdapter: UserCenterListAdapter
    /**
     * Only decides whether a response replaces the rows (page 1) or is appended to them; it is not
     * sent with the request.
     */
    var page = 1

    fun loadData() {
        ApiClient.getInstance()
        val subscriber = OnSuccessAndFaultSub(object : ResponseCallback {
            override fun onEnd() {
                mBinding.refreshLayout.finishRefresh()
            }

            override fun onSuccess(result: String) {
                mBinding.refreshLayout.finishRefresh()
                val dataList = mutableListOf<UserShieldSettingItemBean>()
                // The body must be a JSON array of objects, and a body that is not an array makes
                // JSONArray throw. Each object is serialized again and parsed into a bean. An
                // empty array gives no rows and, on page 1, the empty layout.
                val rootArray = JSONArray(result)
                repeat(rootArray.length()) {
                    val item = rootArray.getJSONObject(it)
                    val info = JsonParser.fromJsonClass(item.toString(), UserShieldSettingItemBean::class.java)
                    dataList.add(info)
                }
                var isEmpty = false
                nodeAdapter.loadMoreModule.isEnableLoadMore = true
                if (page == 1) {
                    nodeAdapter.setList(dataList)
                    isEmpty = dataList.size == 0
                } else {
                    nodeAdapter.addData(dataList)
                }
                // getBlackList returns the whole list at once, so there is nothing more to load
                if (dataList.size >= 10) {
                    page++
                }
                // Load-more is ended after every response, whatever its size.
                nodeAdapter.loadMoreModule.loadMoreEnd()
                if (isEmpty) {
                    nodeAdapter.setEmptyView(R.layout.layout_user_shield_empty_view)
                } else {
                    if (nodeAdapter.hasEmptyView()) {
                        nodeAdapter.removeEmptyView()
                    }
                }
            }

            override fun onFault(errorMsg: String): Boolean {
                return false
            }

        }, this)
        val lastSign = PrefsHelper.get("LAST_SGIN", " ") as String
        val serviceCache = RetrofitManager.serviceCache
        val retrofitManager = RetrofitManager.Holder.INSTANCE
        retrofitManager.subscribe(retrofitManager.create(ApiService::class.java).getBlackList(lastSign), subscriber)
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setBackgroundResource(R.color.fragment_user_setting_common_bg_color)
        toolBar.backView.setOnClickListener(ClickHandler(this))
        toolBar.titleView.text = "屏蔽设置"
        toolBar.rightView.visibility = View.GONE
        mBinding.apply {
            refreshLayout.mRefreshListener = ShieldSettingRefreshListener(this@UserShieldSettingActivity, 0)
            recyclerView.setBackgroundResource(R.color.white)
            recyclerView.layoutManager = LinearLayoutManager(this@UserShieldSettingActivity)
            nodeAdapter = UserCenterListAdapter(2).apply {
                addChildClickViewIds(R.id.check_del, R.id.iv_avater1)
                setOnItemChildClickListener(this@UserShieldSettingActivity)
            }
            recyclerView.adapter = nodeAdapter
            nodeAdapter.loadMoreModule.setOnLoadMoreListener(ShieldSettingRefreshListener(this@UserShieldSettingActivity, 1))
            nodeAdapter.loadMoreModule.isEnableLoadMore = true
            nodeAdapter.loadMoreModule.isAutoLoadMore = true
            // Lets load-more run even when the rows do not fill the screen.
            nodeAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            // By this point nodeAdapter is assigned and attached, so anything the refresh leads to
            // finds it initialized.
            refreshLayout.autoRefresh()
        }
    }


    /**
     * After the base class teardown, tells the matchmain channel of MessageCenter to request user
     * info.
     */
    override fun onDestroy() {
        super.onDestroy()
        val event = MessageEvent()
        event.type = "RequestUserInfo"
        MessageCenter.getInstance().post("matchmain", event)
    }

    override fun getLayoutID(): Int {
        return R.layout.common_recycle_status_view
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter row is a UserShieldSettingItemBean, which holds for the
        // rows loadData puts in.
        val item = adapter.getItem(position) as UserShieldSettingItemBean
        when (view.id) {
            R.id.check_del -> {
                val dialog = AlertDialog.Builder(this@UserShieldSettingActivity).create()
                dialog.setView(View.inflate(this@UserShieldSettingActivity, R.layout.dialog_remove_layout, null))
                dialog.window!!.attributes = dialog.window!!.attributes
                // show must come before the findViewById calls. AlertDialog installs the content
                // from setView only when shown, so an earlier lookup returns null and the !!
                // throws.
                dialog.show()
                dialog.findViewById<View>(R.id.bt_cancel)!!.setOnClickListener(ShieldSettingDialogListener(dialog, 0))
                // The confirm listener receives this activity, the tapped item, its adapter
                // position and the dialog. The cancel listener receives only the dialog and 0.
                dialog.findViewById<View>(R.id.bt_delect)!!.setOnClickListener(ShieldConfirmClickListener(this@UserShieldSettingActivity, item, position, dialog))
                dialog.findViewById<TextView>(R.id.txt_msg)!!.text = "是否要解除屏蔽" + item.nick
            }
            R.id.iv_avater1 -> {
                // The tapped item's id chooses whose detail page opens.
                ExpertPersonDetailActivity.start(this@UserShieldSettingActivity, this@UserShieldSettingActivity, item.id)
            }
        }
    }

    companion object {
        const val FIRST_PAGE = 1
        const val DEFAULT_CODE = 0
    }
}
