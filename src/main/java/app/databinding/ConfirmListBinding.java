/*
 * Connects a layout holding a spacer view, a main LinearLayout, a RecyclerView and a confirm
 * Button to a binding that declares no variables, so it never writes values into those views. The
 * public constructor finds the views by ID through viewIdMap. The private constructor passes them
 * to PartialBaseBinding, tags the root with this binding and requests a first rebind. After that,
 * mDirtyFlags only records whether executeBindings has run since the last invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.ybsm.yqds.R;

public class ConfirmListBinding extends PartialBaseBinding {

    /**
     * Maps each layout ID to its slot in the bindings array; slot 0 is kept for the root, so the
     * four IDs take slots 1 to 4.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.vw_space, 1);
        viewIdMap.put(R.id.rll_main, 2);
        viewIdMap.put(R.id.rv_list, 3);
        viewIdMap.put(R.id.btn_confirm, 4);
    }

    /**
     * Starts at -1, which is nonzero, so hasPendingBindings reports true even before invalidateAll
     * first runs. 1 means a rebind is pending and 0 means bindings have run.
     */
    public long mDirtyFlags = -1L;


    public ConfirmListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 slots cover the root in slot 0 plus slots 1 to 4 from viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private ConfirmListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[4] // btn_confirm
                , (LinearLayout) bindings[0] // root
                , (LinearLayout) bindings[2] // rll_main
                , (RecyclerView) bindings[3] // rv_list
                , (View) bindings[1] // vw_space
        );
        ((View) this.secondView).setTag(null);
        // Stores this binding on the root under the data binding tag key, so the binding can be
        // looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags all lock on this, so a flag set on one thread is seen by
        // hasPendingBindings on another.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings to run later rather than running it now.
        super.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every variableId is rejected by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
