/*
 * Abstract data-binding base for a text layout; the constructor forwards only the component, root
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
    public BaseTextBinding(Object component, View root, int localFieldCount, TextView textView1, TextView textView2, int i){
        super(component, root, localFieldCount);
    }
}
