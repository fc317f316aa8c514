/*
 * Abstract data-binding base whose constructor hands the component object, root view and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    public FrameBaseBinding(Object obj, View view, int i, FrameLayout frameLayout, int i2) {
        super(obj, view, i);
    }
}
