/*
 * Shows one university article in a WebView with a toolbar title and a progress bar. open stores
 * the URL, title and copy text as next-page parameters, and initEventAndData reads them back under
 * the same keys. It appends the stored sign to the URL and loads it. Page callbacks record the
 * host of the page now shown, so the JavaScript bridge hands out the device id only while that
 * host matches the article's host. Back keys first walk the WebView history.
 */
package cn.belrotec.score.module.mine.model.university;

import app.databinding.WebPageBinding;

import app.util.DeviceUtils;

import app.prefs.PrefsHelper;

import textutil.StringUtils;
import listener.UniversityDetailCloseListener;
import listener.UniversityDetailTouchListener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.belrotec.score.common.RBaseActivity;

import net.ybsm.yqds.R;

@SuppressWarnings("ALL")
public class UserUniversityDetailActivity extends RBaseActivity<WebPageBinding> {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The three keys must match the ones read in initEventAndData.
     */
    public static void open(Context context, Activity activity, String url, String title, String copyText) {
        RBaseActivity.putParmToNextPage("UNIVERSITYDETAIL_URL", url);
        RBaseActivity.putParmToNextPage("UNIVERSITYDETAIL_SHARE_TITLE", title);
        RBaseActivity.putParmToNextPage("UNIVERSITYDETAIL_COPY", copyText);
        RBaseActivity.toNextActivity(context, UserUniversityDetailActivity.class, activity);
    }

    public String title = "彩足大学";
    public String copyText = "";
    public boolean loadFinished = false;
    public float scrollOffset = DEFAULT_VALUE;
    private String articleHost;
    /**
     * Written by WebViewClient callbacks and read by the JavaScript bridge method, which WebView
     * invokes on a different thread, hence volatile.
     */
    private volatile String pageHost;

    /**
     * Null URLs give null, and URLs without a host also give null from Uri, which makes the host
     * check below fail.
     */
    private static String hostOf(String url) {
        return url == null ? null : Uri.parse(url).getHost();
    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String url) {
            // Both start and finish refresh the host, so a redirect or in-page navigation updates
            // it before scripts on the new page can call the bridge.
            pageHost = hostOf(url);
            mBinding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            pageHost = hostOf(url);
            mBinding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String url) {

            Log.i("WebDemo", "拦截url:" + url);
            // Only this exact URL string is blocked with a toast; returning true stops the WebView
            // from loading it.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(UserUniversityDetailActivity.this, "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;//表示我已经处理过了
            }

            return super.shouldOverrideUrlLoading(webview, url);
        }
    };

    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext())
                    .setMessage(message)
                    .setPositiveButton("确定", null)
                    .setCancelable(false);
            builder.create().show();
            // The result is confirmed immediately, so the page's script continues without waiting
            // for the native dialog to close.
            result.confirm();

            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mBinding.progressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("WebDemo", "网页标题:" + title);
        }
    };

    @JavascriptInterface
    public void getClient(String message) {
        Log.i("WebDemo", "html调用客户端:" + message);
    }

    @JavascriptInterface
    public String universityGetDevid(String str) {
        String host = pageHost;
        // A case-insensitive match between the shown page's host and the article's host is
        // required; any mismatch or missing host returns null instead of the id.
        if (host == null || articleHost == null || !host.equalsIgnoreCase(articleHost)) {
            return null;
        }
        return DeviceUtils.getStoredDeviceId();
    }


    @Override
    public int getLayoutID() {
        return R.layout.activity_user_detail_university;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        String url = getStringFromPrePage("UNIVERSITYDETAIL_URL");
        // The host is taken before the sign is appended, from the URL exactly as passed to open.
        articleHost = hostOf(url);
        title = getStringFromPrePage("UNIVERSITYDETAIL_SHARE_TITLE");
        copyText = getStringFromPrePage("UNIVERSITYDETAIL_COPY");

        getToolBar().backView.setOnClickListener(new UniversityDetailCloseListener(this));
        getToolBar().titleView.setText(title);
        getToolBar().rightView.setVisibility(View.GONE);
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        url = StringUtils.appendSign(url, sign);

        mBinding.webView.loadUrl(url);
        // The activity itself is exposed to page scripts under the name "android", so only its
        // @JavascriptInterface methods are callable from JavaScript.
        mBinding.webView.addJavascriptInterface(this, "android");
        mBinding.webView.setWebChromeClient(webChromeClient);
        mBinding.webView.setWebViewClient(webViewClient);

        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);//是否可以缩放
        webSettings.setBuiltInZoomControls(true);//显示缩放按钮
        webSettings.setDisplayZoomControls(false);//关掉 缩放按钮

        // The touch listener is installed only when copy text was passed; article taps from the
        // list pass an empty one.
        if (!TextUtils.isEmpty(copyText)) {
            mBinding.webView.setOnTouchListener(new UniversityDetailTouchListener(this));
        }


    }


    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before destroy.
        super.onDestroy();
        ((ViewGroup) mBinding.webView.getParent()).removeView(mBinding.webView);

        mBinding.webView.removeAllViews();
        mBinding.webView.destroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        Log.i("WebDemo", "是否有上一个页面:" + mBinding.webView.canGoBack());
        // Back moves to the previous web page while history exists; only after that does the
        // activity handle the key.
        if (mBinding.webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {//点击了返回键,但是会退到当前webivew的上一步。
            mBinding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }
}
