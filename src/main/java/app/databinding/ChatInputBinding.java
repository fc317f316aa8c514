/*
 * Binds the chat input layout with no variables: its four id-mapped views plus the outer
 * LinearLayout fill five slots, and a rebind only clears the synchronized dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.ybsm.yqds.R;

public class ChatInputBinding extends TextListBinding
{

public static final SparseIntArray viewIdMap;
static
{
viewIdMap = new SparseIntArray();
viewIdMap.put(R.id.tv_notice, 1);
viewIdMap.put(R.id.recyclerView, 2);
viewIdMap.put(R.id.et_input, 3);
viewIdMap.put(R.id.tv_send, 4);
}

public long dirtyFlags = -1L;
public ChatInputBinding(DataBindingComponent loggableComponent, View root) {
this(loggableComponent, root, ViewDataBinding.mapBindings(loggableComponent, root, 5, null, viewIdMap));
}
// bindings holds the views found by mapBindings, at the indexes given in viewIdMap
private ChatInputBinding(DataBindingComponent loggableComponent, View root, Object[] bindings) {
// The superclass takes the views in its own order, not slot order: the input view from slot 3
// comes first, then the RecyclerView (2), the notice text (1) and the send Button (4).
super(loggableComponent, root, 0, (TextView) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1], (Button) bindings[4]);
((LinearLayout) bindings[0]).setTag(null);
root.setTag(androidx.databinding.library.R.id.dataBinding, this);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
dirtyFlags = 0x1L;
}
// Because the flag is set before requestRebind, hasPendingBindings already reports true by the
// time the rebind is scheduled.
requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
if (dirtyFlags != 0) {
return true;
}
}
return false;
}

@Override
public void executeBindings() {
synchronized(this) {
dirtyFlags = 0;
}
}
}
