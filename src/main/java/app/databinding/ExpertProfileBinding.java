/*
 * Concrete binding for an expert profile header that binds no variables. The public constructor
 * has ViewDataBinding.mapBindings walk the root view into a 15-slot array, placing each view at
 * the index given for its id in expertViewIds. The private constructor then casts those slots into
 * the parent's view parameters. mDirtyFlags drives the rebind cycle: invalidateAll sets it to 1
 * and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it
 * is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.CircleImageView;

import net.ybsm.yqds.R;

public class ExpertProfileBinding extends LayoutExpertPersonDetailTopBinding {
    @Nullable
    public static final SparseIntArray expertViewIds = new SparseIntArray();
    /**
     * Starting at -1, with all bits set, makes a new binding report pending bindings. The
     * constructor's invalidateAll replaces this with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        expertViewIds.put(R.id.iv_expert_bg, 1);
        expertViewIds.put(R.id.publish_avater_expert, 2);
        expertViewIds.put(R.id.iv_vip_tag, 3);
        expertViewIds.put(R.id.iv_monthly, 4);
        expertViewIds.put(R.id.person_layout, 5);
        expertViewIds.put(R.id.tv_name, 6);
        expertViewIds.put(R.id.rv_medal, 7);
        expertViewIds.put(R.id.count_layout, 8);
        expertViewIds.put(R.id.tv_ess_num, 9);
        expertViewIds.put(R.id.tv_ate_num, 10);
        expertViewIds.put(R.id.tv_fans_num, 11);
        expertViewIds.put(R.id.tv_plantime, 12);
        expertViewIds.put(R.id.tv_guanzhu, 13);
        expertViewIds.put(R.id.tv_skill_expert, 14);
    }


    public ExpertProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are the root at 0 plus the 14 mapped ids, numbered 1 to 14. The null argument
        // means this layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, expertViewIds));
    }

    private ExpertProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parent constructor's parameter order. For example,
        // bindings[8] is count_layout, passed first, and bindings[0] is the root RelativeLayout.
        // The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[8],
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (LinearLayout) bindings[5],
                (RelativeLayout) bindings[0],
                (CircleImageView) bindings[2],
                (RecyclerView) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (Button) bindings[13],
                (TextView) bindings[6],
                (TextView) bindings[12],
                (TextView) bindings[14]);

        // Clears the tag the layout gave the root for binding lookup, leaving that view's tag free
        // for other use.
        rootLayout.setTag(null);


        // Stores this binding on the root under the dataBinding key, so it can be retrieved later
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Locking on this keeps the flag reset from racing with invalidateAll called on another
        // thread.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0b1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it
        // immediately.
        requestRebind();
    }

}
