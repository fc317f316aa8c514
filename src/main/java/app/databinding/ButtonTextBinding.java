/*
 * Holds a Button and three TextViews of an inflated layout as public final fields. A subclass
 * passes them after the component, root and local field count, and those three go to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public final Button actionButton;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView footerView;

    public ButtonTextBinding(Object bindingComponent, View root, int localFieldCount
        , Button actionButton
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView footerView
        ) {
        // Has to run before the fields are set; ViewDataBinding sizes its tracking of observed
        // fields from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

}
