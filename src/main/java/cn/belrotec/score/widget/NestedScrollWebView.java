package cn.belrotec.score.widget;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view of pages shown inside a scrolling parent (the VIP road page under the match header).
 * It only turns the nested scrolling flag on and dispatches no nested scroll events itself, and no parent
 * here would take them: the match header is kept whole (activity_detail.xml puts the pager beside the app
 * bar, not as the CoordinatorLayout's scrolling child), so it doesn't collapse as the page scrolls.
 */
public class NestedScrollWebView extends WebView {

    public NestedScrollWebView(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }
}
