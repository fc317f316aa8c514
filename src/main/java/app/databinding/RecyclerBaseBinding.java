/*
 * Abstract base binding that keeps only the RecyclerView of the three views it receives. The
 * LinearLayout and RelativeLayout arguments are accepted and then discarded.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;


    public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout
        , RelativeLayout relativeLayout, RecyclerView recyclerView) {
        // Only the component, root and field count go to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
