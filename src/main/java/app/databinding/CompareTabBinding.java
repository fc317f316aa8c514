/*
 * Binds a compare screen rooted at a LinearLayout: a radio group with four radio buttons, a filter
 * text view and a view pager. Each view is found by id into an 8-slot array and passed to the
 * superclass. Nothing is bound, so the flag methods only record and clear a requested rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.belrotec.score.view.NoScrollViewPager;

import com.kproduce.roundcorners.RoundTextView;

import net.ybsm.yqds.R;

public class CompareTabBinding extends AbstractMainBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Uses slots 1 to 7; slot 0 is kept for the root, which is why 8 is passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rbtnl_compare, 1);
        viewsWithIds.put(R.id.rbtn_1, 2);
        viewsWithIds.put(R.id.rbtn_2, 3);
        viewsWithIds.put(R.id.rbtn_3, 4);
        viewsWithIds.put(R.id.rbtn_4, 5);
        viewsWithIds.put(R.id.tv_filter_company, 6);
        viewsWithIds.put(R.id.viewpager, 7);
    }
    public long dirtyFlags = -1L;

    public CompareTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }
    private CompareTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, not slot order. The four radio buttons
        // (slots 2 to 5) come before their RadioGroup (slot 1), then the filter text (6) and the
        // pager (7).
        super(bindingComponent, root, 0
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[1]
            , (RoundTextView) bindings[6]
            , (NoScrollViewPager) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Stays nonzero until executeBindings runs, so hasPendingBindings returns true
                // between construction and the first scheduled rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
