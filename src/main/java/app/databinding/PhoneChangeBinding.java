/*
 * Finds the nineteen views of the change-phone layout once and passes them, cast, to the
 * PasswordFormBinding constructor. The public constructor feeds the static id map to mapBindings,
 * and the private one turns the returned array into base arguments, so each id's slot must match
 * its argument position. After that, the rebind methods share only mDirtyFlags, guarded by the
 * object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

/**
 * Binds the change-phone screen (activity_change_phone) to its form views.
 * It binds no variables, so its rebind methods only keep a dirty flag.
 */
public class PhoneChangeBinding extends PasswordFormBinding {
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings; the constructor itself never calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps an id to a slot: R.id.old_password gives slot 7, which the private constructor casts to
     * LinearLayout and passes as the seventh view.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.button, 1);
        viewIds.put(R.id.line, 2);
        viewIds.put(R.id.hk, 3);
        viewIds.put(R.id.oil, 4);
        viewIds.put(R.id.oder, 5);
        viewIds.put(R.id.start_date, 6);
        viewIds.put(R.id.old_password, 7);
        viewIds.put(R.id.edit_text, 8);
        viewIds.put(R.id.text_view40, 9);
        viewIds.put(R.id.text_view37, 10);
        viewIds.put(R.id.new_password, 11);
        viewIds.put(R.id.confirm_password, 12);
        viewIds.put(R.id.text_view19, 13);
        viewIds.put(R.id.text_view47, 14);
        viewIds.put(R.id.text_view1, 15);
        viewIds.put(R.id.text_view2, 16);
        viewIds.put(R.id.text_view3, 17);
        viewIds.put(R.id.text_view4, 18);
        viewIds.put(R.id.text_view5, 19);
    }

    public PhoneChangeBinding(DataBindingComponent bindingComponent, View root) {
        // 20 slots: the root at 0 and the views in the order of the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIds));
    }

    private PhoneChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base expects at that position, so a wrong index throws
        // ClassCastException or stores a view in the wrong field.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Keeps this binding on the root view so it can be looked up later; the cast above
        // requires the layout root to be a LinearLayout.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id; false tells the caller nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
