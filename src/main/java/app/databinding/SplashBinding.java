/*
 * Builds the data binding for a splash screen whose layout has no bound variables. mapBindings
 * fills an 8-slot array, with viewIds placing the cover image, mask, card, skip text and other
 * views at slots 1 to 7, and the root at slot 0. The root is passed to the superclass as one of
 * its views as well as being tagged with this binding. Flags start fully set, invalidateAll sets 1
 * and requests a rebind, and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundTextView;

import net.ybsm.yqds.R;

public class SplashBinding extends LoginFormBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_splash_cover, 1);
        viewIds.put(R.id.w_agement, 2);
        viewIds.put(R.id.tv_tips, 3);
        viewIds.put(R.id.tv_three, 4);
        viewIds.put(R.id.rl_mask, 5);
        viewIds.put(R.id.cv_cardview, 6);
        viewIds.put(R.id.tv_splash_skip, 7);
    }

    /**
     * The count 8 is one past the highest slot (7, the skip text).
     */
    public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root RelativeLayout, goes to the superclass along with the other views, so
        // the root is reachable as a field too; the arguments follow parameter order, not slot
        // order.
        super(bindingComponent, root, 0, (CardView) bindings[6], (ImageView) bindings[1], (RelativeLayout) bindings[5], (RelativeLayout) bindings[0], (TextView) bindings[7], (RoundTextView) bindings[4], (TextView) bindings[3], (RelativeLayout) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library return this instance for that view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and schedules a rebind on the next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * No variables are bound, so clearing the flags is the whole rebind.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
