/*
 * Holds the views of a tab page as public final fields: a header with back, search and filter
 * icons, a segment tab bar, a pull-to-refresh container with a RecyclerView, and several text
 * views. The constructor takes the views by position after the ViewDataBinding arguments and
 * stores them as given. No data is bound; the class only gives callers typed access to these
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.EmailCenterTextView;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MatchTabPageBinding extends ViewDataBinding {
    public final ImageView iconBack;
    /**
     * Typed as a plain View, so any view class from the layout fits here.
     */
    public final View divider;
    public final ImageView iconSearch;
    public final ImageView iconFilter;
    public final LinearLayout bodyLayout;
    public final LinearLayout headerLayout;
    /**
     * Pull-to-refresh container from the SmartRefreshLayout library, stored next to the
     * RecyclerView field.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * A SegmentTabLayout, fed by the parameter named slidingTabLayout.
     */
    public final SegmentTabLayout tabLayout;
    /**
     * Both titleView and subtitleView use the app's EmailCenterTextView type rather than TextView.
     */
    public final EmailCenterTextView titleView;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final EmailCenterTextView subtitleView;
    public final TextView textFour;

    /**
     * Views are matched by position, so callers must pass them in exactly this order; two
     * same-typed views passed in swapped order still compile but land in the wrong fields.
     */
    public MatchTabPageBinding(Object obj, View view, int i,
                                  ImageView imageView, View view2,
                                  ImageView imageView2, ImageView imageView3,
                                  ConstraintLayout constraintLayout,
                                  LinearLayout linearLayout,
                                  LinearLayout linearLayout2,
                                  SmartRefreshLayout smartRefreshLayout,
                                  RecyclerView recyclerView, Space space,
                                  Space space2, Space space3,
                                  SegmentTabLayout slidingTabLayout,
                                  EmailCenterTextView emailCenterTextView,
                                  TextView textView, TextView textView2,
                                  TextView textView3, EmailCenterTextView emailCenterTextView2, TextView textView4) {
        // Forwards the binding component, root view and local field count to ViewDataBinding
        // before the fields are set.
        super(obj, view, i);
        this.iconBack=imageView;
        this.divider=view2;
        this.iconSearch=imageView2;
        this.iconFilter=imageView3;
        this.bodyLayout=linearLayout;
        this.headerLayout=linearLayout2;
        this.refreshLayout=smartRefreshLayout;
        this.recyclerView=recyclerView;
        // The slidingTabLayout parameter is the one that fills tabLayout.
        this.tabLayout=slidingTabLayout;
        this.titleView=emailCenterTextView;
        this.textOne=textView;
        this.textTwo=textView2;
        this.textThree=textView3;
        this.subtitleView=emailCenterTextView2;
        this.textFour=textView4;
    }

}
