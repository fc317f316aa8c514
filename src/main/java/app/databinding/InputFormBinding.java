/*
 * Abstract holder that exposes the views of one form layout, including a nested status binding, as
 * public final fields for subclasses to fill through the constructor. The constructor forwards
 * component, root and field count to ViewDataBinding, then copies the views into fields once, so
 * each field keeps the same view for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText inputEdit;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView errorText;
    /**
     * statusView is a nested binding, not a view, so the views of its own layout are reached
     * through it.
     */
    @NonNull
    public final BaseRefreshListBinding statusView;

    public InputFormBinding(Object component, View root, int fieldCount,
            Button submitButton, BaseRefreshListBinding statusView, EditText inputEdit,
            ImageView backImage, NestedScrollView contentScroll, LinearLayout contentLayout,
            TextView titleText, Button sendButton, TextView hintText, TextView errorText,
            View statusContainer) {
        // fieldCount sets how many observed local fields ViewDataBinding tracks for this binding.
        super(component, root, fieldCount);
        this.inputEdit = inputEdit;
        this.contentScroll = contentScroll;
        this.contentLayout = contentLayout;
        this.submitButton = submitButton;
        this.hintText = hintText;
        this.cancelButton = sendButton;
        this.errorText = errorText;
        this.statusView = statusView;
    }
}
