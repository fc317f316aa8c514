// Stand-in for androidx.databinding:databinding-runtime (DataBinderMapper), which no registry serves:
// maps a layout id and its inflated root(s) to the generated binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** Returns the binding for the root of layout {@code layoutId}, or null when this mapper doesn't own it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Same for a layout with several roots (a merge layout). */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** Returns the id of the layout whose root has tag {@code tag} ("layout/<name>_0"), or 0 when this mapper doesn't own it. */
    public abstract int getLayoutId(String tag);

    /** Returns the name of BR field {@code id}, or null when this mapper doesn't know it. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on; they are asked when this one returns null. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
