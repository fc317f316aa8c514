/*
 * Maps the member price layout's views once into fixed slots and hands them, cast, to the
 * ListHeaderBinding base, which exposes them as fields. The one included layout gets its own
 * binding in slot 1, held as toolbarInclude; this binding registers it as a child and forwards
 * invalidation, pending checks and execution to it, so one rebind covers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ybsm.yqds.R;

/**
 * Binds the member price view (layout_user_member_price): the included price panel and the header texts.
 */
public class MemberOpenBinding extends ListHeaderBinding {

    /**
     * Places the included layout under the root at slot 1; the name, slot and layout id arrays
     * must stay aligned.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id to slots 2 to 10, the same numbers the private constructor casts by.
     */
    public static final SparseIntArray viewIds;

    /**
     * All bits set, so the binding counts as pending until executeBindings first clears it.
     */
    public long dirtyFlags = -1L;

    static {
        // Root, one include and nine views make 11; text_view4 at slot 10 needs a size of at least
        // 11.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, new String[] {"layout_user_member_prizelayout"}, new int[] {1}, new int[] {R.layout.layout_user_member_prizelayout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.linear_layout, 2);
        viewIds.put(R.id.check_box, 3);
        viewIds.put(R.id.linear_layout2, 4);
        viewIds.put(R.id.relative_layout, 5);
        viewIds.put(R.id.relative_layout2, 6);
        viewIds.put(R.id.text_view, 7);
        viewIds.put(R.id.text_view2, 8);
        viewIds.put(R.id.text_view3, 9);
        viewIds.put(R.id.text_view4, 10);
    }

    public MemberOpenBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0 and the views in the order of the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    private MemberOpenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one local field, matching the single include.
        super(bindingComponent, root, 1
                , (ContentBaseBinding) bindings[1]
                , (LinearLayout) bindings[2]
                , (CheckBox) bindings[3]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
        // Links the include back to this binding so its changes request a rebind here.
        setContainedBinding(this.toolbarInclude);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library finds it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the include's pending work in the same pass, after this binding's flag is cleared.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this flag or the include has work.
        return toolbarInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The include is invalidated before the rebind request so both refresh together.
        toolbarInclude.invalidateAll();
        requestRebind();
    }
}
