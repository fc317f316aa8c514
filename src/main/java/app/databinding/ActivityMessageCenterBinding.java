/*
 * Base binding that keeps a RecyclerView, a SlidingTabLayout, two EmailCenterTextView labels and a
 * NoScrollViewPager in public final fields. Subclasses pass the views found in their layout
 * through the constructor in parameter order. The root view and local field count go on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.view.NoScrollViewPager;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SlidingTabLayout slidingTabLayout;
    public final EmailCenterTextView emailLeftText;
    public final EmailCenterTextView emailRightText;
    public final NoScrollViewPager viewPager;

    /**
     * Callers must keep this exact order: the two EmailCenterTextView arguments share a type, so
     * swapping them compiles but binds the wrong view.
     */
    public ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , RecyclerView recyclerView
        , SlidingTabLayout slidingTabLayout
        , EmailCenterTextView emailLeftText
        , EmailCenterTextView emailRightText
        , NoScrollViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.slidingTabLayout = slidingTabLayout;
        this.emailLeftText = emailLeftText;
        this.emailRightText = emailRightText;
        this.viewPager = viewPager;
    }
}
