/*
 * Binds a layout of eleven mapped views, including a LoginClearEditText, a FlexboxLayout, a
 * SlidingTabLayout and a ViewPager, all handed to LoginTabBinding. The public constructor maps the
 * tree into a twelve-slot array. The private one casts the slots in the order the superclass
 * constructor expects, which is not slot order. No variables are bound, so executeBindings only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.widget.LoginClearEditText;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;

import net.ybsm.yqds.R;

public class SearchTabBinding extends LoginTabBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 11 come from these ids. Slot 0 is the root LinearLayout. Slot 1, the
        // FlexboxLayout, has no id entry in this table, so mapBindings fills it without it.
        viewsWithIds.put(R.id.edt_frame, 2);
        viewsWithIds.put(R.id.search_edit, 3);
        viewsWithIds.put(R.id.iv_clear, 4);
        viewsWithIds.put(R.id.search_cancel, 5);
        viewsWithIds.put(R.id.tv_search, 6);
        viewsWithIds.put(R.id.search_layout, 7);
        viewsWithIds.put(R.id.tv_hint_search, 8);
        viewsWithIds.put(R.id.iv_delete, 9);
        viewsWithIds.put(R.id.tab_layout, 10);
        viewsWithIds.put(R.id.view_pager, 11);
    }

    public SearchTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts)null, SearchTabBinding.viewsWithIds));
    }

    private SearchTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: the superclass receives slot 4 (an ImageView) third and slot
        // 9 (a TextView) fifth. Changing one cast therefore means checking it against the
        // superclass signature, not against the slot numbers.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (FlexboxLayout) bindings[1], (ImageView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[9], (LoginClearEditText) bindings[3], (RelativeLayout) bindings[7], (SlidingTabLayout) bindings[10],
                (TextView) bindings[8], (TextView) bindings[6], (ViewPager) bindings[11]);
        this.dirtyFlags = -1L;
        // Clears the view tags on tagLayout and on the root container after mapping, before the
        // binding is attached to root.
        this.tagLayout.setTag((Object)null);
        LinearLayout searchLayout = (LinearLayout) bindings[0];
        searchLayout.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
