// Stand-in for AgentWeb (com.just.agentweb.AbstractAgentWebSettings), which no registry serves: the base that
// app settings extend; it turns on JavaScript and DOM storage, as pages with a JS bridge need.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbstractAgentWebSettings implements IAgentWebSettings {
    protected WebSettings mWebSettings;

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        return this;
    }

    public WebSettings getWebSettings() {
        return mWebSettings;
    }
}
