/*
 * Concrete binding for a user sign-in dialog layout that binds no variables. The constructor maps
 * the layout once into a seven-slot array and hands the typed views to the ListItemBinding2
 * constructor. It then tags the root so the binding can be found from it, and marks everything
 * dirty. After that, the three overridden methods only move one dirty flag through a schedule,
 * check and clear cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class DialogUserSignInBinding extends ListItemBinding2 {
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the layout root, so mapped ids start at 1. The array size 7 given to
        // mapBindings must stay one above the highest index registered here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.ll_cont, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_msg, 4);
        sViewsWithIds.put(R.id.btn_neg, 5);
        sViewsWithIds.put(R.id.iv_top, 6);
    }

    public DialogUserSignInBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogUserSignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kproduce.roundcorners.RoundButton) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.FrameLayout) root).setTag(null);
        // Storing this under the dataBinding tag lets the library return this binding when asked
        // for the binding of the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers run right after super returns, so the all-ones initial value is
        // already set. This call replaces it with 1, and hasPendingBindings reports true until the
        // first executeBindings clears it.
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

    // no variables are bound, so only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
