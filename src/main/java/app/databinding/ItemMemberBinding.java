/*
 * Maps a layout of ten repeated blocks, each a ConstraintLayout holding an ImageView and two
 * TextViews, plus one extra TextView, into typed view references for the superclass. A static
 * table gives each view id an array slot, the public constructor collects the views into that
 * array, and the private constructor casts the slots into the superclass constructor. One
 * lock-guarded dirty flag is set by invalidateAll, cleared by executeBindings without touching any
 * view, and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class ItemMemberBinding extends PlanPublishBaseBinding {

    // Maps view ids to their slot in the bindings array.
    public static final SparseIntArray idIndex = new SparseIntArray();
    /**
     * Nonzero from the start, so hasPendingBindings is true even before invalidateAll sets it to
     * 1.
     */
    public long dirtyFlags = -1L;
    static {
        // Slot 0 stays for the root. Each block takes four consecutive slots in the order 10, 9,
        // 8, 4, 7, 3, 1, 5, 2, 6, so cl_member_10 gets 1, cl_member_1 gets 25 and textView13 gets
        // 41.
        int _i = 1;
        idIndex.put(R.id.cl_member_10, _i++);
        idIndex.put(R.id.iv_type10, _i++);
        idIndex.put(R.id.tv_ty_10, _i++);
        idIndex.put(R.id.tv_ty_10_1, _i++);

        idIndex.put(R.id.cl_member_9, _i++);
        idIndex.put(R.id.iv_type9, _i++);
        idIndex.put(R.id.tv_ty_9, _i++);
        idIndex.put(R.id.tv_ty_9_1, _i++);

        idIndex.put(R.id.cl_member_8, _i++);
        idIndex.put(R.id.iv_type8, _i++);
        idIndex.put(R.id.tv_ty_8, _i++);
        idIndex.put(R.id.tv_ty_8_1, _i++);

        idIndex.put(R.id.cl_member_4, _i++);
        idIndex.put(R.id.iv_type4, _i++);
        idIndex.put(R.id.tv_ty_4, _i++);
        idIndex.put(R.id.tv_ty_4_1, _i++);

        idIndex.put(R.id.cl_member_7, _i++);
        idIndex.put(R.id.iv_type7, _i++);
        idIndex.put(R.id.tv_ty_7, _i++);
        idIndex.put(R.id.tv_ty_7_1, _i++);

        idIndex.put(R.id.cl_member_3, _i++);
        idIndex.put(R.id.iv_type3, _i++);
        idIndex.put(R.id.tv_ty_3, _i++);
        idIndex.put(R.id.tv_ty_3_1, _i++);

        idIndex.put(R.id.cl_member_1, _i++);
        idIndex.put(R.id.iv_type1, _i++);
        idIndex.put(R.id.tv_ty_1, _i++);
        idIndex.put(R.id.tv_ty_1_1, _i++);

        idIndex.put(R.id.cl_member_5, _i++);
        idIndex.put(R.id.iv_type5, _i++);
        idIndex.put(R.id.tv_ty_5, _i++);
        idIndex.put(R.id.tv_ty_5_1, _i++);

        idIndex.put(R.id.cl_member_2, _i++);
        idIndex.put(R.id.iv_type2, _i++);
        idIndex.put(R.id.tv_ty_2, _i++);
        idIndex.put(R.id.tv_ty_2_1, _i++);

        idIndex.put(R.id.cl_member_6, _i++);
        idIndex.put(R.id.iv_type6, _i++);
        idIndex.put(R.id.tv_ty_6, _i++);
        idIndex.put(R.id.tv_ty_6_1, _i++);

        idIndex.put(R.id.textView13, _i++);
    }

    public ItemMemberBinding(DataBindingComponent bindingComponent, View view) {
        // 42 is slot 0 plus the 41 table entries, so every slot the cast list reads exists.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 42, null, idIndex));
    }

    // Receives the views already looked up, so they can be handed to the super constructor.
    private ItemMemberBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not the table's. The containers
        // start with bindings[25] (cl_member_1) then bindings[1] (cl_member_10), and the text
        // views start with bindings[41] (textView13). A cast that does not match the inflated
        // view's class throws ClassCastException.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[33], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[37], (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[5], (ImageView) bindings[26],
                (ImageView) bindings[2], (ImageView) bindings[34], (ImageView) bindings[22],
                (ImageView) bindings[14], (ImageView) bindings[30], (ImageView) bindings[38],
                (ImageView) bindings[18], (ImageView) bindings[10], (ImageView) bindings[6],
                (TextView) bindings[41], (TextView) bindings[27], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[28], (TextView) bindings[35], (TextView) bindings[36], (TextView) bindings[23],
                (TextView) bindings[24], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[31],
                (TextView) bindings[32], (TextView) bindings[39], (TextView) bindings[40], (TextView) bindings[19],
                (TextView) bindings[20], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[7],
                (TextView) bindings[8]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes last so the flag is set and a rebind requested only after every view reference is
        // in place.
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
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
