/*
 * Shows a web page inside a pull-to-refresh layout and bridges it to native navigation and login.
 * The URL comes from the bean passed to the constructor, else from the cached app config, else
 * from the default held in url. Pull-to-refresh is allowed only while the page is scrolled to the
 * top. reloadPage clears cookies and the disk cache before reloading, and openPage maps an index
 * to either a login check or a tab switch in MainActivity.
 */
package app.worldcup

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout

import app.cache.basket.UserInfoCache
import app.databinding.RefreshContentBinding
import filter.store.FilterLiveDataRegistry
import app.listeners2.ShareClickListener
import app.listeners2.TaggedCallback
import app.ui.listeners.ReloadRunnable
import app.util.AppConfigCache
import app.util.DisplayUtils
import app.web.jsbridge.CustomWebSettings
import app.web.jsbridge.JsInterfaceListener
import app.web.jsbridge.WebJsInterface

import cn.belrotec.score.module.MainActivity
import cn.belrotec.score.module.ai.model.DispatchCallback
import cn.belrotec.score.module.base.LoginSignBean
import cn.belrotec.score.module.mine.model.login.LoginActivity

import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient

import java.util.Objects

import net.ybsm.yqds.R

import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider

import ui.page.BaseFragment

class WorldCupFragment : BaseFragment<RefreshContentBinding>, JsInterfaceListener {
    /**
     * When this is non-null, initView hides the header and divider and takes the URL from it.
     */
    @JvmField var entryData: LoginSignBean.WorldcupBean? = null
    /**
     * Set to true only when neither the bean nor the config supplies a URL.
     */
    @JvmField var needLoadWorldCup = false
    /** Last and current login state seen by DispatchCallback; a change reloads the page. */
    @JvmField var lastValue: Boolean? = null
    @JvmField var currentValue: Boolean? = null

    var agentWeb: AgentWeb? = null
    private var isLoaded = false
    /**
     * Flips on every onRepeatVisible call, so the user-info check there runs on the 1st, 3rd, 5th
     * call and so on.
     */
    private var repeatVisibleToggle = false
    /**
     * Bound to the main looper so that ReloadRunnable runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Used only when neither the constructor bean nor the cached config supplies a URL.
     * needLoadWorldCup then becomes true.
     */
    @JvmField var url = "https://worldcup.example/Guess/wcup_app.html?v=220927"

    /**
     * The generated no-argument constructor leaves entryData null, so the cached config is used
     * instead.
     */
    @JvmOverloads
    constructor(bean: LoginSignBean.WorldcupBean? = null) {
        entryData = bean
    }

    override fun createObserve() {
        super.createObserve()
        //登陆状态
        val liveData = FilterLiveDataRegistry.getLiveData("USERLOGINSTATE", Boolean::class.java)
        // The observer is tied to viewLifecycleOwner, so it stops receiving login-state changes
        // once the view is destroyed.
        liveData.observe(viewLifecycleOwner, DispatchCallback(this))
    }

