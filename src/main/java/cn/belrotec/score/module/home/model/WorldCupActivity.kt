/*
 * Hosts an AgentWeb web view inside a pull-to-refresh layout and loads a URL that initEventAndData
 * picks from the previous page, the app config, or the default in currentUrl. The web chrome
 * client copies each page title into both title views. Login-state and app-type live data are
 * routed to WorldCupObserver. openPage with index 0 either sends the user to login or reloads the
 * page through refreshWebPage. The web view exists only after initEventAndData, so refreshWebPage,
 * the refresh decider and onDestroy each check agentWeb for null first.
 */
package cn.belrotec.score.module.home.model

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout

import app.ui.listeners.ReloadRunnable
import app.web.jsbridge.CustomWebSettings
import app.web.jsbridge.JsInterfaceListener
import app.web.jsbridge.WebJsInterface
import app.databinding.RefreshContentBinding
import app.listeners2.ShareClickListener
import app.listeners2.TaggedCallback
import app.listeners2.WorldCupObserver
import app.util.AppConfigCache
import app.dialog2.ClickHandler
import app.cache.basket.UserInfoCache
import filter.store.FilterLiveDataRegistry
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider

import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.mine.model.login.LoginActivity

import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient

import net.ybsm.yqds.R

class WorldCupActivity : RBaseActivity<RefreshContentBinding>(), JsInterfaceListener {

    @JvmField var loginPending = false;
    override fun setFragmentContainerResId(): Int {
        return 0
    }

    /**
     * Only DEFAULT_INDEX is handled, and other indexes do nothing. With no cached user info, login
     * starts with this activity as both context and previous page. Otherwise the web page is
     * refreshed.
     */
    override fun openPage(index: Int) {
        if (index == DEFAULT_INDEX) {
            var userInfo = getBaseData("user_infoData", UserInfoCache::class.java).userInfo;
            if (userInfo == null) {
                LoginActivity.startLogin(
                    this,
                    this,
                    "0",
                    "",
                    ""
                )
            }else{
                refreshWebPage()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0;
        @JvmStatic
        fun start(context: Context, preActivity: Activity) {
            // An empty URLSTRING counts as absent in initEventAndData, so pages opened this way
            // fall back to the config URL or the default.
            RBaseActivity.putParmToNextPage(
                "URLSTRING",
                ""
            )
            RBaseActivity.toNextActivity(context, WorldCupActivity::class.java, preActivity)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_world_cup
    }

    /**
     * Set in initEventAndData when there is neither a passed URL nor a world cup config, in which
     * case currentUrl keeps its default.
     */
    @JvmField var noPresetUrl = false;
    var agentWeb: AgentWeb? = null

    /**
     * Bound to the main looper, so the delayed ReloadRunnable runs on the UI thread.
     */
    val handler: Handler? = Handler(Looper.getMainLooper())
    @JvmField var currentUrl = "https://worldcup.example/Guess/kicks_app.html?v=220927"

    /**
     * The shown URL is read before loading stops, and cookies and disk cache are cleared before
     * anything loads again. A view showing another page or none gets currentUrl loaded and a
     * ReloadRunnable posted 150 ms later. A view already on currentUrl only reloads.
     */
    fun refreshWebPage() {
        val url =  agentWeb?.webCreator?.webView?.url
        if(agentWeb == null) return ;
        agentWeb!!.urlLoader.stopLoading();

        AgentWebConfig.removeAllCookies()
        AgentWebConfig.clearDiskCache(this)

        this.let {
            handler?.let {
                if(url == null || url != currentUrl){
                    agentWeb?.urlLoader?.loadUrl(currentUrl);
                    it.postDelayed(ReloadRunnable(this), 150)
                }else{
                    agentWeb?.webCreator?.webView?.reload()
                }
            }
        }
    }
    /**
     * The image view, which carries the share click listener, is visible only when
     * BaseApplication.isVip is false.
     */
    fun updateBannerVisibility() {
        if(!BaseApplication.isVip){
            mBinding.imageView.visibility = View.VISIBLE
        }else{
            mBinding.imageView.visibility = View.GONE
        }
    }
    override fun createObserve() {
        super.createObserve()
        // Both keys feed the same observer type, told apart by the second argument: 0 for login
        // state, 1 for app type.
        FilterLiveDataRegistry.getLiveData(
            "USERLOGINSTATE",
            Boolean::class.java
        ).observe(this, WorldCupObserver(this, 0)
        )

        FilterLiveDataRegistry.getLiveData(
            "APPTYPE",
            Boolean::class.java
        ).observe(this, WorldCupObserver(this, 1)
        )
    }


    override fun onMatchParamsReady(params: String) {

    }

    override fun initEventAndData(bundle: Bundle?) {

        toolBar.backView.setOnClickListener(ClickHandler(this))
        toolBar.rightView.visibility = View.GONE;
        mBinding.headerLayout.visibility = View.GONE;
        val urlString = getStringFromPrePage(
            "URLSTRING"
        )

        // Order of choice: a non-empty passed URL, then the config URL when a config exists, and
        // otherwise the default currentUrl with noPresetUrl set to true.
        if (!TextUtils.isEmpty(urlString)) {
            currentUrl = urlString
        } else {
            if (AppConfigCache.getInstance().worldcupConfig != null) {
                currentUrl = AppConfigCache.getInstance().worldcupConfig.url
            }else{
                noPresetUrl = true
            }
        }
        mBinding.imageView.setOnClickListener(ShareClickListener.SHARE)
        mBinding.refreshLayout.setScrollBoundaryDecider(object : ScrollBoundaryDecider {
            // Pull-to-refresh only when the page is scrolled to the top
            override fun canRefresh(content: View): Boolean {
                // Returns false until agentWeb exists, so a pull before the web view is built
                // cannot trigger a refresh.
                return if (null != agentWeb) {
                    agentWeb!!.webCreator.webView.scrollY <=0
                } else {
                    false
                }
            }
            override fun canLoadMore(content: View): Boolean {
                // Loading more is always disabled.
                return false;
            }
        })
        mBinding.refreshLayout.mRefreshListener = TaggedCallback(this)

        // The null check keeps a repeated call from building a second AgentWeb in the same frame
        // layout.
        if (agentWeb == null) {
                agentWeb = AgentWeb.with(this)

                    .setAgentWebParent(
                        mBinding.frameLayout,
                        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                    )
                    .useDefaultIndicator()
                    .setWebChromeClient(object : WebChromeClient() {
                        override fun onReceivedTitle(
                            view: WebView?,
                            title: String?
                        ) {
                            super.onReceivedTitle(view, title)
                            // A null title becomes an empty string, so both title views are
                            // cleared rather than keeping the previous page's title.
                            val title = title ?: ""
                            mBinding.titleText.text = title;
                            toolBar.titleView.text = title;
                        }
                    })
                    .setAgentWebWebSettings(CustomWebSettings())
                    .createAgentWeb()
                    .ready()
                    .go(currentUrl)

        }

        // Exposes WebJsInterface to page scripts as "android", with this activity passed as both
        // its host and its JsInterfaceListener.
        agentWeb!!.jsInterfaceHolder.addJavaObject("android", WebJsInterface(this, this))

        updateBannerVisibility()
    }

    override fun onDestroy() {
        // The web lifecycle is destroyed only if agentWeb was created, and before super.onDestroy
        // runs.
        if (null != agentWeb) {
            agentWeb!!.webLifeCycle.onDestroy()
        }

        super.onDestroy()
    }

}
