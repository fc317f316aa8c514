// Stand-in for SYDialog's loading view (com.ninetripods.sydialoglib.widget.DialogLoadingView), which no
// registry serves: the app only hands it to a click listener, so it is a plain spinning progress view.
package com.ninetripods.sydialoglib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class DialogLoadingView extends ProgressBar {
    public DialogLoadingView(Context context) {
        super(context);
    }

    public DialogLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
