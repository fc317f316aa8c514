/*
 * Abstract binding base for a form screen that stores eight of the eleven views its subclass
 * passes in: two buttons, a BaseRefreshListBinding, a scroll view, a container, a title, an input
 * and a counter. The constructor forwards the component, root and local field count to
 * ViewDataBinding first, then fills each field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDiamoRechangeBinding extends ViewDataBinding {
    public final Button submitButton;
    public final BaseRefreshListBinding emptyState;
    public final NestedScrollView scrollView;
    public final LinearLayout container;
    public final TextView titleLabel;
    public final EditText inputText;
    public final Button cancelButton;
    public final TextView counterText;

    /**
     * closeButton, subtitleLabel and divider only occupy parameter positions, so callers must
     * still pass them in this order even though no field keeps them.
     */
    public ActivityDiamoRechangeBinding(Object bindingComponent, View root, int localFieldCount,
                               Button submitButton, BaseRefreshListBinding emptyState, ImageView closeButton,
                               NestedScrollView scrollView, LinearLayout container, TextView titleLabel,
                               TextView subtitleLabel, EditText inputText, Button cancelButton,
                               TextView counterText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.emptyState = emptyState;
        this.scrollView = scrollView;
        this.container = container;
        this.titleLabel = titleLabel;
        this.inputText = inputText;
        this.cancelButton = cancelButton;
        this.counterText = counterText;
    }
}
