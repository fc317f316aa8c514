/*
 * Holds typed references to a row layout's container, two images and six text views for subclasses
 * to fill in. It has no binding logic of its own: the constructor only forwards the library
 * arguments and stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutLivescoreItemBinding extends ViewDataBinding {

    public final LinearLayout layoutRoot;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;

    /**
     * The parameter order differs from the field order: layoutRoot is the third argument but the
     * first field. Callers must pass the views in this order.
     */
    public LayoutLivescoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageLeft
        , ImageView imageRight
        , LinearLayout layoutRoot
        , TextView textView1
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView textView6
        ) {
        // The component, root and local field count go unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.layoutRoot = layoutRoot;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }
}
