/*
 * Shows an information page in a WebView, with the address and share fields handed over by
 * startDetail and read back in initEventAndData. initEventAndData sets up the toolbar, appends a
 * stored sign value to the address and loads it. It then registers this activity as the "android"
 * script object and installs the page and chrome clients. pageClient records each page's address
 * in currentPageUrl, and universityGetDevid returns the stored device ID only while that address
 * matches the start address in scheme, host and port. The back key walks WebView history before
 * leaving, and onDestroy detaches and destroys the WebView.
 */
package cn.belrotec.score.module.mine.model.footballinfo;

import app.prefs.SharedPrefs;

import app.util.DeviceUtils;

import app.databinding.WebPageBinding;

import app.team.BackClickListener;

import infolistener.ShareClickListener;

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

public class UserRealInfoDetailActivity extends RBaseActivity<WebPageBinding>
{

    public String url;
    public String shareTitle;
    public String shareContent;
    public String shareIcon;
    public String shareUrl;
    public static final int DEFAULT_INDEX = 0;
    private volatile String currentPageUrl;

    public WebViewClient pageClient = new WebViewClient()
    {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            // Keeps the address now loading so that isOnStartPageOrigin can compare it with url.
            currentPageUrl = url;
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
            // Only this exact string is caught; an https or slash-less variant loads normally.
            // Returning true cancels the navigation, and falling through to super lets WebView
            // load it.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(UserRealInfoDetailActivity.this,"国内不能访问google,拦截该url",Toast.LENGTH_LONG).show();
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

    /**
     * Stores the five values under fixed keys and then opens the activity; the keys must match the
     * ones read in initEventAndData.
     */
    public static void startDetail(Context context, Activity activity, String url, String title, String content, String imageUrl, String shareUrl) {
        putParmToNextPage("UNIVERSITYDETAIL_URL", url);
        putParmToNextPage("UNIVERSITYDETAIL_SHARE_TITLE", title);
        putParmToNextPage("UNIVERSITYDETAIL_SHARE_CONTENT",content);
        putParmToNextPage("UNIVERSITYDETAIL_SHARE_ICON",imageUrl);
        putParmToNextPage("UNIVERSITYDETAIL_SHARE_URL",shareUrl);
        toNextActivity(context, UserRealInfoDetailActivity.class, activity);
    }

    /**
     * Passes empty share fields, so shareTitle is empty and the share button stays hidden.
     */
    public static void start(Context context, Activity activity, String url) {
        startDetail(context,activity,url,"","","","");
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_user_detail_university;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState)
    {
        url = getStringFromPrePage("UNIVERSITYDETAIL_URL");
        shareTitle = getStringFromPrePage("UNIVERSITYDETAIL_SHARE_TITLE");
        shareContent = getStringFromPrePage("UNIVERSITYDETAIL_SHARE_CONTENT");
        shareIcon = getStringFromPrePage("UNIVERSITYDETAIL_SHARE_ICON");
        shareUrl = getStringFromPrePage("UNIVERSITYDETAIL_SHARE_URL");

        getToolBar().backView.setOnClickListener(new BackClickListener(this));
        getToolBar().titleView.setText("资讯");
        getToolBar().rightView.setVisibility(TextUtils.isEmpty(shareTitle) ?View.GONE:View.VISIBLE);
        getToolBar().rightView.setText("");
        getToolBar().rightView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.broadcast_pic2,0);
        getToolBar().rightView.setOnClickListener(new ShareClickListener(this));

        String lastSign = (String) SharedPrefs.get("LAST_SGIN"," ");
        String url2 = url + lastSign;
        mBinding.webView.loadUrl(url2);

        // Exposes getClient and universityGetDevid to page scripts as window.android.
        mBinding.webView.addJavascriptInterface(this,"android");

        mBinding.webView.setWebChromeClient(chromeClient);
        mBinding.webView.setWebViewClient(pageClient);

        WebSettings settings = mBinding.webView.getSettings();

        //支持js
        settings.setJavaScriptEnabled(true);
        // 缓存模式如下：
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置是否支持变焦
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        //允许http与https混合内容
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        Log.d("UserRealInfoDetail", "initEventAndData: "+url);
    }

    /**
     * Page scripts call this as android.getClient(msg); it only logs the message.
     */
    @JavascriptInterface
    public void getClient (String msg){
        Log.i("lorin", "html调用客户端:"+ msg);
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        ((ViewGroup) mBinding.webView.getParent()).removeView(mBinding.webView);
        mBinding.webView.removeAllViews();
        mBinding.webView.destroy();
    }


    @Override
    public int setFragmentContainerResId() {
        return 0;
    }


    @Override
    //设置回退
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        Log.i("lorin", "是否有上一个页面:" + mBinding.webView.canGoBack());
        // Consumes the back key only while the WebView has history; otherwise the base class
        // handles it.
        if (mBinding.webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK)
        {
            mBinding.webView.goBack();  //返回上个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @JavascriptInterface
    public String universityGetDevid(String msg) {
        if (!isOnStartPageOrigin()) {
            return "";
        }
        return DeviceUtils.getStoredDeviceId();
    }

    private boolean isOnStartPageOrigin() {
        String pageUrl = currentPageUrl;
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        Uri start = Uri.parse(url);
        Uri current = Uri.parse(pageUrl);
        return start.getHost() != null
                && start.getHost().equalsIgnoreCase(current.getHost())
                && start.getScheme() != null
                && start.getScheme().equalsIgnoreCase(current.getScheme())
                && start.getPort() == current.getPort();
    }


}
