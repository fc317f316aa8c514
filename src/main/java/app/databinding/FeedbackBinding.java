/*
 * Binds an 8-slot layout whose slot 0 is a tagged RelativeLayout and whose other seven views are
 * found through the ID table. The constructor maps the views, passes the seven to the superclass
 * by position, tags the root and calls invalidateAll. With no expressions and no includes,
 * executeBindings only clears the single dirty bit.
 */
package app.databinding;

import android.view.View;

import net.ybsm.yqds.R;

public class FeedbackBinding extends ScrollListBinding {

    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.btn_deletelogin, 4);
        viewIds.put(R.id.rv_question_list, 7);
        viewIds.put(R.id.sv_first, 1);
        viewIds.put(R.id.textView29, 6);
        viewIds.put(R.id.tv_custom, 3);
        viewIds.put(R.id.tv_feed_back, 2);
        viewIds.put(R.id.tv_report, 5);
    }

    public long mDirtyFlags = -1L;

    public FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 8 covers the highest mapped index, 7 for R.id.rv_question_list, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        View view = root;
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no expressions are bound.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no local fields, bit 0 (0x1) is the all-dirty flag.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
