/*
 * Binds a LinearLayout holding a RecyclerView, a segment tab bar and a rolling pager, and passes
 * these to SingleViewBinding. The public constructor gathers a four-slot array through
 * mapBindings, with viewIds filling slots 1 to 3 and slot 0 holding the root. No variables are
 * bound, so dirtyFlags only marks a pending rebind: invalidateAll sets it to 1 and schedules one,
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.RollViewPager;

import com.flyco.tablayout.SegmentTabLayout;

import net.ybsm.yqds.R;

public class SegmentPagerBinding extends SingleViewBinding {

    /**
     * Created here and filled in the static block below, which runs before any constructor can
     * read it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.recyclerView, 1);
        viewIds.put(R.id.tabs, 2);
        viewIds.put(R.id.viewpager, 3);
    }

    public long dirtyFlags = -1L;

    public SegmentPagerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private SegmentPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SegmentTabLayout) bindings[2]
                , (RollViewPager) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
