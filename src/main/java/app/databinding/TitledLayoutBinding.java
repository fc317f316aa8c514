/*
 * Abstract binding base for a layout with a title: the constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding and keeps the container and title views in
 * public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitledLayoutBinding extends ViewDataBinding {

    public final RelativeLayout containerLayout;
    public final TextView titleText;


    public TitledLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout rootLayout, RelativeLayout container, TextView title
    ) {
        super(bindingComponent, root, localFieldCount );
        this.containerLayout = container;
        this.titleText = title;
    }
}
