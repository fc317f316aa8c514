/*
 * Binds a layout whose eight ids map to slots 1–8. mapBindings fills a 9-slot array without
 * includes, and the views are passed to TabRefreshBaseBinding in its parameter order. No variables
 * are bound, so invalidateAll, hasPendingBindings and executeBindings only manage dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.TabLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class ActivityMatchScheduleAndResultBinding extends TabRefreshBaseBinding {

    /**
     * Created at declaration and filled by the static block below, both during class
     * initialisation, before the first constructor reads it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {

        viewIds.put(R.id.tabs, 1);
        viewIds.put(R.id.view, 2);
        viewIds.put(R.id.btn_time_pick, 3);
        viewIds.put(R.id.div, 4);
        viewIds.put(R.id.frameLayout, 5);
        viewIds.put(R.id.refreshLayout, 6);
        viewIds.put(R.id.list, 7);
        viewIds.put(R.id.empty, 8);
    }

    public ActivityMatchScheduleAndResultBinding(DataBindingComponent bindingComponent, View root) {
        // The 9 is the highest slot (8) plus one, and includes are null because the layout nests
        // none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }
    private ActivityMatchScheduleAndResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[5]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (TabLayout) bindings[1]
            , (View) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Called last, after the views are stored, so the scheduled pass works on complete fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; executeBindings sets it back to
                // 0.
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
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
