/*
 * Stores the outer LinearLayout, the RelativeLayout and the RecyclerView a subclass finds, as
 * final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fenxi_zq_zb_baseview: a list (recyclerView) inside baselinear and main. */
public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final LinearLayout baselinear;
    public final RelativeLayout main;
    public final RecyclerView recyclerView;

    public RecyclerBindingBase(Object component, View root, int localFieldCount, LinearLayout baselinear, RelativeLayout main, RecyclerView recyclerView) {
        // localFieldCount goes straight to ViewDataBinding, and the views are kept as passed.
        super(component, root, localFieldCount);
        this.baselinear = baselinear;
        this.main = main;
        this.recyclerView = recyclerView;
    }
}
