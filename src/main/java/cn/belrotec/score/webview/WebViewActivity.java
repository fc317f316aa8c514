/*
 * Shows a web page in an AgentWeb container under a toolbar. Callers stage a URL, title and
 * optional ExtraBean through start or startWithExtra. initEventAndData reads them back, resolves
 * the final URL and finishes the activity when none is left; otherwise it builds the toolbar and
 * the web view. The page gets a WebJsInterface named "android" that reports back through this
 * activity's JsInterfaceListener methods, such as openPage. reloadWeb clears cookies and the disk
 * cache before reloading. onDestroy cancels pending reloads and tears down the web view.
 */
package cn.belrotec.score.webview;

import app.web.jsbridge.CustomWebSettings;
import app.web.jsbridge.JsInterfaceListener;
import app.web.jsbridge.WebJsInterface;

import app.util.ToastUtil;
import app.util.LogUtils;

import app.databinding.FrameRefreshBinding;

import app.prefs.PrefsHelper;
import app.cache.basket.UserInfoCache;
import filter.store.FilterLiveDataRegistry;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.ai.model.DispatchCallback;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.extend.HotExpertPlanActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.view.ShareCommentWindow;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;

import java.util.ArrayList;

import net.ybsm.yqds.R;

public class WebViewActivity extends RBaseActivity<FrameRefreshBinding> implements JsInterfaceListener {

    public AgentWeb agentWeb;
    /**
     * Page id handled by openPage that requires a logged-in user.
     */
    public static final int DEFAULT_INDEX = 0;
    public String url = "";
    /**
     * Fallback toolbar title, used when none is passed or the page reports an empty title.
     */
    public String title = "详情";
    public ExtraBean extraBean;


    @Override
    public int getLayoutID() {
        return R.layout.activity_webview;
    }


    /**
     * Delegates with an empty title and no extra bean.
     */
    public static void start(Context context ,Activity activity, String url) {
        LogUtils.writeLog("setUrl url:" + url);
        startWithExtra(context,activity,url,"",null);
    }
    /**
     * Values are staged under "url", "title" and "TAG_EXTRA_BEAN", then read back by
     * initEventAndData under the same keys; the bean is staged only when non-null.
     */
    public static void startWithExtra(Context context ,Activity activity, String url, String title,Object extraBean) {
        LogUtils.writeLog("setUrl url:" + url);
        putParmToNextPage("url", url);
        putParmToNextPage("title", title);
        if(extraBean!=null){
            putParmToNextPage("TAG_EXTRA_BEAN", extraBean);
        }
        toNextActivity(context, WebViewActivity.class,activity);
    }


    @Override
    public void onMatchParamsReady(String jsonStr) {

    }

    @Override
    public int setFragmentContainerResId() {
          return 0;
    }

