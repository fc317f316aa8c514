/*
 * Connects a share overlay layout: a scrolling screenshot area with an image, share option rows
 * and a cancel text. Nine slots are mapped and handed to the superclass in its own parameter
 * order. The root is registered with this binding. The dirty flag, declared last, is the only
 * state the rebind methods read or write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

public class LayoutShareScreenshotBinding extends ScrollFormBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The eight ids use slots 1 to 8 in this order; the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_screening, 1);
        sViewsWithIds.put(R.id.ll_screen, 2);
        sViewsWithIds.put(R.id.ll_scrollView, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.ll_share, 5);
        sViewsWithIds.put(R.id.ll_share_wx_friends, 6);
        sViewsWithIds.put(R.id.ll_share_friends, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
    }

    public LayoutShareScreenshotBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: eight ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // bindings holds the layout's views at the indexes given in sViewsWithIds
    private LayoutShareScreenshotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in numeric order (4, 2, 3, 5, 7, 6, 1, 8), so any reordering
        // must match the superclass signature.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[2]
                , (ScrollView) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[8]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated, so this is the whole rebind.
            dirtyFlags = 0;
        }
    }

    /**
     * Though declared after the constructor, this initializer runs before the constructor body, so
     * the invalidateAll call there still overwrites -1 with 0x1.
     */
    public long dirtyFlags = -1L;
}
