// Stand-in for MultipleStatusView (com.classic.common.MultipleStatusView), which no registry serves: a layout
// that holds its content and, while loading, hides it behind a centred progress bar (showContent shows it again).
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class MultipleStatusView extends RelativeLayout {
    private ProgressBar mLoadingView;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showLoading() {
        if (mLoadingView == null) {
            // The loading view here is a plain ProgressBar made in code, while the library
            // inflates a loading layout, which a layout attribute can replace.
            mLoadingView = new ProgressBar(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            addView(mLoadingView, params);
        }
        showOnly(mLoadingView);
    }

    public void showContent() {
        showOnly(null);
    }

    private void showOnly(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mLoadingView) {
                child.setVisibility(child == shown ? VISIBLE : GONE);
            } else {
                child.setVisibility(shown == null ? VISIBLE : GONE);
            }
        }
    }
}
