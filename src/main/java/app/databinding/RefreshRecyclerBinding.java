/*
 * Holds a pull-to-refresh list for a concrete binding subclass: a SmartRefreshLayout, a
 * FrameLayout container, a RecyclerView, and an included empty-state binding. The constructor
 * takes three more views that have no field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
    /**
     * An included layout, so the empty-state views are reached through this binding object rather
     * than directly.
     */
    public final SingleTextBinding emptyState;
    public final SmartRefreshLayout refreshlayout;
    public final FrameLayout refreshRecycler;
    public final RecyclerView recyclerView;

    /**
     * Two parameters are TextViews, so swapping them at the call site compiles but mixes up the
     * views.
     */
    public RefreshRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout mainContent, TextView subtitleText, TextView titleText,
            SingleTextBinding emptyState, SmartRefreshLayout refreshlayout,
            FrameLayout refreshRecycler, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyState = emptyState;
        this.refreshlayout = refreshlayout;
        this.refreshRecycler = refreshRecycler;
        this.recyclerView = recyclerView;
    }
}
