/*
 * Gives typed access to a team-info screen: a team image, four text fields, a segment tab strip, a
 * ViewPager2 and a FrameLayout. mapBindings fills nine slots from the id table, and the
 * constructor casts slots 1 to 8 into ActivityBasketTeamInfoBinding's fields. It then tags the
 * root and calls invalidateAll. No expressions are bound, so the remaining methods only manage
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.widget.CircleImageView;

import com.flyco.tablayout.SegmentTabLayout;

import net.ybsm.yqds.R;

/**
 * Binds a layout whose root is a LinearLayout; views are passed up to ActivityBasketTeamInfoBinding by slot
 * index, not by name.
 */
public class TeamInfoBinding extends ActivityBasketTeamInfoBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {

        // Slot 8 holds the view with id main, which the constructor casts to FrameLayout. Each id
        // here must match the cast used at its slot.
        viewIds.put(R.id.iv_team, 1);
        viewIds.put(R.id.tv_team, 2);
        viewIds.put(R.id.tv_city, 3);
        viewIds.put(R.id.tv_place, 4);
        viewIds.put(R.id.tv_time, 5);
        viewIds.put(R.id.tabs, 6);
        viewIds.put(R.id.viewpager, 7);
        viewIds.put(R.id.main, 8);
    }

    public TeamInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root at 0 plus the eight id-mapped views; null means there are no
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }
    private TeamInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (FrameLayout) bindings[8]
            , (SegmentTabLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the value 1 so hasPendingBindings reports true until the next
                // executeBindings resets it to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
