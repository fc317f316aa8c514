/*
 * Builds a four-page tab pager: three AIPredictionCommonFragment pages, given the "MARKETTYPE_TAB"
 * values "1", "2" and "3", and a WebFragment as the last page. initView adjusts the layout,
 * creates the adapter, binds the tab strip to it and then requests the rule. The order matters
 * because the tab binding and the rule callback both read the adapter set by initFragment. When
 * the rule response holds a new URL, the callback points the web page at it and reloads it.
 * onSwitchFragment moves the pager directly, or stores the index when there is no binding.
 */
package cn.belrotec.score.module.ai.model

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.api2.AiService
import app.databinding.TabPagerActivityBinding
import app.net.ApiClient
import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import app.prefs.PrefsHelper
import app.util.DisplayUtils
import app.web.WebFragment
import ui.page.BaseFragment
import ui.page.FragmentPageAdapter
import cn.belrotec.score.module.base.LoginSignBean
import net.ybsm.yqds.R
import org.json.JSONObject

class AICenterFragment : BaseFragment<TabPagerActivityBinding>() {
    /**
     * Tab titles matched to pager pages by index, so there must be one title for each of the four
     * pages built in initFragment.
     */
    private val stringTabList = arrayOf(
        "赛事推荐",
        "历史预测",
        "订阅须知",
        "预测说明"
    )
    /**
     * Tab selected when the tabs are first bound, defaulting to index 1, the second page;
     * onSwitchFragment writes it only when the pager is unavailable.
     */
    private var chooseSelect = 1
    override fun setFragmentLayoutRes(): Int {
        return R.layout.fragment_ai_center
    }

    /**
     * Sends the stored "LAST_SGIN" preference, or " " when none is stored, and uses the returned
     * "rule" string as the web page URL.
     */
    private fun getAiRuleRequest() {
        ApiClient.getInstance().subscribe(
            ApiClient.getInstance().createApi(AiService::class.java)
                .getRule(
                    PrefsHelper.get("LAST_SGIN", " ") as String
                ),
            OnSuccessAndFaultSub(object : ResponseCallback {
                override fun onSuccess(data: String?) {
                    // A null body leaves json null, and the check on the next line then skips the
                    // update.
                    val json = if (null == data) null else JSONObject(data)
                    if (json != null && json.has("rule")) {
                        val rule = json.getString("rule")
                        // Index 3 is the WebFragment added last in initFragment, so both casts
                        // depend on that page order.
                        val ttt = mBinding.viewPager.adapter as FragmentPageAdapter
                        val  b = ttt.getItem(3) as WebFragment
                        // Reloads only when the URL changes, so a repeated response with the same
                        // rule does not reload the page.
                        if (b.url != rule&& null != rule){
                            val w = LoginSignBean.WorldcupBean()
                            b.bean = w
                            w.setUrl(rule)
                            b.url = rule
                            b.reloadPage()
                        }

                    }
                }

                override fun onEnd() {

                }

                override fun onFault(errorMsg: String?): Boolean {
                    return false
                }
            }, requireContext())
        )
    }

    private fun initFragment() {
        val fragmentList: MutableList<BaseFragment<*>> = ArrayList()
        val fragment = AIPredictionCommonFragment()
        // A new Bundle for each page keeps each page's "MARKETTYPE_TAB" value separate.
        var bundle = Bundle()
        bundle.putString("MARKETTYPE_TAB", "1")
        fragment.arguments = bundle
        fragmentList.add(fragment)
        val fragment1 = AIPredictionCommonFragment()
        bundle = Bundle()
        bundle.putString("MARKETTYPE_TAB", "2")
        fragment1.arguments = bundle
        fragmentList.add(fragment1)
        val fragment2 = AIPredictionCommonFragment()
        bundle = Bundle()
        bundle.putString("MARKETTYPE_TAB", "3")
        fragment2.arguments = bundle
        fragmentList.add(fragment2)
        // The web page gets its URL later, from getAiRuleRequest.
        fragmentList.add(WebFragment(null,1))
        val pagerAdapter = FragmentPageAdapter(childFragmentManager, fragmentList)
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun initTabView() {
        // Needs the adapter from initFragment to be set first, because the titles are mapped onto
        // its pages.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, stringTabList)
        mBinding.tabLayout.setCurrentTab(chooseSelect)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast assumes the pager sits in a FrameLayout and throws otherwise.
        val lp = mBinding.viewPager.layoutParams as FrameLayout.LayoutParams
        lp.topMargin = DisplayUtils.dpToPx(requireContext(), 8)

        mBinding.imageView.visibility = View.GONE
        initFragment()

        initTabView()
        initListen()
        getAiRuleRequest()
    }

    /**
     * For example, calling onSwitchFragment(2) while page 0 is showing moves to page 2, and
     * calling it with the current index does nothing.
     */
    fun onSwitchFragment(chooseSelect: Int) {
        if (mBinding != null && mBinding.viewPager!=null){
            if (mBinding.viewPager.currentItem!= chooseSelect)
                mBinding.viewPager.currentItem = chooseSelect
        }else  {
             this.chooseSelect = chooseSelect
        }
    }

    private fun initListen() {}

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun registerMessageReceiver() {
    }

    override fun unRegisterMessageReceiver() {

    }

}