    override fun initView(bundle: Bundle?) {
        if (entryData != null) {
            mBinding.dividerView.visibility = View.GONE
            mBinding.headerLayout.visibility = View.GONE
        }
        // The constructor bean takes priority over the cached config; the default url stays in
        // place only if both are null.
        var bean = entryData
        if (bean == null) bean = AppConfigCache.getInstance().worldcupConfig
        if (bean != null) {
            url = bean.url
        } else {
            needLoadWorldCup = true
        }
        // Sharing depends only on the cached config's wx_share, even when a constructor bean is
        // given.
        if (AppConfigCache.getInstance().worldcupConfig != null && AppConfigCache.getInstance().worldcupConfig.wx_share != null) {
            mBinding.imageView.visibility = View.VISIBLE
        } else {
            mBinding.imageView.visibility = View.GONE
        }
        mBinding.imageView.setOnClickListener(ShareClickListener.SHARE)
        //下拉刷新回调
        mBinding.refreshLayout.mRefreshListener = TaggedCallback(this)
        //网页滚动到顶部时才允许下拉刷新
        mBinding.refreshLayout.setScrollBoundaryDecider(object : ScrollBoundaryDecider {
            // If agentWeb is not built yet this returns false; a page scrolled to scrollY 120 also
            // returns false, so the pull goes to the page.
            override fun canRefresh(content: View): Boolean {
                val web = agentWeb
                return web != null && web.getWebCreator()
                    .getWebView().getScrollY() <= 0
            }

            override fun canLoadMore(content: View): Boolean {
                return false
            }
        })
        // The AgentWeb instance is created once per fragment and immediately starts loading the
        // chosen url.
        if (agentWeb == null) {
            agentWeb = AgentWeb.with(this)
                .setAgentWebParent(
                    mBinding.frameLayout,
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                )
                .useDefaultIndicator()
                .setWebChromeClient(object : WebChromeClient() {
                    override fun onReceivedTitle(view: WebView?, title: String?) {
                        super.onReceivedTitle(view, title)
                        // Falls back to a fixed title when the page reports none.
                        val t = title ?: "世界杯"
                        mBinding.titleText.setText(t)
                    }
                })
                .setAgentWebWebSettings(CustomWebSettings())
                .createAgentWeb()
                .ready()
                .go(url)
        }
        //h5 交互
        agentWeb!!.getJsInterfaceHolder()
            .addJavaObject("android", WebJsInterface(requireActivity(), this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //填充顶部状态栏
        mBinding.dividerView.setLayoutParams(
            LinearLayout.LayoutParams(
                -1,
                DisplayUtils.getStatusBarHeight(getActivity())
            )
        )
    }

    override fun onDestroy() {
        val web = agentWeb
        // The web view is torn down before the fragment's own destroy runs.
        if (web != null) web.getWebLifeCycle()
            .onDestroy()
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding pauses the web view and showing resumes it, since hide and show do not trigger
        // the fragment's own pause or resume.
        if (hidden) {
            val web = agentWeb
            if (web != null) web.getWebCreator()
                .getWebView().onPause()
        } else {
            val web = agentWeb
            if (web != null) web.getWebCreator()
                .getWebView().onResume()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRepeatVisible() {
        super.onRepeatVisible()
        if (!repeatVisibleToggle) {
            Objects.requireNonNull(getBaseData("user_infoData", UserInfoCache::class.java))
        }
        repeatVisibleToggle = !repeatVisibleToggle
    }

    override fun onResume() {
        super.onResume()
    }

    fun reloadPage() {
        // Does nothing until the web view has been created in initView.
        if (agentWeb == null) return
        //刷新页面
        val pageUrl: String? = agentWeb!!.getWebCreator()
            .getWebView().getUrl()
        // Any in-flight load is stopped before cookies and the disk cache are cleared, so the
        // fresh load starts without old session data.
        agentWeb!!.getUrlLoader().stopLoading()
        AgentWebConfig.removeAllCookies()
        AgentWebConfig.clearDiskCache(getContext())
        if (handler != null) {
            // If the current page is not the configured url, for example after navigating inside
            // the page, the configured url is loaded and ReloadRunnable is posted 150 ms later;
            // otherwise the current page is reloaded in place.
            if (null == pageUrl || pageUrl != url) {
                agentWeb!!.getUrlLoader().loadUrl(url)
                handler.postDelayed(ReloadRunnable(this), 150)
            } else {
                agentWeb!!.getWebCreator().getWebView().reload()
            }
        }
    }

    override fun onMatchParamsReady(matchParams: String) {
    }

    override fun registerMessageReceiver() {}
    override fun unRegisterMessageReceiver() {}
    override fun setFragmentLayoutRes(): Int {
        return R.layout.fragment_world_cup
    }
    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun openPage(index: Int) {
        // Indices 1, 2, 3 and 5 switch MainActivity's fragment; 4 and any other value do nothing.
        when (index) {
            0 -> {
                val isLogin: Boolean
                val baseData =
                    getBaseData<UserInfoCache>("user_infoData", UserInfoCache::class.java)
                val user_infoData = baseData.userInfo
                // A user counts as logged in only with a cached userInfo whose phone is non-empty;
                // otherwise the login screen is opened instead of reloading.
                if (null == user_infoData || TextUtils.isEmpty(user_infoData.phone)) {
                    isLogin = false
                } else {
                    isLogin = true
                }
                if (isLogin) {
                    reloadPage()
                } else {
                    LoginActivity.startLogin(
                        requireContext(),
                        requireActivity(), "0", "", ""
                    )
                }
            }

            1 -> {
                (requireActivity() as MainActivity).switchFragment(3, 0, 2)
            }

            2 -> {
                (requireActivity() as MainActivity).switchFragment(3, 4, 1)
            }

            3 -> {
                (requireActivity() as MainActivity).switchFragment(3, 3, 1)
            }

            5 -> {
                (requireActivity() as MainActivity).switchFragment(3, 3, 3)
            }
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
        /**
         * Declared in the companion, so it is shared by every instance and visible to Java as a
         * static field.
         */
        @JvmField var sState = 0
    }
}
