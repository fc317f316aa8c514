package app.web.jsbridge;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AbstractAgentWebSettings;
import com.just.agentweb.IAgentWebSettings;

/** Settings of the app's in-page web views: full-size text and pages that load their own http images and media. */
public class CustomWebSettings extends AbstractAgentWebSettings {

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        super.toSetting(webView);
        WebSettings settings = getWebSettings();
        settings.setTextZoom(100);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        return this;
    }
}
