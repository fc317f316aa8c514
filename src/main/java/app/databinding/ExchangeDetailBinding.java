/*
 * Supplies the refresh container and view fields that ActivityPointsMallDetailBinding declares for
 * an item detail layout. mapBindings walks the root into twenty slots, putting the
 * SmartRefreshLayout root at 0 and each id of sViewsWithIds at 1 through 19. The private
 * constructor casts every slot and passes it in the superclass's order. Because no expressions are
 * bound, invalidateAll, hasPendingBindings and executeBindings only manage mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeDetailBinding extends ActivityPointsMallDetailBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids run from 1 to 19 without gaps, so each slot of the 20-element array is claimed by
        // exactly one id or by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.ybsm.yqds.R.id.iv_icon, 1);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_points, 2);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_point_1, 3);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_originPrice, 4);
        sViewsWithIds.put(net.ybsm.yqds.R.id.bt_points, 5);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_title, 6);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_limit, 7);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_minus, 8);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_num, 9);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_add, 10);
        sViewsWithIds.put(net.ybsm.yqds.R.id.cl_exchangeInfo, 11);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_con_1, 12);
        sViewsWithIds.put(net.ybsm.yqds.R.id.ll_useInfo, 13);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_use_1, 14);
        sViewsWithIds.put(net.ybsm.yqds.R.id.cl_rightInfo, 15);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_legal_1, 16);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_changer, 17);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_less, 18);
        sViewsWithIds.put(net.ybsm.yqds.R.id.tv_state, 19);
    }

    /**
     * -1 marks all bits dirty until invalidateAll replaces it with 0x1; either value makes
     * hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;

    public ExchangeDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ExchangeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order does not follow slot order. bt_points from slot 5 comes first as a
        // TextView, and the root from slot 0 is passed sixth as the SmartRefreshLayout.
        // tv_changer, tv_less and tv_state (slots 17, 18, 19) are cast to RoundButton.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (RoundLinearLayout) bindings[11]
            , (RoundLinearLayout) bindings[15]
            , (RoundImageView) bindings[1]
            , (RoundLinearLayout) bindings[13]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[10]
            , (RoundButton) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (RoundButton) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RoundButton) bindings[19]
            , (TextView) bindings[6]
            , (TextView) bindings[14]);
        // Resets the tag of mRefreshLayout to null now that mapBindings has read the tags.
        this.mRefreshLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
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
