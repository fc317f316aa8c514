/*
 * Binds a large layout with thirty-two id-tagged views and no includes onto the fields of
 * ActivityReleasePlanSaishiFilterBinding. The public constructor has mapBindings fill a 34-slot
 * array using sViewsWithIds. The private constructor casts each slot to the type the superclass
 * expects, in the superclass's parameter order rather than slot order. dirtyFlags then drives
 * hasPendingBindings, invalidateAll and executeBindings. Since nothing is observed or included, a
 * bind pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.view.NoScrollViewPager;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.kproduce.roundcorners.RoundTextView;

import net.ybsm.yqds.R;

public class RecommendReleaseBinding extends ActivityReleasePlanSaishiFilterBinding {

    public RecommendReleaseBinding(DataBindingComponent bindingComponent, View root) {
        // sViewsWithIds is declared lower in the class but is read here. Static initialization
        // finishes before any constructor runs, so it is already filled at this point.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    // bindings holds the layout's views at the indexes given in sViewsWithIds
    private RecommendReleaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order. For example, the first view passed
        // is slot 33 (id btn_release), then slots 7 and 6 for the two radio buttons. Each cast
        // must match the view's real type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[33]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[6]
                , (EditText) bindings[28]
                , (EditText) bindings[26]
                , (LinearLayout) bindings[23]
                , (ImageView) bindings[5]
                , (ImageView) bindings[14]
                , (ImageView) bindings[12]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[10]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[29]
                , (FrameLayout) bindings[2]
                , (NoScrollViewPager) bindings[9]
                , (RecyclerView) bindings[16]
                , (RelativeLayout) bindings[25]
                , (RecyclerView) bindings[22]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[11]
                , (RoundTextView) bindings[20]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (RoundTextView) bindings[21]
                , (TextView) bindings[31]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (EmailCenterTextView) bindings[19]
                , (TextView) bindings[27]
                , (TextView) bindings[30]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Slots 0 and 1 come from layout tags rather than ids, so those tags are cleared above.
        // The root then gets the binding tag so the binding can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll marks the binding dirty and calls requestRebind, which schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock the writers use, so a value set on another
            // thread is seen.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The layout binds no expressions, so the pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    /**
     * Maps each view id to its slot, 2 through 33. Slot 0 is the root and slot 1 is a tagged
     * LinearLayout, and neither is listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.ll_first, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.check_single, 6);
        sViewsWithIds.put(R.id.check_cascade, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.mviewpager, 9);
        sViewsWithIds.put(R.id.ll_next, 10);
        sViewsWithIds.put(R.id.title_next_bar, 11);
        sViewsWithIds.put(R.id.iv_next_back, 12);
        sViewsWithIds.put(R.id.tv_preview, 13);
        sViewsWithIds.put(R.id.iv_guandianguize, 14);
        sViewsWithIds.put(R.id.tv_deadline, 15);
        sViewsWithIds.put(R.id.rl_list, 16);
        sViewsWithIds.put(R.id.tv_rope_clean, 17);
        sViewsWithIds.put(R.id.tv_rope_add, 18);
        sViewsWithIds.put(R.id.tv_rope_select, 19);
        sViewsWithIds.put(R.id.tv_bouns, 20);
        sViewsWithIds.put(R.id.tv_rate, 21);
        sViewsWithIds.put(R.id.rv_recycle, 22);
        sViewsWithIds.put(R.id.is_next, 23);
        sViewsWithIds.put(R.id.ll_recommend_title, 24);
        sViewsWithIds.put(R.id.rl_pos_1, 25);
        sViewsWithIds.put(R.id.et_recommend_title, 26);
        sViewsWithIds.put(R.id.tv_titlenum, 27);
        sViewsWithIds.put(R.id.et_recommend_reason, 28);
        sViewsWithIds.put(R.id.ll_yuqiyingliyu, 29);
        sViewsWithIds.put(R.id.tv_yu_qi_ying_li, 30);
        sViewsWithIds.put(R.id.tv_reasonnum, 31);
        sViewsWithIds.put(R.id.ll_release, 32);
        sViewsWithIds.put(R.id.btn_release, 33);
    }

    /**
     * Starts as -1 with all bits set until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1L;
}
