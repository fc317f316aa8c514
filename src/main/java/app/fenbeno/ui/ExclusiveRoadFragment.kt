/*
 * Hosts a web page inside a fragment and reloads it when the page address or the user's info
 * changes. initView builds the AgentWeb view once and loads currentUrl, and updateUrl may set
 * currentUrl before or after that. reloadPage clears cookies and the disk cache before loading.
 * The shared needsReload flag links the parts: UserInfoReceiver sets it on user or member info
 * messages, a received page title clears it, and onRepeatVisible reloads only while it is set.
 */
package app.fenbeno.ui

import filter.BaseFilter

import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.FrameLayout
import ui.page.BaseFragment
import cn.belrotec.score.module.ai.model.DispatchCallback
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity
import cn.belrotec.score.widget.NestedScrollWebView
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import app.databinding.FragmentExclusiveRoadBinding
import app.web.jsbridge.CustomWebSettings
import app.web.jsbridge.JsInterfaceListener
import app.web.jsbridge.WebJsInterface
import app.ui.listeners.ReloadRunnable
import message.MessageCenter
import net.ybsm.yqds.R
import filter.store.FilterLiveDataRegistry

class ExclusiveRoadFragment : BaseFragment<FragmentExclusiveRoadBinding>(),
    JsInterfaceListener {

    var agentWeb: AgentWeb? = null
    var matchId: String? = null
    val handler = Handler(Looper.getMainLooper())

    var currentUrl = ""

    /**
     * Checks the context's type but casts containerActivity, so both must refer to the same
     * MatchDetailActivity for the cast to succeed.
     */
    fun openMatchDetail() {
        if (requireContext() is MatchDetailActivity) {
            (containerActivity as MatchDetailActivity).onAppBarOffsetChanged(flags)
        }
    }

    /**
     * If the binding does not exist yet, the url is only stored, and initView loads it later. An
     * empty url shows the relativeItem layout and keeps the current page.
     */
    fun updateUrl(url: String) {
        if (mBinding == null) {
            currentUrl = url;
            return;
        }
        if (TextUtils.isEmpty(url)) {
            mBinding!!.relativeItem.relativeLayout.visibility = View.VISIBLE;
            return
        }
        mBinding!!.relativeItem.relativeLayout.visibility = View.GONE;
        // Reloads only on a real change: currentUrl "a" with url "a" does nothing, while url "b"
        // stores "b" and reloads.
        if (TextUtils.isEmpty(currentUrl) ||
            currentUrl != url
        ) {
            this.currentUrl = url;
            reloadPage();
        }
    }


    override fun createObserve() {
        super.createObserve()
        FilterLiveDataRegistry.getLiveData("REFREPAYMEMBER", Boolean::class.java)
            .observe(viewLifecycleOwner, DispatchCallback(this))
    }

    /**
     * currentUrl keeps any value set earlier by updateUrl unless the match id qualifies. The
     * AgentWeb instance is built only while agentWeb is null.
     */
    override fun initView(savedInstanceState: Bundle?) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID")
        if (!TextUtils.isEmpty(matchId)) {
            if (TextUtils.isDigitsOnly(matchId)) {
                // Only this match id has a dedicated page
                if (("2237105" == matchId)) {
                    currentUrl = "https://match-web.example/Wap/djpl_app.html?id=$matchId"
                }
            }
        }
        mBinding!!.relativeItem.relativeLayout.visibility = View.GONE;
        if (agentWeb == null) {
            val webView = NestedScrollWebView(requireContext())
            agentWeb = AgentWeb.with(this)
                .setAgentWebParent(
                    mBinding!!.frameLayout,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
                .closeIndicator()
                .setWebView(webView)
                .setWebChromeClient(object : WebChromeClient() {
                    override fun onReceivedTitle(view: WebView?, title: String?) {
                        super.onReceivedTitle(view, title)
                        // Receiving a title marks the page as loaded, so needsReload is cleared
                        // and onRepeatVisible will not reload until a message sets it again.
                        flags = 3
                        openMatchDetail()
                        needsReload = false
                    }
                })
                .setWebViewClient(object : WebViewClient() {
                    override fun onReceivedSslError(
                        view: WebView?,
                        handler: SslErrorHandler?,
                        error: SslError?
                    ) {
                        // Any SSL error cancels the request instead of proceeding.
                        handler?.cancel()
                    }
                })
                .setAgentWebWebSettings(CustomWebSettings())
                .createAgentWeb()
                .ready()
                .go(currentUrl)
        }

        // Runs on every initView, even when agentWeb already existed, and exposes WebJsInterface
        // to page scripts under the name "android".
        agentWeb!!.jsInterfaceHolder.addJavaObject(
            "android",
            WebJsInterface(requireActivity(), this, matchId)
        )

        if (TextUtils.isEmpty(currentUrl)) {
            mBinding!!.relativeItem.relativeLayout.visibility = View.VISIBLE;
        } else {
            mBinding!!.relativeItem.relativeLayout.visibility = View.GONE;
        }
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    /**
     * Reloads only if a user or member info message arrived since the last page title.
     */
    override fun onRepeatVisible() {
        Log.d(TAG, "onRepeatVisible: ")
        super.onRepeatVisible()
        if (needsReload) {
            reloadPage()
        }
        openMatchDetail()
    }

    override fun openPage(page: Int) {}
    override fun onMatchParamsReady(json: String) {}

    /**
     * Must be paired with unRegisterMessageReceiver using the same key and receiver instance.
     */
    override fun registerMessageReceiver() {
        MessageCenter
            .getInstance()
            .register(
                "matchmain",
                messageReceiver
            )
    }

    val messageReceiver: UserInfoReceiver = UserInfoReceiver()

    override fun unRegisterMessageReceiver() {
        MessageCenter
            .getInstance()
            .unregister(
                "matchmain",
                messageReceiver
            )
    }

    override fun setFragmentLayoutRes(): Int {
        return R.layout.fragment_exclusive_road
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    /**
     * Nested, not inner, so it can reach only the companion flag and not this fragment's web view.
     */
    class UserInfoReceiver : BaseFilter() {
        override fun onUpdateUserInfo() {
            needsReload = true
        }

        override fun onRequestMemberInfo() {
            needsReload = true
        }
    }

    /**
     * Does nothing before initView has created agentWeb. Cookies and the disk cache are cleared
     * before either branch runs.
     */
    fun reloadPage() {
        agentWeb ?: return
        val currentWebUrl: String? = agentWeb!!.webCreator.webView.url
        agentWeb!!.urlLoader.stopLoading()
        AgentWebConfig.removeAllCookies()
        AgentWebConfig.clearDiskCache(context)
        if (handler != null) {
            // Example: if the view shows A and currentUrl is B, it loads B and posts
            // ReloadRunnable after 150 ms. If the view already shows B, it just reloads in place.
            if (currentWebUrl == null || currentWebUrl != currentUrl) {
                agentWeb!!.urlLoader.loadUrl(currentUrl)
                handler.postDelayed(ReloadRunnable(this), 150)
            } else {
                agentWeb!!.webCreator.webView.reload()
            }
        }
    }

    companion object {
        /**
         * Shared by every instance and starts true. It is set by UserInfoReceiver and cleared by
         * onReceivedTitle.
         */
        @JvmField
        var needsReload: Boolean = true
    }
}
