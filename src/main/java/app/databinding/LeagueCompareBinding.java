/*
 * Binds a league score fragment layout to typed view references. The public constructor lets
 * mapBindings fill ten slots and hands them to the superclass. Slot 0 is found by its layout tag,
 * and slots 1 to 9 come from the id table in the static block. The binding has no variables, so
 * its dirty flag only records whether a rebind is pending. invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class LeagueCompareBinding extends FragmentDataLeagueScoreBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; the nine entries fill slots
     * 1 to 9, and slot 0 is left to the layout tag.
     */
    public static final SparseIntArray sViewsWithIds;
    // dirty flag
    public long mDirtyFlags = -1;

    public LeagueCompareBinding(DataBindingComponent bindingComponent, View root) {
        // The size 10 is the highest slot, 9, plus one; a smaller size would leave no room for the
        // RecyclerView at slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // receives the views mapped from the layout
    private LeagueCompareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the id table. For example, slot 3 is the RadioGroup rbtnl_compare
        // and slots 4 to 7 are its radio buttons. A local field count of 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[0], (LinearLayout) bindings[1],
                (FrameLayout) bindings[8], (RadioButton) bindings[4], (RadioButton) bindings[5],
                (RadioButton) bindings[6], (RadioButton) bindings[7], (RadioGroup) bindings[3],
                (RecyclerView) bindings[9], (TextView) bindings[2]);
        // Clears the tag that mapBindings used to find the slot-0 view, so that tag is free again.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The flag starts at -1 and is set nonzero here, so a first executeBindings pass is
        // scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_league_sub, 1);
        sViewsWithIds.put(R.id.tv_league_sub, 2);
        sViewsWithIds.put(R.id.rbtnl_compare, 3);
        sViewsWithIds.put(R.id.rbtn_1, 4);
        sViewsWithIds.put(R.id.rbtn_2, 5);
        sViewsWithIds.put(R.id.rbtn_3, 6);
        sViewsWithIds.put(R.id.rbtn_4, 7);
        sViewsWithIds.put(R.id.main, 8);
        sViewsWithIds.put(R.id.recycleView, 9);
    }
}
