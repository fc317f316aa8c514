package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {
     /**
      * backButton is accepted but not kept; titleBar is a nested binding, not a view.
      */
     public WebViewBindingBase(Object component, View root, int index, WebView webView, ImageView backButton, ProgressBar progressBar, TitleBarBinding titleBar) {
          super(component, root, index);
          this.webView           =  webView;
          this.progressBar           =  progressBar;
          this.titleBar            =  titleBar;

    }
    public final WebView webView; 
    public final ProgressBar progressBar; 
    public final TitleBarBinding titleBar; 
    
}
