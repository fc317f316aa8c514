package cn.belrotec.score.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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

    /**
     * Loads the page with the cover showing until it has finished; a given width and height size
     * the view to the source's aspect ratio.
     */
    public void loadUrls(String url, final View cover, int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (width > 0 && height > 0 && getWidth() > 0 && params != null) {
            params.height = getWidth() * height / width;
            setLayoutParams(params);
        }
        if (cover != null) {
            cover.setVisibility(View.VISIBLE);
        }
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String finishedUrl) {
                if (cover != null) {
                    cover.setVisibility(View.GONE);
                }
            }
        });
        loadUrl(url);
    }
}
