/*
 * Base binding exposing top, center and bottom LinearLayouts and a title TextView as public final
 * fields, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {
    public final LinearLayout bottomLayout;
    public final LinearLayout centerLayout;
    public final LinearLayout topLayout;
    public final TextView titleText;

    /**
     * Fields come from the first, fourth and fifth LinearLayout arguments and from the TextView,
     * so subclasses must pass views in exactly this parameter order.
     */
    public LinearContainerBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout topLayout               , LinearLayout topLayout2               , LinearLayout bottomLayout3
        , LinearLayout bottomLayout               , LinearLayout centerLayout               , TextView titleText               ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.centerLayout = centerLayout;
        this.topLayout = topLayout;
        this.titleText = titleText;
    }
}
