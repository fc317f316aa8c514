/*
 * Binds a screen whose root is a pull-to-refresh container. It holds a titled section with its own
 * list, a second section with a progress bar and a background image, a main list and a main
 * button. The constructor maps nine slots, passes them to the parent and registers itself on the
 * root. Like the sibling bindings, it tracks only a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.CustomProgressBar;

import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class ShareListBinding extends LoadingListBinding {

    /**
     * Slots run from 1 to 8 and slot 0 is the root refresh layout, so the array size is 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_one, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_single_list, 3);
        sViewsWithIds.put(R.id.ll_two, 4);
        sViewsWithIds.put(R.id.cpb_share, 5);
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.bt_main_button, 8);
    }

    public ShareListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ShareListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the sibling bindings, the root slot bindings[0] is handed to the parent as a view
        // argument instead of only having its tag cleared.
        super(bindingComponent, root, 0
            , (RoundTextView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (CustomProgressBar) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (SmartRefreshLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the mapping tag on the parent's refresh-layout field, the same step the sibling
        // bindings apply to their root slot.
        this.mRefreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
