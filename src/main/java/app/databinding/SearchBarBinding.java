/*
 * Keeps the search bar's EditText as a field after forwarding obj, view and i to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

    public final EditText searchInput;

    public SearchBarBinding(Object obj, View view, int i, EditText editText, TextView textView) {
        super(obj, view, i);
        this.searchInput = editText;
    }
}
