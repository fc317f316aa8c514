/*
 * Shows a web page in a full-screen, untitled dialog fragment. onCreate sets the style,
 * onCreateView inflates the layout, and onViewCreated finds the progress bar and the WebView, then
 * calls initWebView, which starts loading the fixed url and installs the two clients. The
 * page-load client shows the progress bar when a page starts and hides it when the page finishes.
 * The browser-chrome client feeds it the load progress, turns script alerts into native dialogs
 * and logs page titles. One specific address is intercepted in the page-load client with a toast
 * instead of being loaded.
 */
package cn.belrotec.score.widget;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import net.ybsm.yqds.R;

public class PrizeDialog extends androidx.fragment.app.DialogFragment {

    private WebView webView;
    private ProgressBar progressBar;

    private String url = "http://www.baidu.com";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the dialog is created, so the full-screen style applies to it.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_prize, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both views come from the inflated layout; the clients below use progressBar, so it must
        // be found before the page loads.
        progressBar = view.findViewById(R.id.progressBar);
        webView = view.findViewById(R.id.cpt_webView);
        initWebView();
    }

    private void initWebView() {
        webView.loadUrl(url);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭webview中缓存
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true); //支持缩放
    }

    /**
     * WebViewClient主要帮助WebView处理各种通知、请求事件的
     */
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("prize_web", "拦截url:" + url);
            // Returning true keeps the WebView from loading that address; other URLs go to the
            // default handling, which lets the WebView load them.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(getContext(), "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;//表示我已经处理过了
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message);
            b.setPositiveButton("确定", null);
            b.setCancelable(false);
            b.create().show();
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100.
            progressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("prize_web", "网页标题:" + title);
        }
    };
}
