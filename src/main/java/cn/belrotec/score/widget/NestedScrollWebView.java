package cn.belrotec.score.widget;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view of pages shown inside a scrolling parent (the VIP road page under the match header);
 * it takes part in nested scrolling so the parent's header collapses as the page scrolls.
 */
public class NestedScrollWebView extends WebView {

    public NestedScrollWebView(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }
}
