/*
 * Binds a point-detail layout with two rounded panels, fourteen LinearLayouts, a RecyclerView and
 * two TextViews: the constructor maps eighteen slots and hands seventeen of them to the parent
 * binding. No expressions are bound, so dirtyFlags only marks that the first full rebind is still
 * pending. invalidateAll sets the flag and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class PointDetailBinding extends ListLayoutBindingBase {

    public static final SparseIntArray viewIdIndex;

    /**
     * Every bit is set until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.tv_total_point, 1);
        viewIdIndex.put(R.id.tv_skil_detail, 2);
        viewIdIndex.put(R.id.cl_layout_1, 3);
        viewIdIndex.put(R.id.ll_panel, 4);
        viewIdIndex.put(R.id.ll_1, 5);
        viewIdIndex.put(R.id.ll_2, 6);
        viewIdIndex.put(R.id.ll_3, 7);
        viewIdIndex.put(R.id.ll_4, 8);
        viewIdIndex.put(R.id.ll_5, 9);
        viewIdIndex.put(R.id.cl_layout_2, 10);
        viewIdIndex.put(R.id.ll_panel_2, 11);
        viewIdIndex.put(R.id.ll_6, 12);
        viewIdIndex.put(R.id.ll_7, 13);
        viewIdIndex.put(R.id.ll_8, 14);
        viewIdIndex.put(R.id.ll_9, 15);
        viewIdIndex.put(R.id.ll_10, 16);
        viewIdIndex.put(R.id.rv_list, 17);
    }

    public PointDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: slot 0 is the root LinearLayout found by its tag, and slots 1 to 17 come
        // from viewIdIndex, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdIndex));
    }

    private PointDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from slot order: ll_10 (slot 16) is passed right after ll_1 (slot 5),
        // the two panels (slots 4 and 11) follow ll_9, and the final TextView arguments are
        // tv_skil_detail (slot 2) then tv_total_point (slot 1).
        super(bindingComponent, root, 0
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[3]
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is bit 0, the only flag here since the local field count passed to super is 0.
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
}
