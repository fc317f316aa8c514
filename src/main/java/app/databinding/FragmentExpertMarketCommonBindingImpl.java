/*
 * Maps nine views by id into slots 1 to 9 under a LinearLayout root and passes them, cast in slot
 * order, to the base constructor, which keeps eight of them. A single dirty flag guarded by the
 * instance lock is the only state: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

/**
 * Binds the expert market list (fragment_expert_market_common): filter bar and refreshable list.
 * It binds no variables, so its rebind methods only keep a dirty flag.
 */
public class FragmentExpertMarketCommonBindingImpl extends FragmentExpertMarketCommonBinding {
    /**
     * Starts with all bits set; the constructor does not call invalidateAll, so this initial value
     * alone marks the first pass as pending.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.text_input_edit_text, 1);
        viewIds.put(R.id.base_station_edit_text, 2);
        viewIds.put(R.id.background_drawable, 3);
        viewIds.put(R.id.text_input_edit_text2, 4);
        viewIds.put(R.id.include, 5);
        viewIds.put(R.id.base_station_edit_text2, 6);
        viewIds.put(R.id.base_station_edit_text3, 7);
        viewIds.put(R.id.base_station_edit_text4, 8);
        viewIds.put(R.id.base_station_edit_text5, 9);
    }

    public FragmentExpertMarketCommonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root at 0 and the views in the order of the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    /**
     * Each slot's cast must agree with the id map; for example slot 3 holds background_drawable as
     * the first LinearLayout, which the base class does not keep, while slot 4 becomes
     * contentLayout.
     */
    private FragmentExpertMarketCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag records this binding on the root view so the view can be traced back to it.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
