/*
 * Binds a 30-slot layout that holds four copies of the same toolbar include, placed in slots 1, 2,
 * 3 and 5 with their roots in slots 6 through 9. The constructor maps the views, registers each
 * non-null include as a child binding, clears binding tags and tags the root. The three binding
 * methods then pass each step on to all four child bindings. As a result, pending work inside any
 * toolbar copy makes the whole page report pending work.
 */
package app.databinding;

import android.view.View;

import net.ybsm.yqds.R;

public class IdentityAuthBinding extends StatusPageBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIds;
    static {
        // Each setIncludes call names the container slot, the layout name, the slot that receives
        // the included root and its layout resource. For example, container 5 receives the toolbar
        // whose root lands in slot 9.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        includedLayouts.setIncludes(1, new String[]{"common_toolbar"}, new int[]{6}, new int[]{R.layout.common_toolbar});
        includedLayouts.setIncludes(2, new String[]{"common_toolbar"}, new int[]{7}, new int[]{R.layout.common_toolbar});
        includedLayouts.setIncludes(3, new String[]{"common_toolbar"}, new int[]{8}, new int[]{R.layout.common_toolbar});
        includedLayouts.setIncludes(5, new String[]{"common_toolbar"}, new int[]{9}, new int[]{R.layout.common_toolbar});
        // The IDs fill slots 10 through 29. Slot 4 is neither an include nor an ID, so it is found
        // by tag, and the constructor clears its tag through the array index.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.avatar_add, 23);
        viewIds.put(R.id.avatar_img, 22);
        viewIds.put(R.id.avatar_sample_img, 21);
        viewIds.put(R.id.btn_next, 27);
        viewIds.put(R.id.btn_return_diamo, 12);
        viewIds.put(R.id.emblem_add, 26);
        viewIds.put(R.id.emblem_img, 25);
        viewIds.put(R.id.emblem_sample_img, 24);
        viewIds.put(R.id.et_bank_holder, 28);
        viewIds.put(R.id.et_bank_holder_1, 10);
        viewIds.put(R.id.et_bank_holder_2, 14);
        viewIds.put(R.id.et_code, 19);
        viewIds.put(R.id.et_id_card, 29);
        viewIds.put(R.id.et_id_card_1, 11);
        viewIds.put(R.id.et_id_card_2, 15);
        viewIds.put(R.id.et_phone, 18);
        viewIds.put(R.id.tv_pass_sure, 16);
        viewIds.put(R.id.tv_reason, 13);
        viewIds.put(R.id.tv_recognition, 17);
        viewIds.put(R.id.tv_send_code, 20);
    }

    public long mDirtyFlags = -1L;

    public IdentityAuthBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirty slots cover indices 0 to 29, the largest being R.id.et_id_card at 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includedLayouts, viewIds));
    }
    private IdentityAuthBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match the four toolbar includes. Arguments follow the superclass
        // signature rather than slot order, so the toolbar roots appear in the order 6, 8, 7, 9.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[12]
            , (TitleBarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[28]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[10]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[14]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[19]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[29]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[11]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[15]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[18]
            , (TitleBarBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.classic.common.MultipleStatusView) bindings[0]
            , (TitleBarBinding) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (TitleBarBinding) bindings[9]
            );
        // Each include is registered only when mapBindings filled its slot.
        if(headerInclude != null) {
            setContainedBinding(headerInclude);
        }
        if(footerInclude != null) {
            setContainedBinding(footerInclude);
        }
        // Clears the binding tags on the tag-found containers, including slot 4, which has no
        // field and is reached through the array.
        this.listContainer.setTag(null);
        this.infoLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.bottomLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[4]).setTag(null);
        this.statusView.setTag(null);
        if(sideInclude != null) {
            setContainedBinding(sideInclude);
        }
        if(extraInclude != null) {
            setContainedBinding(extraInclude);
        }
        View view = root;
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // Children are flushed after the flags are cleared and outside the lock, in the same order
        // used by hasPendingBindings and invalidateAll.
        headerInclude.executePendingBindings();
        sideInclude.executePendingBindings();
        footerInclude.executePendingBindings();
        extraInclude.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child with pending work, so the order only affects how many
        // children are queried.
        if(headerInclude.hasPendingBindings()) {
            return true;
        }
        if(sideInclude.hasPendingBindings()) {
            return true;
        }
        if(footerInclude.hasPendingBindings()) {
            return true;
        }
        if(extraInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Four local fields take bits 0 to 3, so 0x10 is bit 4, the all-dirty flag.
            this.mDirtyFlags = 0x10L;
        }
        // All four children are invalidated before the single requestRebind, so the scheduled pass
        // flushes each of them.
        headerInclude.invalidateAll();
        sideInclude.invalidateAll();
        footerInclude.invalidateAll();
        extraInclude.invalidateAll();
        requestRebind();
    }
}
