/*
 * Concrete binding that builds an array of views from the inflated tree and passes it to its
 * superclass constructor. It binds no expressions, so its flag only records whether a rebind is
 * still pending. The public constructor calls mapBindings with the id table. The private one casts
 * each slot to its view type, clears the root's marker tag, attaches itself to the root and marks
 * itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.view.UserMemberPriceView;

import com.youth.banner.Banner;

import net.ybsm.yqds.R;

public class CouponActivityBindingImpl extends MemberHomeBinding {

    /**
     * Maps each layout id to its slot in the bindings array; slot 0 holds the root view, so slots
     * 1 to 12 fill an array of 13.
     */
    public static final SparseIntArray viewIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * construction ends.
     */
    public long dirtyFlags = -1L;

    static  {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ns_main, 1);
        viewIds.put(R.id.iv_topImage, 2);
        viewIds.put(R.id.banner, 3);
        viewIds.put(R.id.rv_right, 4);
        viewIds.put(R.id.cl_coupon, 5);
        viewIds.put(R.id.tv_title, 6);
        viewIds.put(R.id.rv_coupon, 7);
        viewIds.put(R.id.rl_bottom, 8);
        viewIds.put(R.id.rl_toolbar, 9);
        viewIds.put(R.id.iv_toolbar_back, 10);
        viewIds.put(R.id.tv_toolbar_title, 11);
        viewIds.put(R.id.tv_toolbar_menu, 12);
    }

    public CouponActivityBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // Example: R.id.banner maps to 3, so that view lands in bindings[3] and reaches the
        // superclass as its Banner argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private CouponActivityBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Banner) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[10]
                , (ImageView) bindings[2]
                , (NestedScrollView) bindings[1]
                , (UserMemberPriceView) bindings[8]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[9]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
}
