/*
 * Shows a list of experts in a vertical list whose rows have a buy button, and decides where a buy
 * click leads. renderView sets up the list, the adapter and a hidden empty view, and it must run
 * before any click arrives because both fields are lateinit. A buy click reads the cached user
 * info: if there is no user or no phone, the login screen opens, otherwise the member screen
 * opens. onDataSetChanged casts the parent page's parameter to ExperDristationBean.
 */
package app.expert.distribute

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.basket.UserInfoCache
import app.dialog2.ClickHandler
import app.expert.adapter.LiveZqExpertAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import expertbean.ExperDristationBean
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.module.mine.model.login.LoginActivity
import net.ybsm.yqds.R
import ui.page.BasePage

class ExpertDistributeView(context:Context) : BasePage(context), OnItemChildClickListener {
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var expertDistributeAdapter: LiveZqExpertAdapter
    companion object {
        const val TYPE_NONE = 0
    }
    override fun registerMessageReceiver() {
    }

    override fun unRegisterMessageReceiver() {
    }

    override fun loadViewLayout() {
        setUiContentView(R.layout.layout_drstribute_top)
    }

    override fun renderView() {
        mRecyclerView = findViewById(R.id.rv_list)
        mRecyclerView.isFocusable = false
        mRecyclerView.layoutManager = LinearLayoutManager(context)

        mRecyclerView.layoutManager = LinearLayoutManager(context)
        expertDistributeAdapter = LiveZqExpertAdapter()
        // The adapter only reports child clicks for view ids registered here, so onItemChildClick
        // sees tv_buy only because of this call.
        expertDistributeAdapter.addChildClickViewIds(R.id.tv_buy)
        expertDistributeAdapter.setOnItemChildClickListener(this)
        mRecyclerView.adapter = expertDistributeAdapter
        expertDistributeAdapter.setEmptyView(R.layout.live_zq_zj_zjfafb_empter)
        // The empty layout is nullable, so neither the click handler nor the hiding below runs if
        // the adapter did not create it.
        expertDistributeAdapter.emptyLayout?.setOnClickListener(ClickHandler(this))
        // the empty view starts hidden
        expertDistributeAdapter.emptyLayout?.visibility = View.GONE
    }

    override fun initData() {
    }

    override fun onDataSetChanged() {
        if (getObjectParame() != null) {
            //获得父页面参数
            val expertBean = getObjectParame() as ExperDristationBean
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks are handled only when they come from this page's own adapter instance, compared
        // by identity.
        if (adapter === expertDistributeAdapter) {
            when (view.getId()) {
                R.id.tv_buy -> {
                    //点击购买
                    val data =
                        getBaseData("user_infoData", UserInfoCache::class.java).userInfo
                    // A user counts as signed in only when cached info exists and its phone is
                    // non-empty, so a user with a blank phone is also sent to login.
                    if (null == data || TextUtils.isEmpty(data.phone)) {
                        // Both branches cast the page's context to Activity, so this page must be
                        // hosted in an Activity or the cast throws.
                        LoginActivity.startLogin(context,context as Activity,"0","","")
                    } else {
                        UserMemberActivity.start(context,context as Activity)
                    }
                }

            }
        }
    }
}
