/*
 * Binds a submenu layout with a tab strip, two RecyclerViews and a refresh layout, plus an
 * included empty-view layout exposed as panel. mapBindings fills eight slots. Slots 0 and 1 are
 * found by layout tag, slot 2 receives the included binding declared in sIncludes, and slots 3 to
 * 7 come from the id table. executeBindings, hasPendingBindings and invalidateAll each handle this
 * binding's own flag first and then forward to panel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.TabLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

/**
 * Binding for a submenu list; it embeds an empty-view layout as binding "panel".
 */
public class SubmenuBinding extends ActivityUserUniversityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // dirty flag
    public long mDirtyFlags = -1;

    public SubmenuBinding(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes lets mapBindings create the nested binding for the include and place
        // it in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // receives the views mapped from the layout
    private SubmenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed field that setContainedBinding below
        // uses for panel. Slot 2 holds the nested binding, not a plain view.
        super(bindingComponent, root, 1, (SmartRefreshLayout) bindings[6], (RelativeItemBinding) bindings[2],
                (RecyclerView) bindings[5], (RecyclerView) bindings[7], (TabLayout) bindings[3],
                (View) bindings[4]);
        // Registering "panel" makes it follow this binding's rebinds and pending checks.
        setContainedBinding(this.panel);
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flushes the included layout's own pending work after this binding's flag is cleared;
        // without it, changes inside panel would wait for a later frame.
        panel.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flag is clear, a pending change inside panel makes the
        // whole binding report pending.
        if (panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. panel is invalidated too, so both bindings
            // rebind in the same pass.
            mDirtyFlags = 2;
        }
        panel.invalidateAll();
        requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside slot 1, the RelativeLayout, and its binding goes to slot 2. The
        // size 8 matches the mapBindings call in the constructor.
        sIncludes.setIncludes(1
            , new String[] {"custom_empty_view1"}
            , new int[] {2}
            , new int[] {R.layout.custom_empty_view1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.rv_submenu, 5);
        sViewsWithIds.put(R.id.content_view, 6);
        sViewsWithIds.put(R.id.swipe_target, 7);
    }
}
