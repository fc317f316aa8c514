/*
 * Abstract binding base that keeps one RecyclerView, passed in by its subclass, as recyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCommentReportBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityCommentReportBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = list;
    }
}
