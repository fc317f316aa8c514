/*
 * Abstract holder that keeps four views of a list layout in public final fields, assigned once in
 * the constructor after ViewDataBinding is initialized.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView countText;

    public RecyclerListBinding(Object component, View root, int fieldCount, View clickPanel,
            ImageView backgroundImage, RecyclerView recyclerView, TextView emptyText,
            TextView titleText, TextView descText) {
        super(component, root, fieldCount);
        // Fields take the constructor arguments by position: avatarImage holds the backgroundImage
        // view and countText holds the descText view.
        this.avatarImage = backgroundImage;
        this.listView = recyclerView;
        this.emptyText = emptyText;
        this.countText = descText;
    }
}
