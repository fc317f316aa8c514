/*
 * Abstract data-binding base for a content screen that holds a nested refresh-list binding plus a
 * title, subtitle and content layout, each assigned once in the constructor and read through
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

//内容
public abstract class BaseContentBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final RelativeLayout contentLayout;
    /**
     * Nested binding for an included refresh list; its refresh layout and recycler view are
     * reached through this field.
     */
    public final BaseRefreshListBinding headerBinding;
    public BaseContentBinding(Object component, View root, int localFieldCount, BaseRefreshListBinding header,
                                 ImageView imageView, RelativeLayout contentLayout, TextView title, TextView img, TextView subtitle, TextView img1) {
        super(component, root, localFieldCount);
        this.headerBinding = header;
        this.contentLayout = contentLayout;
        this.titleView = title;
        this.subtitleView = subtitle;
    }
}
