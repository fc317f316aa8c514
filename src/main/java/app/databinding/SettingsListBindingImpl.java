/*
 * Concrete binding for a settings screen whose ScrollView root holds rows of RelativeLayouts, some
 * with a CheckBox and some with a TextView. mapBindings fills a 25-slot array from the id table.
 * The private constructor passes those slots to the superclass grouped by type: check boxes first,
 * then rows, then text views. The binding has no expressions, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear one flag.
 */
package app.databinding;

import android.view.View;

import net.ybsm.yqds.R;

public class SettingsListBindingImpl extends CheckBoxRulesBinding {

    /**
     * Each row id is followed in slot order by its child, if it has one; rows without a check box
     * or text, such as rl_item2 at slot 3, take a single slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item9, 1);
        sViewsWithIds.put(R.id.tv_item9, 2);
        sViewsWithIds.put(R.id.rl_item2, 3);
        sViewsWithIds.put(R.id.rl_item8, 4);
        sViewsWithIds.put(R.id.tv_item8, 5);
        sViewsWithIds.put(R.id.rl_item3, 6);
        sViewsWithIds.put(R.id.cb_item3, 7);
        sViewsWithIds.put(R.id.rl_item13, 8);
        sViewsWithIds.put(R.id.tv_item13, 9);
        sViewsWithIds.put(R.id.rl_item14, 10);
        sViewsWithIds.put(R.id.tv_item14, 11);
        sViewsWithIds.put(R.id.rl_item4, 12);
        sViewsWithIds.put(R.id.cb_item4, 13);
        sViewsWithIds.put(R.id.rl_item5, 14);
        sViewsWithIds.put(R.id.rl_item6, 15);
        sViewsWithIds.put(R.id.cb_item6, 16);
        sViewsWithIds.put(R.id.rl_item7, 17);
        sViewsWithIds.put(R.id.cb_item7, 18);
        sViewsWithIds.put(R.id.rl_item11, 19);
        sViewsWithIds.put(R.id.cb_item11, 20);
        sViewsWithIds.put(R.id.rl_item10, 21);
        sViewsWithIds.put(R.id.cb_item10, 22);
        sViewsWithIds.put(R.id.rl_item16, 23);
        sViewsWithIds.put(R.id.cb_item16, 24);
    }

    public SettingsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private SettingsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: cb_item10 is slot 22 and comes first, while cb_item3 is slot 7 and comes
        // fourth; reordering these arguments would assign views to the wrong superclass fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // The root, slot 0, is not passed to the superclass; it gets this binding as its tag, so
        // the binding can be found again from the view.
        setRootTag(root);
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
     * Declared last but initialized before the constructor body, so the -1 is always overwritten
     * by the 0x1 from invalidateAll.
     */
    public long mDirtyFlags = -1L;
}
