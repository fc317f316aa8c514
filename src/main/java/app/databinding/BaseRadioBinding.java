/*
 * Abstract data-binding base for a screen with a radio group of buttons, exposing the RadioGroup
 * as a public final field set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRadioBinding extends ViewDataBinding {
    public final RadioGroup radioGroup;
    public BaseRadioBinding(Object component, View root, int localFieldCount,
                               RadioButton radioFootball, RadioButton radioBasketball,
                               RadioButton radioMine, RadioGroup radioGroup, RelativeLayout rlDot, TextView txtCount,
                               View rootView
    ) {
        // Component, root and local field count go to ViewDataBinding, which manages rebinding for
        // the root view.
        super(component, root, localFieldCount);
        this.radioGroup = radioGroup;
    }
}
