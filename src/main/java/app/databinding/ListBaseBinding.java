/*
 * Abstract binding base that accepts a RecyclerView and an int but forwards only the component,
 * root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
public ListBaseBinding(Object loggableComponent, View root, int localFieldCount
, RecyclerView bindableEditText, int baseStationEditText
) {
super(loggableComponent, root, localFieldCount);
}
}
