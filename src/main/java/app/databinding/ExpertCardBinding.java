/*
 * View binding for an expert card layout that binds no expressions. The public constructor maps
 * the inflated tree into a 17-slot array, and the private one casts each slot into the parent
 * class's view fields, tags the root and marks the binding dirty. The rebind that follows only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class ExpertCardBinding extends CircleProgressBaseBinding {


    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true before the first pass;
     * invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIdIndex;

    static {

        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids
        // start at 1, and mapBindings needs 17 slots for indexes 0 to 16.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.iv_expert_bg, 1);
        viewIdIndex.put(R.id.publish_avater_expert, 2);
        viewIdIndex.put(R.id.iv_monthly, 3);
        viewIdIndex.put(R.id.person_layout, 4);
        viewIdIndex.put(R.id.tv_name, 5);
        viewIdIndex.put(R.id.tv_guanzhu, 6);
        viewIdIndex.put(R.id.count_layout, 7);
        viewIdIndex.put(R.id.tv_ess_num, 8);
        viewIdIndex.put(R.id.tv_ate_num, 9);
        viewIdIndex.put(R.id.tv_fans_num, 10);
        viewIdIndex.put(R.id.tv_plantime, 11);
        viewIdIndex.put(R.id.tv_skill_expert, 12);
        viewIdIndex.put(R.id.tv_suss, 13);
        viewIdIndex.put(R.id.tv_baifen, 14);
        viewIdIndex.put(R.id.tv_suss_con, 15);
        viewIdIndex.put(R.id.tv_red, 16);
    }

    public ExpertCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdIndex));
    }
    private ExpertCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; each argument's position must match the parent constructor's
        // parameter order, which is why the slots are not passed in numeric order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (cn.belrotec.score.widget.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        root.setTag(null);
        // Storing this binding under the library's dataBinding tag id lets it be found again from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            this.dirtyFlags = 0;
        }
    }
}
