package cn.belrotec.score.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout that takes part in nested scrolling, so a list inside it scrolls with its parent. */
public class NestedFrameLayout extends FrameLayout {
    public NestedFrameLayout(Context context) {
        this(context, null);
    }

    public NestedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
