/*
 * Exposes the input field, submit button and title text of an input dialog layout to a concrete
 * binding subclass, which looks up the views and passes them to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundTextView;

public abstract class InputDialogBinding extends ViewDataBinding {
    public final EditText inputField;
    public final RoundTextView submitButton;
    public final TextView titleText;

    /**
     * Many parameters share a type (four TextViews, two RoundTextViews), so swapping two at the
     * call site still compiles but binds the wrong view; localFieldCount goes straight to
     * ViewDataBinding.
     */
    public InputDialogBinding(Object bindingComponent, View root, int localFieldCount,
            RoundTextView submitButton, EditText inputField, ImageView titleIcon,
            RelativeLayout titleBar, TextView inputLabel, TextView titleText,
            TextView subtitleText, RoundTextView descriptionText, TextView descriptionLabel) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.titleText = titleText;
    }
}
