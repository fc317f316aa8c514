/*
 * Abstract data-binding base for a list screen; its constructor hands only the component, root
 * view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {
    public BaseListBinding(Object component, View root, int localFieldCount, LinearLayout containerLayout, RelativeLayout emptyLayout, RecyclerView listView, int i) {
        super(component, root, localFieldCount);
    }
}
