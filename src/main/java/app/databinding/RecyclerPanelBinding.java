/*
 * Keeps seven views of a bottom-sheet layout as final public fields, filled once by a subclass
 * constructor in parameter order and passed through unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of dialog_comment_bottomsheet: close icon, title bar, comment input, bottom bar,
 * comment list, bulletin and send button.
 */
public abstract class RecyclerPanelBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RelativeLayout titleLayout;
    public final TextView textTitle;
    public final LinearLayout bottomLayout;
    public final RecyclerView recyclerList;
    public final TextView textSubtitle;
    public final Button buttonConfirm;

    /**
     * textTitle and textSubtitle share a type, so a subclass that passes them in the wrong order
     * still compiles while each field gets the other view.
     */
    public RecyclerPanelBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
            RelativeLayout titleLayout, TextView textTitle, LinearLayout bottomLayout, RecyclerView recyclerList,
            TextView textSubtitle, Button buttonConfirm) {
        // localFieldCount is handed to ViewDataBinding unchanged; the views are stored after it.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleLayout = titleLayout;
        this.textTitle = textTitle;
        this.bottomLayout = bottomLayout;
        this.recyclerList = recyclerList;
        this.textSubtitle = textSubtitle;
        this.buttonConfirm = buttonConfirm;
    }
}
