/*
 * Finds the seventeen views of the match search layout once and passes them, cast, to the
 * TabsBaseBinding constructor. mapBindings in the public constructor fills an array from the
 * static id map. The private constructor then reads slots 1 to 17 in order as base arguments, so
 * each id's slot must equal its argument position. After that, the rebind methods share only
 * mDirtyFlags under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.widget.LoginClearEditText;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;

import net.ybsm.yqds.R;

/**
 * Binds the match search screen (activity_match_search): input, history boxes, tabs and pager.
 * It binds no variables, so its rebind methods only keep a dirty flag.
 */
public class SearchBinding extends TabsBaseBinding {
    /**
     * Begins with all bits set, so work counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * For example, R.id.input_field gives slot 10, cast to LoginClearEditText, and R.id.view_pager
     * gives slot 17, the last argument, cast to ViewPager.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.go_crash_layout, 1);
        viewIds.put(R.id.c_flexbox_layout, 2);
        viewIds.put(R.id.d_flexbox_layout, 3);
        viewIds.put(R.id.image_view, 4);
        viewIds.put(R.id.top_text, 5);
        viewIds.put(R.id.a_linear_layout, 6);
        viewIds.put(R.id.relative_layout, 7);
        viewIds.put(R.id.b_linear_layout, 8);
        viewIds.put(R.id.input_hint, 9);
        viewIds.put(R.id.input_field, 10);
        viewIds.put(R.id.b_relative_layout, 11);
        viewIds.put(R.id.tab_layout, 12);
        viewIds.put(R.id.a_text_view, 13);
        viewIds.put(R.id.b_text_view, 14);
        viewIds.put(R.id.c_text_view, 15);
        viewIds.put(R.id.d_text_view, 16);
        viewIds.put(R.id.view_pager, 17);
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root at 0 and the views in the order of the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot cast to a type its view does not have throws ClassCastException; swapping the two
        // FlexboxLayout slots or the four TextView slots would instead pass silently.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (FlexboxLayout) bindings[2]
                , (FlexboxLayout) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (LoginClearEditText) bindings[10]
                , (RelativeLayout) bindings[11]
                , (SlidingTabLayout) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (ViewPager) bindings[17]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from the view; the cast above
        // needs the layout root to be a LinearLayout.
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
        // Refuses every variable id and reports that nothing was stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
