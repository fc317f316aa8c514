/*
 * Shows a guessing page in a WebView. Its address comes from startWithUrl as a plain string or as
 * an ExtraBean with address and title, and falls back to the cached user's activity URL.
 * initEventAndData sets up the title bar, loads the page, registers a WebJsInterface under
 * "android" and configures WebView settings. As a JsInterfaceListener, the activity gets openPage,
 * which sends a signed-out user to login, reloads the page or opens the expert plan screen. Back
 * presses and the back key step through WebView history before finishing, and onDestroy tears the
 * WebView down before the base class runs.
 */
package cn.belrotec.score.module.mine.model.guess;

import app.ui.share.GuessMainClickListener;

import app.ui.share.GuessShareClickListener;

import app.databinding.WebViewBindingBase;

import app.web.jsbridge.JsInterfaceListener;

import app.web.jsbridge.WebJsInterface;

import app.cache.basket.UserInfoCache;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.extend.HotExpertPlanActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

import java.util.Objects;

import net.ybsm.yqds.R;

public class UserGuessMainActivity extends RBaseActivity<WebViewBindingBase> implements JsInterfaceListener {

    public String url = "";
    public String pageTitle = "";
    public UserInfoDataBean userInfo;
    public ExtraBean extraBean;
    public static final int DEFAULT_INDEX = 0;

    public WebViewClient pageClient = new WebViewClient()
    {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            mBinding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            mBinding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            Log.i("lorin","拦截url:"+url);
            // Exact match only; returning true cancels this navigation, and super lets WebView
            // load anything else.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(UserGuessMainActivity.this,"国内不能访问google,拦截该url",Toast.LENGTH_LONG).show();
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

    };
    public WebChromeClient chromeClient = new WebChromeClient()
    {

        @Override
        public void onProgressChanged(WebView view, int newProgress)
        {
            mBinding.progressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title)
        {
            super.onReceivedTitle(view, title);
            Log.i("lorin","网页标题:"+title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result)
        {
            AlertDialog.Builder builder= new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定",null).setCancelable(false).create().show();
            result.confirm();
            return true;
        }
    };


    public static void startWithUrl(Context context, Activity activity,Object object) {
        // Null is stored as an empty string, so initEventAndData takes the String branch and then
        // falls back to the user's activity address.
        putParmToNextPage("UNIVERSITYDETAIL_URL", object == null ?  "" : object);
        toNextActivity(context, UserGuessMainActivity.class, activity);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_guess_main;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState)
    {
        mBinding.titleBar.backIcon.setOnClickListener(new GuessMainClickListener(this));
        mBinding.titleBar.titleText.setText("锦囊竞猜");
        mBinding.titleBar.rightText.setVisibility(View.VISIBLE);
        mBinding.titleBar.rightText.setText("");
        mBinding.titleBar.rightText.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.broadcast_pic2,0);
        mBinding.titleBar.rightText.setOnClickListener(new GuessShareClickListener(this));

        url = "";
        pageTitle = "";
        extraBean = null;
        // userInfo is null for a signed-out user, and then the fallback below is skipped and url
        // stays empty.
        userInfo = ((UserInfoCache)getBaseData("user_infoData", UserInfoCache.class)).userInfo;
        // The value may be an ExtraBean (address plus title) or a String; any other type leaves
        // url and pageTitle empty.
        Object object = getValueFromPrePage("UNIVERSITYDETAIL_URL");
        if (Objects.nonNull(object)) {
            if (object instanceof ExtraBean) {
                this.extraBean = (ExtraBean) object;
                url = extraBean.getHref();
                pageTitle = extraBean.getPageTitle();
            }
            if (object instanceof String) {
                url = (String) object;
            }
        }
        // Example: startWithUrl(ctx, act, null) stores "", url stays empty, and a signed-in user
        // gets userInfo.getActivity().getUrl().
        if (TextUtils.isEmpty(url) && Objects.nonNull(userInfo)) {
            url = userInfo.getActivity().getUrl();
        }

        mBinding.webView.loadUrl(url);
        // Passes this activity to the bridge that page scripts reach as window.android; the
        // activity implements JsInterfaceListener.
        mBinding.webView.addJavascriptInterface(new WebJsInterface(this,this,null), "android");
        mBinding.webView.setWebChromeClient(chromeClient);
        mBinding.webView.setWebViewClient(pageClient);

        WebSettings settings = mBinding.webView.getSettings();

        //支持js
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // The wide viewport, overview mode and single-column layout together fit the page's width
        // to the screen.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Uses the ExtraBean title when one was given, otherwise a fixed default.
        mBinding.titleBar.titleText.setText(TextUtils.isEmpty(pageTitle) ? "活动":pageTitle);
    }

    @Override
    public void openPage(int type) {
        switch (type) {
            case 0:
                if (Objects.isNull(getBaseData("user_infoData", UserInfoCache.class).userInfo)) {
                    LoginActivity.startLogin(UserGuessMainActivity.this,UserGuessMainActivity.this,"0","","");
                } else {
                    mBinding.webView.reload();
                }
                break;
            case 1:
                toNextActivity(this, HotExpertPlanActivity.class, this);
                break;
        }
    }

    @Override
    public void onMatchParamsReady(String params) {

    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    @Override
    public void onDestroy() {
        ((ViewGroup) mBinding.webView.getParent()).removeView(mBinding.webView);
        mBinding.webView.removeAllViews();
        mBinding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Steps back in WebView history while there is any, and finishes the activity only once the
     * first page is showing.
     */
    public final void goBackOrFinish() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            finish();
        }
    }



    @Override
    //设置回退
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("lorin", "是否有上一个页面:" + mBinding.webView.canGoBack());
        // A back key with history is consumed here; otherwise super handles it, and the resulting
        // back press reaches goBackOrFinish, which then finishes.
        if (mBinding.webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            mBinding.webView.goBack();  //返回上个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
