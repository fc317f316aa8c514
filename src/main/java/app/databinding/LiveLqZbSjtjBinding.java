/*
 * Binds a layout whose LinearLayout root includes five sublayouts and holds five RecyclerViews.
 * Slot 0 is the root, slots 1 to 5 are the includes and slots 6 to 10 are the lists. The
 * constructor maps those eleven slots once, passes them to MultiRecyclerBinding and links each
 * included binding to this one. Its invalidateAll, hasPendingBindings and executeBindings each act
 * on this binding's own flag first and then pass the same call to the five included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class LiveLqZbSjtjBinding extends MultiRecyclerBinding {

    /**
     * Built once per class and shared by every instance; records which slot each included layout
     * fills.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(11);
        // The includes sit inside the slot-0 root; names, slots and layout ids line up by
        // position, so slots 1, 2 and 4 use the team title layout and slots 3 and 5 the player
        // count bottom layout.
        sIncludes.setIncludes(0
            , new String[] {"basketball_live_data_team_title", "basketball_live_data_team_title", "basketball_live_data_player_count_bottom", "basketball_live_data_team_title", "basketball_live_data_player_count_bottom"}
            , new int[] {1, 2, 3, 4, 5}
            , new int[] {R.layout.basketball_live_data_team_title,
                    R.layout.basketball_live_data_team_title,
                    R.layout.basketball_live_data_player_count_bottom,
                    R.layout.basketball_live_data_team_title,
                R.layout.basketball_live_data_player_count_bottom});
        // Each id maps to the slot its view fills, so the five lists land in slots 6 to 10 after
        // the root and the five includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_data_count, 6);
        sViewsWithIds.put(R.id.rv_home_player, 7);
        sViewsWithIds.put(R.id.rv_home_player_data, 8);
        sViewsWithIds.put(R.id.rv_away_player, 9);
        sViewsWithIds.put(R.id.rv_away_player_data, 10);
    }

    public LiveLqZbSjtjBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns an 11-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LiveLqZbSjtjBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The argument order must follow the base constructor and not the slot order: slots 5 and
        // 3 (bottom layouts) come first as SimpleTextBinding, then 4, 2 and 1 (title layouts) as
        // DialogButtonsBinding, then the lists from slots 9, 10, 6, 7 and 8.
        super(
                bindingComponent,
                root,
                5,
                (SimpleTextBinding) bindings[5],
                (SimpleTextBinding) bindings[3],
                (DialogButtonsBinding) bindings[4],
                (DialogButtonsBinding) bindings[2],
                (DialogButtonsBinding) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (androidx.recyclerview.widget.RecyclerView) bindings[10],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
        // Each included binding is linked only when present, so a missing include is skipped here
        // instead of failing.
        ViewDataBinding binding = headerListOne;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = headerListTwo;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ViewDataBinding binding2 = panelOne;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        ViewDataBinding binding3 = panelTwo;
        if (binding3 != null) {
            setContainedBinding(binding3);
        }
        ViewDataBinding binding4 = panelThree;
        if (binding4 != null) {
            setContainedBinding(binding4);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag, so the binding can
        // be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true; 0x20 (32) stays set until
                // executeBindings writes 0.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are called without a null check, so all five must exist by the
        // time this runs.
        panelThree.invalidateAll();
        panelTwo.invalidateAll();
        headerListTwo.invalidateAll();
        panelOne.invalidateAll();
        headerListOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the included bindings in turn and returns at the first one with pending work.
        if (panelThree.hasPendingBindings()) {
            return true;
        }
        if (panelTwo.hasPendingBindings()) {
            return true;
        }
        if (headerListTwo.hasPendingBindings()) {
            return true;
        }
        if (panelOne.hasPendingBindings()) {
            return true;
        }
        if (headerListOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears this binding's flag and then flushes each included binding's pending work.
            mDirtyFlags = 0;
        }
        panelThree.executePendingBindings();
        panelTwo.executePendingBindings();
        headerListTwo.executePendingBindings();
        panelOne.executePendingBindings();
        headerListOne.executePendingBindings();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
