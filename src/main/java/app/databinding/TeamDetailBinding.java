/*
 * Fills the team header and tab views declared by ProfileTabsBinding: a CircleImageView, four
 * TextViews, a TabLayout, a ViewPager2 and a FrameLayout. mapBindings walks the root into nine
 * slots, with the root LinearLayout at 0 and the ids of sViewsWithIds at 1 through 8. No data is
 * bound, so the overrides only maintain mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.widget.CircleImageView;
import cn.belrotec.score.widget.TabLayout;

public class TeamDetailBinding extends ProfileTabsBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.ybsm.yqds.R.id.iv_team, 1);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_team, 2);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_city, 3);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_place, 4);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_time, 5);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tabs, 6);
        sViewsWithIds.put(net.ybsm.yqds.R.id.viewpager, 7);
        // The FrameLayout id main takes the last slot, 8, although the constructor passes it
        // second.
        sViewsWithIds.put(net.ybsm.yqds.R.id.main, 8);
    }

    /**
     * Non-zero from construction, -1 at first and then 0x1 after invalidateAll, until
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public TeamDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TeamDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // TextViews go in slot order 3, 4, 2, 5, that is tv_city, tv_place, tv_team, tv_time.
        // Swapping two would still compile because all four share one type.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (FrameLayout) bindings[8]
            , (TabLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
