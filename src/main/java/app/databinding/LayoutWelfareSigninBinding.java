/*
 * Abstract base binding that holds six views of one layout: an image, a linear container, a
 * RecyclerView and three text views. A subclass finds these views in the inflated layout and
 * passes them to the constructor, which keeps each one in a public final field for callers to
 * read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutWelfareSigninBinding extends ViewDataBinding {

    public final ImageView image;
    public final LinearLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    /**
     * Hands the binding component, root and local field count to ViewDataBinding, then stores each
     * view exactly as passed; no view is null-checked, so a null argument leaves its field null.
     */
    public LayoutWelfareSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, LinearLayout container, androidx.recyclerview.widget.RecyclerView recyclerView,
            TextView titleText, TextView subtitleText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

}
