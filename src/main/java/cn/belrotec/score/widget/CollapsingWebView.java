package cn.belrotec.score.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view in the match detail header. */
public class CollapsingWebView extends WebView {

    public CollapsingWebView(Context context) {
        super(context);
    }

    public CollapsingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
