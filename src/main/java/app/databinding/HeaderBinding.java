/*
 * Abstract binding base that passes the root to ViewDataBinding and keeps rootLayout as its one
 * public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    /**
     * Forwards bindingComponent, root and localFieldCount to ViewDataBinding unchanged.
     */
    public HeaderBinding(Object bindingComponent, View root, int localFieldCount,
                            LinearLayout headerLayout, RelativeLayout rootLayout, TextView titleText,
                            ImageView iconImage, int unusedId) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
