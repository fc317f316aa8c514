/*
 * Binds a layout whose root LinearLayout holds a plain View under status_bar, a toolbar with a
 * title and a share icon, and a SmartRefreshLayout around a FrameLayout. The views go to
 * RefreshContentBinding. The dirty flag is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings, which writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ybsm.yqds.R;

public class FragmentWorldCupBinding extends RefreshContentBinding {

    /**
     * The six ids fill slots 1 to 6; slot 0 is the root, which gives the seven slots mapBindings
     * is asked for.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.fl_webview, 6);
    }

    public FragmentWorldCupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentWorldCupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the superclass: fl_webview (6) and iv_share (4) come first, and
        // the root LinearLayout (0) is third.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (SmartRefreshLayout) bindings[5]
            , (View) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tag on listLayout, the root passed from slot 0, once mapBindings has used it.
        this.listLayout.setTag(null);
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

    /**
     * Starts with every bit set, but the constructor's invalidateAll leaves it at 1 before the
     * binding is used.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
