/*
 * Declares an abstract base that holds a WebView and a ProgressBar as final fields. The
 * constructor assigns them once, after ViewDataBinding has been initialized with the root and
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

public abstract class WebPageBinding extends androidx.databinding.ViewDataBinding {
  public final WebView webView;

  public final ProgressBar progressBar;

  public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, ImageView camera, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.progressBar = progressBar;
  }
}
