/*
 * Binds a layout that has no data variables. The public constructor gathers twelve slots, the root
 * plus eleven mapped ids, from the view tree via mapBindings. The private constructor casts them
 * into the superclass view fields, clears the root's tag, attaches itself to the root and calls
 * invalidateAll. executeBindings, hasPendingBindings and invalidateAll share dirtyFlags under the
 * instance lock, and it only moves between set and cleared since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.kproduce.roundcorners.RoundTextView;

import net.ybsm.yqds.R;

public class MainPageBinding extends ActivityPointsMallBinding {
    public static final SparseIntArray viewIndexMap =
        new SparseIntArray();
    
    // Maps view ids of the layout to their index in the bindings array
    static {

        viewIndexMap.put(R.id.coord_container, 1);
        viewIndexMap.put(R.id.appbar_layout, 2);
        viewIndexMap.put(R.id.iv_bg, 3);
        viewIndexMap.put(R.id.tv_point, 4);
        viewIndexMap.put(R.id.tv_user_point, 5);
        viewIndexMap.put(R.id.tv_user_damio, 6);
        viewIndexMap.put(R.id.tv_user_skilbag, 7);
        viewIndexMap.put(R.id.tv_user_coin, 8);
        viewIndexMap.put(R.id.tv_user_card, 9);
        viewIndexMap.put(R.id.tabs, 10);
        viewIndexMap.put(R.id.viewpage2, 11);
    }

    /**
     * Starts at -1, all bits set, so the binding reports pending work until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public MainPageBinding(
        DataBindingComponent bindingComponent,
        View root
    ) {
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root, 
                12, 
                null, 
                viewIndexMap
            )
        );
    }

    private MainPageBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Arguments follow the superclass parameter order, not slot order: the AppBarLayout from
        // slot 2 comes before the CoordinatorLayout from slot 1, and the five RoundTextViews come
        // from slots 9, 8, 6, 5 and 7.
        super(
            bindingComponent,
            root,
            0,
            (AppBarLayout) bindings[2],
            (CoordinatorLayout) bindings[1],
            (ImageView) bindings[3],
            (SlidingTabLayout) bindings[10],
            (TextView) bindings[4],
            (RoundTextView) bindings[9],
            (RoundTextView) bindings[8],
            (RoundTextView) bindings[6],
            (RoundTextView) bindings[5],
            (RoundTextView) bindings[7],
            (ViewPager2) bindings[11]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets later lookups on that view return this instance
        // instead of binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((dirtyFlags != 0)) {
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
