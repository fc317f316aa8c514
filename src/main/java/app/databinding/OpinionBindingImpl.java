/*
 * Binds a layout of 18 views, among them a RadioGroup with four RadioButtons, three
 * CircleProgressBars and a RecyclerView, to the fields declared by CircleProgressBaseBinding, with
 * no data variables. viewIdMap assigns slots 1 to 17 by view id, slot 0 is the root
 * RelativeLayout, and the private constructor passes the slots to the superclass in that class's
 * parameter order. dirtyFlags is the only state and is guarded by the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.ybsm.yqds.R;

public class OpinionBindingImpl extends CircleProgressBaseBinding {

    /**
     * Keys are R.id values and values are array slots. R.id.rb_opinion_group goes to slot 1 and
     * reaches the superclass as its RadioGroup argument; R.id.pb_win_cirecle goes to slot 7, the
     * last of the three CircleProgressBar arguments.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rb_opinion_group, 1);
        viewIdMap.put(R.id.rb_bug, 2);
        viewIdMap.put(R.id.rb_function, 3);
        viewIdMap.put(R.id.rb_report, 4);
        viewIdMap.put(R.id.rb_other, 5);
        viewIdMap.put(R.id.tv_total, 6);
        viewIdMap.put(R.id.pb_win_cirecle, 7);
        viewIdMap.put(R.id.tv_win, 8);
        viewIdMap.put(R.id.pb_draw_cirecle, 9);
        viewIdMap.put(R.id.tv_draw, 10);
        viewIdMap.put(R.id.pb_lose_cirecle, 11);
        viewIdMap.put(R.id.tv_lose, 12);
        viewIdMap.put(R.id.rv_list, 13);
        viewIdMap.put(R.id.iv_arrow, 14);
        viewIdMap.put(R.id.ll_winresult, 15);
        viewIdMap.put(R.id.tv_result, 16);
        viewIdMap.put(R.id.tv_rightPer, 17);
    }

    public OpinionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slots 0 through 17; no IncludedLayouts are passed, so no nested binding is
        // built.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }
    private OpinionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable can dirty this binding; only
        // invalidateAll sets the flags.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (cn.belrotec.score.widget.CircleProgressBar) bindings[9]
            , (cn.belrotec.score.widget.CircleProgressBar) bindings[11]
            , (cn.belrotec.score.widget.CircleProgressBar) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.kproduce.roundcorners.RoundTextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Lets the library find this binding again from the root view.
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
            // No expressions exist, so execution only clears the pending state.
            this.dirtyFlags = 0;
        }
    }
}
