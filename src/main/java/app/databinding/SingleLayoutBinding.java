/*
 * Abstract binding that keeps only the inflated layout's LinearLayout in rootLayout once the
 * superclass has stored the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding  {

    public final LinearLayout rootLayout;

    public SingleLayoutBinding(Object component, View root, int localFieldCount, LinearLayout layout) {
        super(component, root, localFieldCount);
        this.rootLayout = layout;
    }

}
