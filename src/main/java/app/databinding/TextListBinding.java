/*
 * Abstract binding base that stores a title TextView, a RecyclerView, an empty-state TextView and
 * a confirm Button as public final fields, and passes the root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextListBinding extends ViewDataBinding {
    public final TextView titleText;
    public final RecyclerView listView;
    public final TextView emptyText;
    public final Button confirmButton;

    /**
     * Each view argument is stored in the field of the same name, so a subclass must pass them in
     * this exact order.
     */
    public TextListBinding(Object bindingComponent, View root, int localFieldCount,
                              TextView titleText, RecyclerView listView, TextView emptyText, Button confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.listView = listView;
        this.emptyText = emptyText;
        this.confirmButton = confirmButton;
    }
}
