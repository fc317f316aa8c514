/*
 * Shows, in an AgentWeb view, the URL passed in by the previous page, and registers a JavaScript
 * bridge object that uses this activity as its listener. Through that listener the page can call
 * openPage, which logs in, reloads or navigates, and onMatchParamsReady, which returns four
 * strings to the caller with result code 100 and closes the screen. The toolbar title comes from
 * the page title, falling back to the passed title or a default. reloadWebView clears cookies and
 * the disk cache before reloading, and onDestroy drops pending reloads and tears down the web
 * view.
 */
package cn.belrotec.score.module.expert.model.plan;

import app.util.ToastUtil;

import app.databinding.FrameRefreshBinding;

import app.util.JsonParser;
import app.util.LogUtils;

import app.prefs.SharedPrefs;

import app.web.jsbridge.CustomWebSettings;
import app.web.jsbridge.JsInterfaceListener;
import app.web.jsbridge.WebJsInterface;

import app.cache.basket.UserInfoCache;

import filter.store.FilterLiveDataRegistry;

import com.google.gson.reflect.TypeToken;

import cn.belrotec.score.module.ai.model.DispatchCallback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.extend.HotExpertPlanActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class BonusOptiWebActivity extends RBaseActivity<FrameRefreshBinding> implements JsInterfaceListener {
    @Override
    public int getLayoutID() {
        return R.layout.activity_webview;
    }

    public static final int DEFAULT_WEB_INDEX = 0;

    public AgentWeb agentWeb;

    /**
     * Address to load; a screen with an empty URL closes itself during setup.
     */
    public String url = "";

    public String helpUrl = "";

    /**
     * Fallback title, used when neither the caller nor the page supplies one.
     */
    public String title = "详情";

    private List<String> menuitems = new ArrayList<>();

    /**
     * Main-thread handler for the delayed reload; its callbacks are cleared in onDestroy.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Passed on to the JavaScript bridge object; stays null if the extra cannot be read.
     */
    public String extraBean;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        try {
            url = getStringFromPrePage("url");
            helpUrl = getStringFromPrePage("TAG_HELP_URL");
            // Has its own try, so a missing extra does not stop the rest of setup.
            try {
                extraBean = getStringFromPrePage("TAG_EXTRA_BEAN");

            } catch (Exception e) {
            }
            // A URL ending in sign= gets the stored value appended, completing the parameter
            // before the page loads.
            if (url.endsWith("sign=")) {
                String value = (String) SharedPrefs.get("LAST_SGIN", " ");
                url = url + value;
            }
            LogUtils.writeLog("getUrl url:" + url);
            title = getStringFromPrePage("title");
            // An empty URL closes the screen before the toolbar and web view are built.
            if (TextUtils.isEmpty(url)) {
                BonusOptiWebActivity.this.finish();
                return;
            }

            if (TextUtils.isEmpty(title)) {
                title = "详情";
            }

            initToolBar();
            initWebView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initToolBar() {
        getToolBar().titleView.setText(title);
        getToolBar().rightView.setText("");
        getToolBar().backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right toolbar button shows an icon and opens the help page only when helpUrl is
        // non-empty.
        getToolBar().rightView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plan_pic15, 0);
        getToolBar().rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(helpUrl)) {
                    UserUniversityDetailActivity.open(BonusOptiWebActivity.this, BonusOptiWebActivity.this, helpUrl, title, "");
                }
            }
        });
    }

    public final void initWebView() {

        // The web view is built only once, fills the binding's root view, and starts loading url
        // right away.
        if (agentWeb == null) {
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent((android.view.ViewGroup) mBinding.getRoot(),
                            new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT
                            ))
                    .useDefaultIndicator()
                    .setWebChromeClient(new com.just.agentweb.WebChromeClient() {
                        @Override
                        public void onReceivedTitle(WebView view, String title) {
                            super.onReceivedTitle(view, title);
                            // Pages with an empty title keep the title passed by the caller.
                            String titleStr = TextUtils.isEmpty(title) ? BonusOptiWebActivity.this.title : title;
                            getToolBar().titleView.setText(titleStr);
                        }
                    })
                    .setAgentWebWebSettings(new CustomWebSettings())
                    .createAgentWeb()
                    .ready()
                    .go(url);
        }

        // The bridge object is registered under the name android, with this activity as its
        // listener and extraBean as its data.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new WebJsInterface(this, this, extraBean));


    }

    public final void reloadWebView() {
        if (agentWeb == null) {
            return;
        }
        // The current address is read before loading stops and the caches are cleared, so the
        // branch below can compare it with url.
        String currentUrl = agentWeb.getWebCreator().getWebView().getUrl();
        agentWeb.getUrlLoader().stopLoading();
        AgentWebConfig.removeAllCookies();
        AgentWebConfig.clearDiskCache(this);
        if (handler != null) {

            // If the view already shows url, a plain reload is enough. Otherwise url is loaded and
            // then reloaded again 150 ms later on the main thread.
            if (currentUrl != null && currentUrl.equals(url)) {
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending delayed reload, so it cannot run after agentWeb is set to null below.
        handler.removeCallbacksAndMessages(null);

        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
            agentWeb = null;
        }
    }

    @Override
    public void openPage(int pageIndex) {
        UserInfoCache userBean;
        switch (pageIndex) {
            case 0:
                userBean = getBaseData("user_infoData", UserInfoCache.class);
                if (userBean.userInfo == null) {
                    LoginActivity.startLogin(this, this, "0", "", "");
                } else {
                    reloadWebView();
                }
                break;
            case 1:
                BonusOptiWebActivity.this.toNextActivity(this, HotExpertPlanActivity.class, this);
                break;
            case 2:
            case 3:
                ToastUtil.showShort("请返回到首页中打开");
                break;
            default:
                break;
        }
    }

    @Override
    public void onMatchParamsReady(String json) {
        // The JSON must be an array of at least four strings, read as list, count, max and min in
        // that order. For example, ["a","2","10","1"] returns "10" as ROPE_CHOOSE_MAX.
        List<String> params = (List<String>) JsonParser.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        if (params == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("ROPE_CHOOSE_LIST", params.get(0));
        intent.putExtra("ROPE_CHOOSE_ZHUSHU", params.get(1));
        intent.putExtra("ROPE_CHOOSE_MAX", params.get(2));
        intent.putExtra("ROPE_CHOOSE_MIN", params.get(3));
        // The caller receives result code 100 along with the four extras, and then this screen
        // closes.
        setResult(100, intent);
        finish();
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void createObserve() {
        super.createObserve();
        // Changes in login state are passed to a DispatchCallback bound to this activity, for as
        // long as it is alive.
        FilterLiveDataRegistry.INSTANCE.
                getLiveData("USERLOGINSTATE",
                        Boolean.class).observe(this, new DispatchCallback(this));
    }
}
