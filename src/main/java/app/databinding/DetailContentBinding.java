/*
 * Abstract binding that keeps references to the views of a detail screen as public final fields.
 * These include a nested toolbar binding, an icon, a RecyclerView inside a NestedScrollView, and a
 * run of TextViews for points, original price, title, limit and state. The constructor forwards
 * the component, root and field count to ViewDataBinding and then assigns nineteen view
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailContentBinding extends ViewDataBinding {
    /**
     * A nested binding object, not a View; the top bar's own views are reached through its fields.
     */
    public final LayoutExpertPlanDetailTopBinding toolbar;
    public final android.widget.ImageView iconView;
    public final LinearLayout infoLayout;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final LinearLayout footerLayout;
    public final android.widget.TextView pointsView;
    public final android.widget.TextView pointsOneView;
    public final android.widget.TextView originPriceView;
    public final android.widget.TextView titleTextView;
    public final android.widget.TextView limitView;
    public final android.widget.TextView minusView;
    public final android.widget.TextView numView;
    public final android.widget.TextView addView;
    public final android.widget.TextView conView;
    public final android.widget.TextView useView;
    public final android.widget.TextView changerView;
    public final android.widget.TextView lessView;
    public final android.widget.TextView stateView;

    /**
     * Views are matched purely by position, and most parameters share the TextView type, so a
     * reordered argument still compiles and lands in the wrong field.
     */
    public DetailContentBinding(Object bindingComponent, View root, int localFieldCount
        , LayoutExpertPlanDetailTopBinding toolbar
        , android.widget.ImageView iconView
        , LinearLayout infoLayout
        , RecyclerView recyclerView
        , NestedScrollView scrollView
        , LinearLayout footerLayout
        , RelativeLayout extraLayout
        , android.widget.TextView pointsView
        , android.widget.TextView pointsOneView
        , android.widget.TextView originPriceView
        , android.widget.TextView titleTextView
        , android.widget.TextView limitView
        , android.widget.TextView extraView
        , android.widget.TextView minusView
        , android.widget.TextView numView
        , android.widget.TextView addView
        , android.widget.TextView tip
        , android.widget.TextView conView
        , android.widget.TextView useView
        , android.widget.TextView detail
        , android.widget.TextView changerView
        , android.widget.TextView lessView
        , android.widget.TextView stateView
        ) {
        // ViewDataBinding records the root and sizes its observed-field tracking from
        // localFieldCount before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.iconView = iconView;
        this.infoLayout = infoLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.pointsView = pointsView;
        this.pointsOneView = pointsOneView;
        this.originPriceView = originPriceView;
        this.titleTextView = titleTextView;
        this.limitView = limitView;
        this.minusView = minusView;
        this.numView = numView;
        this.addView = addView;
        this.conView = conView;
        this.useView = useView;
        this.changerView = changerView;
        this.lessView = lessView;
        this.stateView = stateView;
    }

}
