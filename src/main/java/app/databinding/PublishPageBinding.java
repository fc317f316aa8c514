/*
 * Binds a form layout with a title bar, two recyclers, two text inputs and a release button, none
 * bound to data. mapBindings fills 21 slots from the id table. The private constructor passes 19
 * of them to MixedFormBindingBase and clears the tags of slots 0 and 1. The overrides keep a dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.ybsm.yqds.R;

public class PublishPageBinding extends MixedFormBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids fill slots 2 to 20; slots 0 and 1 are the root RelativeLayout and a LinearLayout,
        // found by their tags instead.
        sparseIntArray.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_preview, 5);
        sViewsWithIds.put(R.id.iv_guandianguize, 6);
        sViewsWithIds.put(R.id.textView21, 7);
        sViewsWithIds.put(R.id.rl_list, 8);
        sViewsWithIds.put(R.id.rv_recycle, 9);
        sViewsWithIds.put(R.id.is_next, 10);
        sViewsWithIds.put(R.id.ll_recommend_title, 11);
        sViewsWithIds.put(R.id.rl_pos_1, 12);
        sViewsWithIds.put(R.id.et_recommend_title, 13);
        sViewsWithIds.put(R.id.tv_titlenum, 14);
        sViewsWithIds.put(R.id.et_recommend_reason, 15);
        sViewsWithIds.put(R.id.ll_yuqiyingliyu, 16);
        sViewsWithIds.put(R.id.tv_yu_qi_ying_li, 17);
        sViewsWithIds.put(R.id.tv_reasonnum, 18);
        sViewsWithIds.put(R.id.ll_release, 19);
        sViewsWithIds.put(R.id.btn_release, 20);
    }

    public PublishPageBinding(DataBindingComponent bindingComponent, View view) {
        // 21 is the slot count, one more than the highest index, 20; null means the layout
        // declares no includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, sViewsWithIds));
    }

    // Receives the views already resolved by mapBindings.
    private PublishPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the superclass's parameter order, not slot order, so the Button from slot
        // 20 comes first; if a view's type changes in the layout, its cast throws
        // ClassCastException.
        super(bindingComponent, view, 0, (Button) bindings[20], (EditText) bindings[15], (EditText) bindings[13], (LinearLayout) bindings[10], (ImageView) bindings[3], (ImageView) bindings[6], (LinearLayout) bindings[11], (LinearLayout) bindings[19], (LinearLayout) bindings[16], (RecyclerView) bindings[8], (RelativeLayout) bindings[12], (RecyclerView) bindings[9], (TextView) bindings[7], (RelativeLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[18], (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[17]);
        // Starting at -1 marks every bit dirty until invalidateAll sets the flags to 1.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Registers this binding on the root under the library's dataBinding tag so
        // DataBindingUtil.getBinding can return it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Construction ends with a rebind request; once executeBindings clears the flag,
        // hasPendingBindings returns false until the next invalidateAll.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Only bit 1 is used here; any nonzero value makes hasPendingBindings return true.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
