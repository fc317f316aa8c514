/*
 * Shows a two-column grid of hot matches and opens a match's detail page when one is tapped.
 * initEventAndData sets up the toolbar and a MatchItemAdapter, then sends a request whose
 * callback, HomeHotMatchCallback, stores the parsed page in homePage and fills matchAdapter.
 * Because the callback dereferences matchAdapter, the adapter has to exist before the request goes
 * out.
 */
package cn.belrotec.score.module.home.model

import com.chad.library.adapter.base.BaseQuickAdapter
import app.home.adapter.MatchItemAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiClient
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.home.bean.HomePageWholeV2Bean
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity
import app.databinding.SimpleListBinding
import app.dialog2.ClickHandler
import com.chad.library.adapter.base.listener.OnItemClickListener
import net.ybsm.yqds.R
import app.net.OnSuccessAndFaultSub

/**
 * 热门赛事
 */
class HomeHotMatchActivity : RBaseActivity<SimpleListBinding>(), OnItemClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var homePage: HomePageWholeV2Bean? = null
    var matchAdapter: MatchItemAdapter? = null

    override fun initEventAndData(savedInstanceState: Bundle?) {
        toolBar.titleView.text = "热门赛事"
        toolBar.backView.setOnClickListener(ClickHandler(this))
        toolBar.rightView.visibility = View.GONE

        mBinding.recyclerView.layoutManager = GridLayoutManager(this,2)

        // The null check keeps an adapter that already exists if initEventAndData runs again.
        if (matchAdapter == null) {
            matchAdapter = MatchItemAdapter(R.layout.item_home_hot_page_match_item)
        }
        matchAdapter!!.setOnItemClickListener(this)
        mBinding.recyclerView.setAdapter(matchAdapter)
        // The request is sent only after matchAdapter is attached, since HomeHotMatchCallback
        // writes straight into it.
        ApiClient.getInstance().listCategories(OnSuccessAndFaultSub(HomeHotMatchCallback(this), this))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only clicks from matchAdapter are handled, and its items are cast to MatchBean.
        if (adapter === matchAdapter) {
            val match = adapter.getItem(position) as HomePageWholeV2Bean.MatchBean
            val matchId = match.id
            // Ids that are empty or the literal text "null" open nothing.
            if ("null" == matchId || TextUtils.isEmpty(matchId)) {
                return
            }
            MatchDetailActivity.startMatch(this, this, matchId, "-1")
        }
    }


    override fun getLayoutID(): Int {
        return R.layout.activity_home_hot_match
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }
}
