/*
 * Binds a layout whose root FrameLayout holds a segment tab strip, a ViewPager2 and an empty-state
 * block, and hands each view, found once by id, to TabPagerLayoutBinding. One dirty-flag word
 * tracks whether a rebind is pending. invalidateAll sets it and schedules a rebind, and
 * hasPendingBindings reads it. executeBindings writes nothing to the views and only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import net.ybsm.yqds.R;

public class FragmentMatchRaceBinding extends TabPagerLayoutBinding{

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the root,
     * so these five ids fill slots 1 to 5 of six.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tabs, 1);
        VIEW_IDS.put(R.id.view_pager2, 2);
        VIEW_IDS.put(R.id.empty, 3);
        VIEW_IDS.put(R.id.empty_title, 4);
        VIEW_IDS.put(R.id.empty_link, 5);
    }

    public FragmentMatchRaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for six slots, the root plus five ids, and resolves the array before the private
        // constructor so the casts there can index it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }
    private FragmentMatchRaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's argument order, not id order: slot 5 (empty_link) is passed
        // before slot 4 (empty_title).
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.FrameLayout) bindings[0]
                , (com.flyco.tablayout.SegmentTabLayout) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
                );
        this.container.setTag(null);
        // Registers this binding on the root under the data-binding tag, so a later lookup from
        // the view returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after super(...) returns and before the rest of the constructor body,
     * so the constructor's invalidateAll call leaves the value at 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