    @Override
    public void openPage(int pageId) {
        // Id 0 logs in or reloads, id 1 opens HotExpertPlanActivity, ids 2 and 3 show a toast, and
        // any other id does nothing.
        switch (pageId) {
            case DEFAULT_INDEX:
                UserInfoCache data = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
                // With no user info, the login screen opens; otherwise the page reloads.
                if (data.userInfo == null) {
                    LoginActivity.startLogin(this, this,"0","", "");
                }else {
                    reloadWeb();
                }
                break;
            case 1:
                toNextActivity(this, HotExpertPlanActivity.class,this);
                break;
            case 2:
            case 3:
                ToastUtil.showShort("请返回到首页中打开");
                break;

        }
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        try {
            url = getStringFromPrePage("url");
            try {
                // A failed lookup or cast is swallowed and leaves extraBean null.
                extraBean = (ExtraBean) getValueFromPrePage("TAG_EXTRA_BEAN");
            } catch (Exception e) {
            }
            // The bean's href replaces the URL only when no URL was passed.
            if(TextUtils.isEmpty(url)&&extraBean!=null){
                url=extraBean.getHref();
            }
            // A URL ending in "sign=" gets the value stored under "LAST_SGIN" appended to it.
            if(url.endsWith("sign=")){
                String signStr= (String) PrefsHelper.get("LAST_SGIN"," ");
                url=url+signStr;
            }
            LogUtils.writeLog("getUrl url:" + url);
            title = getStringFromPrePage("title");
            // With no URL, the activity closes before the toolbar or web view is built.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            if (TextUtils.isEmpty(title)) {
                title = "详情";
            }
            initToolBar();
            initAgentWeb();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initToolBar() {

        getToolBar().titleView.setText(title);
        // The share button shows only when the bean has WxShare data, so its click handler runs
        // only with a non-null extraBean.
        getToolBar().rightView.setVisibility(extraBean!=null&&extraBean.getWxShare()!=null?View.VISIBLE:View.GONE);
        getToolBar().rightView.setText("");
        getToolBar().backView.setOnClickListener(v -> finish());
        getToolBar().rightView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.broadcast_pic2,0);
        getToolBar().rightView.setOnClickListener(v -> {
            String icon = "";
            String theTitle = "";
            String desc = "";
            String url = "";
            if (extraBean.getWxShare() != null) {
                icon = extraBean.getWxShare().getIcon();
                theTitle = extraBean.getWxShare().getTitle();
                desc = extraBean.getWxShare().getDesc();
                url = extraBean.getWxShare().getInvite_url();
            }
            ShareCommentWindow.showWithThumb(theTitle, desc,  url, null,icon);
        });
    }

    public Handler handler;

    public WebViewActivity() {
        new ArrayList<>();
        // Bound to the main looper so the delayed reload in reloadWeb runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 初始化AgentWeb
     */
    public final void initAgentWeb() {
        // The AgentWeb is built and loads url only once, but the JS object below is added on every
        // call.
        if (agentWeb == null) {
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent((android.view.ViewGroup) mBinding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .setWebChromeClient(new WebChromeClient() {
                        @Override
                        public void onReceivedTitle(WebView view, String t) {
                            super.onReceivedTitle(view, t);
                            String finalT;
                            if (TextUtils.isEmpty(t)) {
                                finalT = title;
                            } else {
                                finalT = t;
                            }
                            getToolBar().titleView.setText(finalT);


                        }
                    })
                    .setAgentWebWebSettings(new CustomWebSettings())
                    .createAgentWeb()
                    .ready()
                    .go(url);
        }
        // Exposes WebJsInterface to page scripts as "android", with this activity as both context
        // and listener.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new WebJsInterface(this,this,null));

    }
    /**
     * 刷新WebView
     */
    public final void reloadWeb() {
        if (agentWeb == null) {
            return;
        }

        // The current URL is read before loading stops, so it can be compared with url below.
        String fristUrl = agentWeb.getWebCreator().getWebView().getUrl();
        agentWeb.getUrlLoader().stopLoading();

        // Cookies and the disk cache are cleared before the reload.
        AgentWebConfig.removeAllCookies();
        AgentWebConfig.clearDiskCache(this);

        if (handler == null) {
            return;
        }
        // When the web view already shows url, it reloads in place. Otherwise it loads url and
        // reloads again 150 ms later on the handler.
        if (fristUrl != null && fristUrl.equals(url)) {
            agentWeb.getWebCreator().getWebView().reload();
        } else {
            agentWeb.getUrlLoader().loadUrl(url);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    agentWeb.getWebCreator().getWebView().reload();
                }
            }, 150);
        }
    }
    @Override
    public void createObserve() {
        super.createObserve();
        // Tied to this activity's lifecycle, so updates stop once it is destroyed.
        FilterLiveDataRegistry.INSTANCE.getLiveData("USERLOGINSTATE", Boolean.class).observe(this, new DispatchCallback(this));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled so reloadWeb does nothing once destroyed; a delayed reload still pending is
        // removed first.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if(agentWeb!=null){
            // The web view's lifecycle is ended before the reference is dropped.
            agentWeb.getWebLifeCycle().onDestroy();
            agentWeb=null;
        }
    }

}
