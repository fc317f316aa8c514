// Stand-in for AndroidPicker's CalendarPicker (com.github.gzuliyujiang.calendarpicker.core.MonthView), which
// no registry serves: the base view of one month page, which the app's calendar provides and subclasses.
package com.github.gzuliyujiang.calendarpicker.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MonthView extends LinearLayout {
    public MonthView(Context context) {
        super(context);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
