/*
 * Abstract data-binding base holding a text input, a RecyclerView for results, an ImageView and
 * two TextViews as final public fields assigned in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBaseBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final RecyclerView resultList;
    public final ImageView clearIcon;
    public final TextView titleText;
    public final TextView cancelText;

    /**
     * The ScrollView argument is not kept as a field.
     */
    public SearchBaseBinding(Object obj, View view, int i, EditText editText, RecyclerView recyclerView, ScrollView scrollView, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.searchInput = editText;
        this.resultList = recyclerView;
        this.clearIcon = imageView;
        this.titleText = textView;
        this.cancelText = textView2;
    }
}
