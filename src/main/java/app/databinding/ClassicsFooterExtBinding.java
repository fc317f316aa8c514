package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a key/value row (tv_key, tv_value). Nothing reads the views through the binding,
 * so none is kept; the last argument is an unused flag that the subclass passes as 0.
 */
public abstract class ClassicsFooterExtBinding extends ViewDataBinding {

    public ClassicsFooterExtBinding(Object bindingComponent, View root, int localFieldCount, TextView tvKey,
            TextView tvValue, int unused) {
        super(bindingComponent, root, localFieldCount);
    }
}
