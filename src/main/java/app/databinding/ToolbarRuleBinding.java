/*
 * Binds a RelativeLayout root with six views found by id and passes them to HtmlContentBinding in
 * its parameter order. Construction marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class ToolbarRuleBinding extends HtmlContentBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_toolbar_back, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_toolbar_menu, 4);
        sViewsWithIds.put(R.id.tv_rule, 5);
        sViewsWithIds.put(R.id.tv_copy, 6);
    }
    public long mDirtyFlags = -1L;

    public ToolbarRuleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ToolbarRuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from the slots: slot 2 goes first, slot 1 second, then slots 6, 5, 4
        // and 3. The view in slot 6 is cast to ImageView, so the layout's tv_copy view must be one
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[1], (ImageView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Moves mDirtyFlags from its initial -1 to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                    mDirtyFlags = 0;
        }
    }
}
