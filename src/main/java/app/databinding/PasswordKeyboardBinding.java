/*
 * Maps the twenty id'd views of the set-password layout into slots 1 to 20 and hands them, cast,
 * to NumKeyBinding, whose fields the screen code reads. The slot order in viewIds equals the
 * parameter order of the base constructor, so both must change together. With no variables or
 * observed fields, setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.belrotec.score.widget.CustomNumKeyView;

import net.ybsm.yqds.R;

/**
 * Binds the set-password screen (activity_diamo_set_password): step rows, digit cells, keypads and confirm button.
 * It binds no variables, so its rebind methods only keep a dirty flag.
 */
public class PasswordKeyboardBinding extends NumKeyBinding {
    /**
     * All bits set, so the binding counts as pending until executeBindings first runs; the
     * constructor does not call invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Numbering follows NumKeyBinding's parameters: the button at 1, three rows at 2 to 4, two
        // keypads at 5 and 6, then fourteen texts at 7 to 20.
        viewIds.put(R.id.button_confirm, 1);
        viewIds.put(R.id.layout_row1, 2);
        viewIds.put(R.id.layout_row2, 3);
        viewIds.put(R.id.layout_row3, 4);
        viewIds.put(R.id.num_key_left, 5);
        viewIds.put(R.id.num_key_right, 6);
        viewIds.put(R.id.text_add, 7);
        viewIds.put(R.id.text_amount, 8);
        viewIds.put(R.id.text_balance, 9);
        viewIds.put(R.id.text_error, 10);
        viewIds.put(R.id.text_footer, 11);
        viewIds.put(R.id.text_hint, 12);
        viewIds.put(R.id.text_limit, 13);
        viewIds.put(R.id.text_minus, 14);
        viewIds.put(R.id.text_note, 15);
        viewIds.put(R.id.text_num, 16);
        viewIds.put(R.id.text_points, 17);
        viewIds.put(R.id.text_tip, 18);
        viewIds.put(R.id.text_title, 19);
        viewIds.put(R.id.text_unit, 20);
    }

    /**
     * text_unit at slot 20 is the largest index, so the array size must be at least 21.
     */
    public PasswordKeyboardBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root at 0 and the views in the order of the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewIds));
    }

    private PasswordKeyboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (CustomNumKeyView) bindings[5]
                , (CustomNumKeyView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so a lookup from the view returns it.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending.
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
        // False tells the caller that no variable with that id exists here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is ever registered, so no change calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here; no view is written.
            mDirtyFlags = 0;
        }
    }
}
