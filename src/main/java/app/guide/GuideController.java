/*
 * Holds the runtime state of one guide: the builder's settings, the frame that guide layouts are
 * added to, and the SharedPreferences that remember whether the guide was shown. The constructor
 * makes sure a FrameLayout wraps the activity's content view. showCurrentPage then adds a
 * full-size GuideLayout for pages[currentPage] on top of that content and notifies the page
 * listener. ShowPageTask calls it after build().
 */
package app.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import guidepage.GuideStep;
import guidelistener.GuideStateListener;
import guidelistener.GuidePageListener;

import java.util.List;

/**
 * 新手引导的创建类，请勿直接new，使用 {@link GuideBuilder}
 */
public class GuideController {

    public Activity activity;

    public FrameLayout rootLayout;
    public SharedPreferences preferences;

    public int currentPage;
    public GuideLayout currentView;

    public List<GuideStep> pages;
    public String label;
    public boolean alwaysShow;
    /**
     * Index of the content view in its parent when it had to be wrapped; stays -1 when the content
     * already is a FrameLayout.
     */
    public int contentIndex = -1;

    public GuideStateListener listener;
    public GuidePageListener pageChangeListener;

    public GuideController(GuideBuilder builder) {
        this.activity = builder.activity;
        this.listener = builder.onGuideChangedListener;
        this.label = builder.label;
        this.pageChangeListener = builder.onPageChangedListener;
        this.alwaysShow = builder.alwaysShow;
        // The builder's list is assigned, not copied, so pages added to the builder later are seen
        // here too.
        this.pages = builder.guidePages;

        final View content = activity.findViewById(android.R.id.content);
        if (content instanceof FrameLayout) {
            rootLayout = (FrameLayout) content;
        } else {
            // The new frame takes the content's index and layout params in the parent, and the
            // content moves inside it, so guide layouts can be stacked above it.
            rootLayout = new FrameLayout(activity);
            final ViewGroup parent = (ViewGroup) content.getParent();
            contentIndex = parent.indexOfChild(content);
            parent.removeView(content);
            if (contentIndex >= 0) {
                parent.addView(rootLayout, contentIndex, content.getLayoutParams());
            } else {
                parent.addView(rootLayout, content.getLayoutParams());
            }
            // The wrapped content fills the new frame.
            rootLayout.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // One preferences file serves every guide, and each guide's label is its key inside it.
        preferences = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    /**
     * 展示当前页的引导组件
     */
    public final void showCurrentPage() {
        // current view
        final GuideStep guidePage = pages.get(currentPage);
        // currentPage must be a valid index into pages, or get throws IndexOutOfBoundsException.
        final GuideLayout guideLayout = new GuideLayout(activity, guidePage, this);

        guideLayout.setOnGuideLayoutDismissListener(new GuideLayout.OnGuideLayoutDismissListener() {
        });

        // add guidePage to root layout
        rootLayout.addView(guideLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // keep a view reference
        currentView = guideLayout;
        // The page listener is optional and receives the index that was just shown.
        if (null != pageChangeListener) {
            pageChangeListener.onPageChanged(currentPage);
        }
    }

}
