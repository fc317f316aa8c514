/*
 * Binds a football plan screen. mapBindings gathers 28 slots from the layout, and the private
 * constructor casts 26 of them into the view fields of UserCardBinding. Slots 0 and 1, the root
 * RelativeLayout and a LinearLayout, have no id entry and are only cleared of their tags. No
 * variables are bound, so executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.ybsm.yqds.R;

public class FootballPlanBinding extends UserCardBinding {

    /**
     * Ids fill slots 2 through 27, and slots 0 and 1 hold the two untagged layouts. A new id would
     * take slot 28, and the count passed to mapBindings would have to grow with it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.title_bar, 2);
        VIEWS_WITH_IDS.put(R.id.iv_back, 3);
        VIEWS_WITH_IDS.put(R.id.tv_title, 4);
        VIEWS_WITH_IDS.put(R.id.tv_rope, 5);
        VIEWS_WITH_IDS.put(R.id.tv_preview, 6);
        VIEWS_WITH_IDS.put(R.id.iv_guandianguize, 7);
        VIEWS_WITH_IDS.put(R.id.tv_deadline, 8);
        VIEWS_WITH_IDS.put(R.id.ll_header, 9);
        VIEWS_WITH_IDS.put(R.id.tv_type_saishi, 10);
        VIEWS_WITH_IDS.put(R.id.tv_issue_num, 11);
        VIEWS_WITH_IDS.put(R.id.v_plan_layout_time_week, 12);
        VIEWS_WITH_IDS.put(R.id.tv_plan_layout_time, 13);
        VIEWS_WITH_IDS.put(R.id.iv_right_enter, 14);
        VIEWS_WITH_IDS.put(R.id.ll_football, 15);
        VIEWS_WITH_IDS.put(R.id.tv_match_time, 16);
        VIEWS_WITH_IDS.put(R.id.ll_teams, 17);
        VIEWS_WITH_IDS.put(R.id.iv_A_dui, 18);
        VIEWS_WITH_IDS.put(R.id.tv_score, 19);
        VIEWS_WITH_IDS.put(R.id.iv_B_dui, 20);
        VIEWS_WITH_IDS.put(R.id.ll_competition, 21);
        VIEWS_WITH_IDS.put(R.id.tv_A_dui, 22);
        VIEWS_WITH_IDS.put(R.id.sll_right, 23);
        VIEWS_WITH_IDS.put(R.id.tv_B_dui, 24);
        VIEWS_WITH_IDS.put(R.id.shoufei_divider, 25);
        VIEWS_WITH_IDS.put(R.id.rl_list, 26);
        VIEWS_WITH_IDS.put(R.id.fl_content, 27);
    }

    public FootballPlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, VIEWS_WITH_IDS));
    }

    private FootballPlanBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: fl_content from slot 27
        // comes first, then the two team images from slots 18 and 20. A wrong index throws
        // ClassCastException when the types differ, or silently swaps views when they match.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.FrameLayout) bindings[27],
                (cn.belrotec.score.widget.CircleImageView) bindings[18],
                (cn.belrotec.score.widget.CircleImageView) bindings[20],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[7],
                (android.widget.TextView) bindings[14],
                (android.widget.LinearLayout) bindings[21],
                (android.widget.LinearLayout) bindings[15],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[17],
                (androidx.recyclerview.widget.RecyclerView) bindings[26],
                (android.view.View) bindings[25],
                (android.widget.LinearLayout) bindings[23],
                (android.widget.RelativeLayout) bindings[2],
                (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[10],
                (android.view.View) bindings[12]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Storing the binding under the dataBinding tag lets the library find this object again
        // from the root view.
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

    /**
     * Only clears the flags, since nothing is bound and there is no view work. Afterwards
     * hasPendingBindings reports false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
