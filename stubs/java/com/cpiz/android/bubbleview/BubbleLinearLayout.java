// Stand-in for BubbleView (com.cpiz.android.bubbleview.BubbleLinearLayout), which no registry serves: the
// bubble's body, a LinearLayout on a rounded light background (no arrow is drawn).
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BubbleLinearLayout extends LinearLayout {
    public BubbleLinearLayout(Context context) {
        this(context, null);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xF0FFFFFF);
            background.setStroke(1, 0xFFCCCCCC);
            background.setCornerRadius(6 * context.getResources().getDisplayMetrics().density);
            setBackground(background);
        }
    }
}
