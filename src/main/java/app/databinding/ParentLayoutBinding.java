/*
 * Abstract base whose only addition to ViewDataBinding is one LinearLayout, set once by the
 * constructor and exposed as parentLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ParentLayoutBinding extends ViewDataBinding {
    public final LinearLayout parentLayout;

    public ParentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout parentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = parentLayout;
    }

}
