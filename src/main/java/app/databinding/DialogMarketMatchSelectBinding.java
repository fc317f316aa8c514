/*
 * Concrete binding for a match-selection dialog with a tab list, two item lists, a SideBar index,
 * and reset, select and confirm controls, spread over two LinearLayout panels. mapBindings fills a
 * 13-slot array, and the constructor casts it into CityListBaseBinding's fields. It then clears
 * the panels' tags and registers itself on the root. Nothing is bound by expression, so the
 * overrides only set and clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.view.SideBar;

import com.kproduce.roundcorners.RoundButton;

public class DialogMarketMatchSelectBinding extends CityListBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The table starts at slot 2 because slots 0 and 1 hold the two LinearLayout panels.
        // mapBindings finds those panels by their binding tags rather than by id.
        sViewsWithIds.put(net.ybsm.yqds.R.id.vw_space, 2);
        sViewsWithIds.put(net.ybsm.yqds.R.id.rv_tab, 3);
        sViewsWithIds.put(net.ybsm.yqds.R.id.list, 4);
        sViewsWithIds.put(net.ybsm.yqds.R.id.ll_all, 5);
        sViewsWithIds.put(net.ybsm.yqds.R.id.list_all, 6);
        sViewsWithIds.put(net.ybsm.yqds.R.id.sb_bar, 7);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_sb_title, 8);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_default, 9);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_reset, 10);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_select, 11);
        sViewsWithIds.put(net.ybsm.yqds.R.id.btn_confirm, 12);
    }

    public DialogMarketMatchSelectBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is one more than the highest slot, which is 12 for btn_confirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private DialogMarketMatchSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. Slot 12 (btn_confirm) comes first and
        // slot 2 (vw_space) last, and slots 0 and 1 are passed as the two LinearLayout panels.
        super(bindingComponent, root, 0
                , (RoundButton) bindings[12]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[6]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[3]
                , (SideBar) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (View) bindings[2]
        );
        // Both panels have their binding tags cleared here, since mapBindings no longer needs
        // them.
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
