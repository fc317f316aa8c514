/*
 * Abstract binding that keeps a layout's FrameLayout and the binding of a nested relative-item
 * include, both set once by a subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentExclusiveRoadBinding extends ViewDataBinding {

    public FragmentExclusiveRoadBinding(Object component, View root, int localFieldCount, FrameLayout frameLayout,
            RelativeItemBinding relativeItem, ImageView imageView) {
        super(component, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.relativeItem = relativeItem;
    }

    public final FrameLayout frameLayout;

    public final RelativeItemBinding relativeItem;

}
