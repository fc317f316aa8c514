/*
 * Wires a result-page layout to its nine child views and passes them to ItemValueItemBinding.
 * Those views are two ImageViews, two LinearLayouts, a RecyclerView, a SegmentTabLayout, a
 * TextView, a RoundTextView and a ViewPager2. The public constructor has mapBindings fill a
 * ten-slot array, and the private one casts the slots. A single dirty flag, set by invalidateAll
 * and cleared by executeBindings, drives hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class ResultPageBinding extends ItemValueItemBinding {

    /**
     * Slots 1 to 9 follow this map, and slot 0 holds a RoundLinearLayout. The count 10 in the
     * constructor is the highest slot plus one.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.ll_page, 1);
        viewIndexes.put(R.id.tabs, 2);
        viewIndexes.put(R.id.iv_example, 3);
        viewIndexes.put(R.id.viewpager, 4);
        viewIndexes.put(R.id.iv_arrow, 5);
        viewIndexes.put(R.id.ll_winresult, 6);
        viewIndexes.put(R.id.tv_result, 7);
        viewIndexes.put(R.id.tv_rightPer, 8);
        viewIndexes.put(R.id.rv_list, 9);
    }

    public ResultPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndexes));
    }
    private ResultPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot numbers jump. The ImageView
        // from slot 5 (iv_arrow) goes first and the one from slot 3 (iv_example) second. The
        // ViewPager2 from slot 4 goes last. Putting these in slot order would hand views to the
        // wrong parameters or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.kproduce.roundcorners.RoundTextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        ((com.kproduce.roundcorners.RoundLinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // After this call the flag is 1, so a rebind is pending until executeBindings runs.
        invalidateAll();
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
