/*
 * Finds an icon and a text by id through mapBindings and passes them to ActivityExpertHelpBinding.
 * No dirty state is kept: invalidateAll only schedules a rebind, and executeBindings does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

/**
 * Binding of activity_expert_help (the agreement and help text screens): an icon and a text.
 */
public class RuleTextBinding extends ActivityExpertHelpBinding {
    /**
     * image_view goes to slot 1 and text_view to slot 2; slot 0 is the root, so the array has 3
     * slots.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.image_view, 1);
        VIEW_INDEX_MAP.put(R.id.text_view, 2);
    }

    public RuleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_INDEX_MAP));
    }

    private RuleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, even right after invalidateAll, since no flag records pending work.
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
