/*
 * Abstract holder that exposes a title, a RecyclerView and three info texts as final fields, each
 * set once in its constructor after the base class gets the component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {

    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final TextView firstInfoText;
    public final TextView secondInfoText;
    public final TextView thirdInfoText;

    /**
     * Arguments are positional: a subclass must pass the ScrollView third, then the info texts in
     * the order fourth, first, second, third.
     */
    public ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , RecyclerView recyclerView
        , ScrollView appBarLayout
        , TextView fourthInfoText
        , TextView firstInfoText
        , TextView secondInfoText
        , TextView thirdInfoText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.firstInfoText = firstInfoText;
        this.secondInfoText = secondInfoText;
        this.thirdInfoText = thirdInfoText;
    }
}
