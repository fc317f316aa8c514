/*
 * Holds final references to a layout's three CircleProgressBar dials, a SegmentTabLayout, a
 * RecyclerView and six TextViews, all set once at construction. The class is abstract, so a
 * concrete binding supplies the views found in its inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.CircleProgressBar;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class ChartStatsBinding extends ViewDataBinding {

	 public final RecyclerView RecyclerView;

	 public final CircleProgressBar cpbHome;

	 public final CircleProgressBar cpbOver;

	 public final CircleProgressBar cpbTotal;

	 public final SegmentTabLayout segmentTabs;

	 public final TextView textView1;

	 public final TextView textView2;

	 public final TextView textView3;

	 public final TextView textView4;

	 public final TextView textView5;

	 public final TextView textView6;

    /**
     * Argument order differs from field order: the RecyclerView comes fifth, after segmentTabs.
     * The six TextViews must be passed in numeric order, because the compiler cannot tell them
     * apart if they are swapped.
     */
    public ChartStatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.belrotec.score.widget.CircleProgressBar cpbHome, cn.belrotec.score.widget.CircleProgressBar cpbOver, cn.belrotec.score.widget.CircleProgressBar cpbTotal, com.flyco.tablayout.SegmentTabLayout segmentTabs, androidx.recyclerview.widget.RecyclerView RecyclerView, android.widget.TextView textView1, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView5, android.widget.TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RecyclerView = RecyclerView;
        this.cpbHome = cpbHome;
        this.cpbOver = cpbOver;
        this.cpbTotal = cpbTotal;
        this.segmentTabs = segmentTabs;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

}
