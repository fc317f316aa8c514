/*
 * Abstract holder that exposes one RelativeLayout field, set once in the constructor after the
 * base class receives the component, root and local field count. Its arguments are positional.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeItemBinding extends ViewDataBinding {

    public final RelativeLayout relativeLayout;

    public RelativeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout appBarLayout
        , RelativeLayout relativeLayout
        , TextView titleText
        , ImageView backImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
    }
}
