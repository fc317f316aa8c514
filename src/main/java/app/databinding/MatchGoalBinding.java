/*
 * Binds a small layout: mapBindings finds the root LinearLayout and the tv_goal TextView, and the
 * constructor passes the TextView to TitleTextBinding. No variables are bound here. dirtyFlags
 * only marks that a rebind is pending: invalidateAll sets it and schedules requestRebind,
 * executeBindings clears it, and hasPendingBindings reports true in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class MatchGoalBinding extends TitleTextBinding {

    /**
     * Maps a view id to its slot in the bindings array; only tv_goal is listed, at slot 1, and the
     * constructor reads slot 0 as the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public MatchGoalBinding(DataBindingComponent bindingComponent, View view) {
        // The count 2 sizes the array for slot 0 and slot 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private MatchGoalBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        // Starts with every bit set; invalidateAll below overwrites it with 1, so a bind is
        // pending after construction either way.
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding key so it can be found
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_goal, 1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs after the lock is released, with the flag already set.
        requestRebind();
    }
}
