/*
 * Abstract data binding for a list header with a select-all CheckBox, four text labels and an
 * included ContentBaseBinding; the constructor stores these in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView actionText;
    public final TextView countText;
    public final LinearLayout containerLayout;
    public final CheckBox selectAllCheck;
    public final TextView subtitleText;
    public final ContentBaseBinding toolbarInclude;
    public final TextView titleText;

    static {
        // DEFAULT_VALUE is assigned once, to 0, when the class is initialized.
        DEFAULT_VALUE = 0;
    }

    /**
     * containerLayout takes the second LinearLayout argument, linearLayout2; the four TextViews
     * fill title, subtitle, count and action in argument order.
     */
    public ListHeaderBinding(Object obj, View view, int i3, ContentBaseBinding contentBaseBinding, LinearLayout linearLayout, CheckBox checkBox, LinearLayout linearLayout2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i3);
        this.toolbarInclude = contentBaseBinding;
        this.selectAllCheck = checkBox;
        this.containerLayout = linearLayout2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.countText = textView3;
        this.actionText = textView4;
    }
}
