/*
 * Turns an inflated odds layout into typed view references. A static table gives each view id an
 * array slot, the public constructor collects the views into that array, and the private
 * constructor casts each slot and passes it to the superclass. A single dirty-flag field, guarded
 * by the object's lock, tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it. No values are written to the views,
 * so a rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class FootballOddsBinding extends LayoutExpertPlanDetailOptionsBinding {

    // Maps view ids to their slot in the bindings array.
    public static final SparseIntArray idIndex = new SparseIntArray();
    /**
     * Starts nonzero, so hasPendingBindings already reports true before the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    static {
        // Starts at 1 because slot 0 is read back as the root view. The ids then take 1 to 40 in
        // listed order, e.g. tv_play_type gets 1 and iv_results gets 40, so moving a line shifts
        // which view each cast below receives.
        int _i = 1;
        idIndex.put(R.id.tv_play_type, _i++);
        idIndex.put(R.id.tv_play_let, _i++);
        idIndex.put(R.id.ll_football_shengpingfu, _i++);
        idIndex.put(R.id.layout_peilv_1, _i++);
        idIndex.put(R.id.tv_text_sheng, _i++);
        idIndex.put(R.id.tv_zhusheng, _i++);
        idIndex.put(R.id.iv_state_peilv_1, _i++);
        idIndex.put(R.id.layout_peilv_2, _i++);
        idIndex.put(R.id.tv_text_ping, _i++);
        idIndex.put(R.id.tv_ping, _i++);
        idIndex.put(R.id.iv_state_peilv_2, _i++);
        idIndex.put(R.id.layout_peilv_3, _i++);
        idIndex.put(R.id.tv_text_fu, _i++);
        idIndex.put(R.id.tv_kesheng, _i++);
        idIndex.put(R.id.iv_state_peilv_3, _i++);
        idIndex.put(R.id.ll_football_daxiaoqiu, _i++);
        idIndex.put(R.id.iv_state_daxiaoqiu_1, _i++);
        idIndex.put(R.id.layout_peilv_1_daxiaoqiu, _i++);
        idIndex.put(R.id.tv_zhusheng_daxiaoqiu, _i++);
        idIndex.put(R.id.iv_state_daxiaoqiu_2, _i++);
        idIndex.put(R.id.layout_peilv_2_daxiaoqiu, _i++);
        idIndex.put(R.id.tv_ping_daxiaoqiu, _i++);
        idIndex.put(R.id.iv_state_daxiaoqiu_3, _i++);
        idIndex.put(R.id.layout_peilv_3_daxiaoqiu, _i++);
        idIndex.put(R.id.tv_kesheng_daxiaoqiu, _i++);
        idIndex.put(R.id.ll_football_yapan, _i++);
        idIndex.put(R.id.layout_peilv_1_yapan, _i++);
        idIndex.put(R.id.tv_zhusheng_yapan, _i++);
        idIndex.put(R.id.iv_state_yapan_1, _i++);
        idIndex.put(R.id.layout_peilv_2_yapan, _i++);
        idIndex.put(R.id.tv_ping_yapan, _i++);
        idIndex.put(R.id.iv_state_yapan_2, _i++);
        idIndex.put(R.id.layout_peilv_3_yapan, _i++);
        idIndex.put(R.id.tv_kesheng_yapan, _i++);
        idIndex.put(R.id.iv_state_yapan_3, _i++);
        idIndex.put(R.id.win_1, _i++);
        idIndex.put(R.id.win2_layout, _i++);
        idIndex.put(R.id.win_2, _i++);
        idIndex.put(R.id.win_3, _i++);

        idIndex.put(R.id.iv_results, _i++);
    }

    public FootballOddsBinding(DataBindingComponent bindingComponent, View view) {
        // 41 is slot 0 plus the 40 table entries; the count must grow with the table so that every
        // slot the cast list reads exists.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 41, null, idIndex));
    }

    // Receives the views already looked up, so they can be handed to the super constructor.
    private FootballOddsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not the table's, so each cast pairs
        // one slot with one parameter, e.g. bindings[40] is iv_results and bindings[17] is
        // iv_state_daxiaoqiu_1. A cast that does not match the inflated view's class throws
        // ClassCastException.
        super(bindingComponent, view, 0, (ImageView) bindings[40], (ImageView) bindings[17],
                (ImageView) bindings[20], (ImageView) bindings[23], (ImageView) bindings[7],
                (ImageView) bindings[11], (ImageView) bindings[15], (ImageView) bindings[29],
                (ImageView) bindings[32], (ImageView) bindings[35], (LinearLayout) bindings[4],
                (LinearLayout) bindings[18], (RelativeLayout) bindings[27], (LinearLayout) bindings[8],
                (LinearLayout) bindings[21], (RelativeLayout) bindings[30], (LinearLayout) bindings[12],
                (LinearLayout) bindings[24], (RelativeLayout) bindings[33], (LinearLayout) bindings[16],
                (LinearLayout) bindings[3], (LinearLayout) bindings[26], (TextView) bindings[14],
                (TextView) bindings[25], (TextView) bindings[34], (TextView) bindings[10], (TextView) bindings[22],
                (TextView) bindings[31], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[13],
                (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[19],
                (TextView) bindings[28], (ImageView) bindings[36], (ImageView) bindings[38],
                (FrameLayout) bindings[37], (ImageView) bindings[39]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores the binding under the library's dataBinding tag key, which is where
        // DataBindingUtil.getBinding looks it up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Called after the lock is released, so the lock covers only the flag write.
        requestRebind();
    }
}
