/*
 * Binds a tab layout with no variables: a SlidingTabLayout and a ViewPager are found by id and
 * passed to the superclass in that order, and the root is tagged with this binding before it is
 * invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import net.ybsm.yqds.R;

public class ViewPagerTabBinding extends BaseTabBinding
{

/**
 * Two ids take slots 1 and 2, leaving slot 0 for the outer LinearLayout, hence the size 3 given to
 * mapBindings.
 */
public static final SparseIntArray viewIdMap;
static
{
viewIdMap = new SparseIntArray();
viewIdMap.put(R.id.tabs, 1);
viewIdMap.put(R.id.view_pager2, 2);
}

public long dirtyFlags = -1L;
public ViewPagerTabBinding(DataBindingComponent loggableComponent, View root) {
this(loggableComponent, root, ViewDataBinding.mapBindings(loggableComponent, root, 3, null, viewIdMap));
}
// bindings holds the views found by mapBindings, at the indexes given in viewIdMap
private ViewPagerTabBinding(DataBindingComponent loggableComponent, View root, Object[] bindings) {
super(loggableComponent, root, 0, (SlidingTabLayout) bindings[1], (ViewPager) bindings[2]);
((LinearLayout) bindings[0]).setTag(null);
root.setTag(androidx.databinding.library.R.id.dataBinding, this);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
dirtyFlags = 0x1L;
}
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
// No variables exist, so executing bindings only resets the dirty flag.
synchronized(this) {
dirtyFlags = 0;
}
}
}
