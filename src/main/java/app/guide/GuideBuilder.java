/*
 * Collects the activity, label, listeners and pages for one guide, then build() creates a
 * GuideController and schedules its first page. The label is also the SharedPreferences key that
 * records whether the guide has been shown.
 */
package app.guide;

import android.app.Activity;
import android.text.TextUtils;

import guidepage.GuideStep;
import guidelistener.GuideStateListener;
import guidelistener.GuidePageListener;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    public Activity activity;
    public String label;
    public boolean alwaysShow;

    public List<GuideStep> guidePages = new ArrayList<>();

    public GuideStateListener onGuideChangedListener;
    public GuidePageListener onPageChangedListener;

    /**
     * 构造函数，务必使用与您与ui交互的activity
     *
     * @param activity activity
     */
    public GuideBuilder(Activity activity) {
        this.activity = activity;
    }

    public GuideController build() {
        // A label is required because it keys the stored show count.
        if (TextUtils.isEmpty(label)) {
            throw new IllegalArgumentException("the param 'label' is missing, please call setLabel()");
        }

        GuideController guide = new GuideController(this);
        final int pageIndex = guide.preferences.getInt(guide.label, 0);
        // A stored value of 1 or more means the guide was shown before; unless alwaysShow is set,
        // the controller is returned without showing anything.
        if (!guide.alwaysShow && pageIndex >= 1) {
            return guide;
        }

        // Posting defers showing to the UI thread's message queue instead of doing it during
        // build().
        guide.rootLayout.post(new ShowPageTask(guide, pageIndex));
        return guide;
    }

}
