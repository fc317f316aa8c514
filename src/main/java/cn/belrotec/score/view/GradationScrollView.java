/*
 * Reports every scroll change of a ScrollView to one optional listener, passing the view itself
 * with the new and old offsets.
 */
package cn.belrotec.score.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 带滑动监听的scrollView
 */
public class GradationScrollView extends ScrollView {
    public GradationScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListener scrollListener = null;
    public interface ScrollListener {
        void onScrollChanged2(GradationScrollView scrollView, int x, int y,
                                int oldx, int oldy);
    }

    /**
     * Keeps a single listener; a new one replaces it and null stops the callbacks.
     */
    public void setScrollViewListener(ScrollListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }

    /**
     * super runs first so the view's own scroll handling finishes before the listener sees the
     * offsets. With no listener set, only the default work happens.
     */
    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollListener != null) {
            scrollListener.onScrollChanged2(this, x, y, oldx, oldy);
        }
    }


}
