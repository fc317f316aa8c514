/*
 * Abstract binding that keeps the left, center and right LinearLayouts of an inflated layout as
 * public final fields, after handing the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearGroupBinding extends ViewDataBinding {
    public final LinearLayout leftLayout;
    public final android.widget.LinearLayout centerLayout;
    public final android.widget.LinearLayout rightLayout;

    /**
     * The three layouts share one type, so passing them out of left, center, right order would
     * compile and assign the wrong fields.
     */
    public LinearGroupBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout leftLayout
        , android.widget.LinearLayout centerLayout
        , android.widget.LinearLayout rightLayout
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView footerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
    }

}
