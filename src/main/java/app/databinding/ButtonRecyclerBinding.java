/*
 * Abstract data-binding base with two constructors that accept different view sets; both pass only
 * the binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
    /**
     * The button, empty, text and retry views are accepted but not stored.
     */
    public ButtonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn, View emptyView, TextView tv, View retryView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Takes a header view and RecyclerView in place of the empty and retry views; these are
     * likewise not stored.
     */
    public ButtonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn, View header, RecyclerView recyclerView, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
