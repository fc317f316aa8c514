package app.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.module.base.LoginSignBean;

import ui.page.BaseFragment;

/**
 * A page that shows one web address inside a pager (the rule text of the AI tab). The address may
 * arrive after the page is built: set url, then call reloadPage.
 */
public class WebFragment extends BaseFragment<ViewDataBinding> {
    public LoginSignBean.WorldcupBean bean;
    public String url;
    public final int type;
    public WebView webView;

    public WebFragment(LoginSignBean.WorldcupBean bean, int type) {
        this.bean = bean;
        this.type = type;
        if (bean != null) url = bean.getUrl();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }

    @Override
    public int setFragmentLayoutRes() {
        return 0;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        reloadPage();
    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }

    /** Loads url when the view exists and an address is set; otherwise waits for onCreateView. */
    public void reloadPage() {
        if (webView != null && !TextUtils.isEmpty(url)) webView.loadUrl(url);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webView.destroy();
        webView = null;
    }
}
