/*
 * Concrete binding for a data home screen. Its LinearLayout root contains a status bar view, a
 * toolbar with search text, an app bar, a banner, several titled rows, a tab layout and a
 * ViewPager2. The constructor maps fourteen ids into a fifteen-slot array and passes each cast
 * slot to HomeBaseBinding in that constructor's order, which differs from index order. It then
 * clears the plain tag on the root, registers itself on the root and invalidates. No variables are
 * bound, so later rebinds just clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.widget.TabLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import net.ybsm.yqds.R;

public class FragmentDataBinding extends HomeBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        // Indices run from 1 to 14 without gaps. Adding a view means registering a new index here
        // and raising the array size 15 passed to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.status_bar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.tv_search, 3);
        viewIds.put(R.id.appbar, 4);
        viewIds.put(R.id.ll_fifa, 5);
        viewIds.put(R.id.riv_icon, 6);
        viewIds.put(R.id.ll_recently, 7);
        viewIds.put(R.id.textView18, 8);
        viewIds.put(R.id.banner, 9);
        viewIds.put(R.id.textView4, 10);
        viewIds.put(R.id.fl_hot_main, 11);
        viewIds.put(R.id.ll_all, 12);
        viewIds.put(R.id.tabs, 13);
        viewIds.put(R.id.viewpage2, 14);
    }

    public FragmentDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private FragmentDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows HomeBaseBinding, not the index. For example, slot 4 (the app bar)
        // comes first and slot 14 (the ViewPager2) comes last. A wrong index or cast here fails
        // with a ClassCastException during construction.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[4], (Banner) bindings[9], (FrameLayout) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (ImageView) bindings[6], (View) bindings[1], (TabLayout) bindings[13], (TextView) bindings[8], (TextView) bindings[10], (RelativeLayout) bindings[2], (TextView) bindings[3], (ViewPager2) bindings[14]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading the flag under the same lock as its writers keeps this check consistent with a
        // concurrent invalidateAll or executeBindings.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
