/*
 * Base for several bindings that each keep one primary view in mContent, typed Object so one field
 * can hold a list binding, WebView, RecyclerView or TabLayout, depending on the constructor used.
 * Callers must cast mContent back to the type taken by the constructor that built the instance.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PagerContentBinding extends ViewDataBinding {
    /**
     * Assigned once in whichever constructor runs; the second view argument of each constructor is
     * not stored here.
     */
    public final Object mContent;

    public PagerContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseRefreshListBinding _content
            , android.view.View _textTitle
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContent = _content;
    }
    public PagerContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.webkit.WebView _content
            , android.widget.ProgressBar _progressBar
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContent = _content;
    }
    public PagerContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView _content
            , android.widget.TextView _mText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContent = _content;
    }
    public PagerContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , cn.belrotec.score.widget.TabLayout _content
            , androidx.viewpager2.widget.ViewPager2 _bannerViewpager
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContent = _content;
    }
}
