/*
 * Abstract binding base for a layout with three text views; its constructor only hands component,
 * root and localFieldCount to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
    public TripleTextBinding(Object component, View root, int localFieldCount, TextView topText, TextView middleText, TextView rightText, int rightTextVisibility) {
        super(component, root, localFieldCount);
    }
}
