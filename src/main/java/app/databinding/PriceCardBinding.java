/*
 * Finds the forty-eight views of the member price card once and passes them, cast, to the
 * LayoutUserMemberSinglePrizelayoutBinding constructor. The static id map gives each view a slot,
 * and mapBindings in the public constructor fills a 49-slot array from it. The private constructor
 * then reads slots 1 to 48 in order as base arguments. The root sits at slot 0; its plain tag is
 * cleared and it then carries this binding. From then on the rebind methods share only mDirtyFlags
 * under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import cn.belrotec.score.widget.EmailCenterTextView;

import com.kproduce.roundcorners.RoundTextView;

import net.ybsm.yqds.R;

/**
 * Binds the single member price card included in the member screens (layout_user_member_single_prizelayout).
 * It binds no variables, so its rebind methods only keep a dirty flag.
 */
public class PriceCardBinding extends LayoutUserMemberSinglePrizelayoutBinding {
    /**
     * All bits are set at the start, so a rebind counts as pending until executeBindings first
     * runs; nothing here calls invalidateAll during construction.
     */
    public long mDirtyFlags = -1L;

    /**
     * The private constructor casts each slot to a fixed type, in groups: images at 1 to 4,
     * RelativeLayouts at 6 to 9 and 15 to 18, LinearLayouts at 10 to 13, RoundTextViews at 23 to
     * 26, EmailCenterTextViews at 39 to 42, and TextViews at 19 to 22, 27 to 38 and 43 to 48.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image_first, 1);
        viewIds.put(R.id.image_second, 2);
        viewIds.put(R.id.image_third, 3);
        viewIds.put(R.id.image_fourth, 4);
        // constraint_root is an inner view, not the layout root: slot 5 is cast to
        // ConstraintLayout, while slot 0, the root, is cast to LinearLayout.
        viewIds.put(R.id.constraint_root, 5);
        viewIds.put(R.id.layout_first, 6);
        viewIds.put(R.id.layout_second, 7);
        viewIds.put(R.id.layout_third, 8);
        viewIds.put(R.id.layout_fourth, 9);
        viewIds.put(R.id.linear_first, 10);
        viewIds.put(R.id.linear_second, 11);
        viewIds.put(R.id.linear_third, 12);
        viewIds.put(R.id.linear_fourth, 13);
        viewIds.put(R.id.scroll_content, 14);
        viewIds.put(R.id.rl1, 15);
        viewIds.put(R.id.rl2, 16);
        viewIds.put(R.id.rl3, 17);
        viewIds.put(R.id.rl4, 18);
        viewIds.put(R.id.text_first, 19);
        viewIds.put(R.id.text_second, 20);
        viewIds.put(R.id.text_third, 21);
        viewIds.put(R.id.text_fourth, 22);
        viewIds.put(R.id.round_first, 23);
        viewIds.put(R.id.round_second, 24);
        viewIds.put(R.id.round_third, 25);
        viewIds.put(R.id.round_fourth, 26);
        viewIds.put(R.id.text_fifth, 27);
        viewIds.put(R.id.text_sixth, 28);
        viewIds.put(R.id.text_seventh, 29);
        viewIds.put(R.id.text_eighth, 30);
        viewIds.put(R.id.text_ninth, 31);
        viewIds.put(R.id.text_tenth, 32);
        viewIds.put(R.id.text_eleventh, 33);
        viewIds.put(R.id.text_twelfth, 34);
        viewIds.put(R.id.text_thirteenth, 35);
        viewIds.put(R.id.text_fourteenth, 36);
        viewIds.put(R.id.text_fifteenth, 37);
        viewIds.put(R.id.text_sixteenth, 38);
        // For example, R.id.email_first gives slot 39, which reaches the base as an
        // EmailCenterTextView; the view in the layout must be of that class or the cast fails.
        viewIds.put(R.id.email_first, 39);
        viewIds.put(R.id.email_second, 40);
        viewIds.put(R.id.email_third, 41);
        viewIds.put(R.id.email_fourth, 42);
        viewIds.put(R.id.text_seventeenth, 43);
        viewIds.put(R.id.text_eighteenth, 44);
        viewIds.put(R.id.text_nineteenth, 45);
        viewIds.put(R.id.text_twentieth, 46);
        viewIds.put(R.id.text_twenty_first, 47);
        viewIds.put(R.id.text_twenty_second, 48);
    }

    public PriceCardBinding(DataBindingComponent bindingComponent, View root) {
        // 49 slots: the root at 0 and the views in the order of the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, null, viewIds));
    }

    private PriceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the contract with the base: swapping two slots of the same type still
        // compiles and runs, but assigns views to the wrong fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (NestedScrollView) bindings[14]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (RoundTextView) bindings[23]
                , (RoundTextView) bindings[24]
                , (RoundTextView) bindings[25]
                , (RoundTextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (TextView) bindings[31]
                , (TextView) bindings[32]
                , (TextView) bindings[33]
                , (TextView) bindings[34]
                , (TextView) bindings[35]
                , (TextView) bindings[36]
                , (TextView) bindings[37]
                , (TextView) bindings[38]
                , (EmailCenterTextView) bindings[39]
                , (EmailCenterTextView) bindings[40]
                , (EmailCenterTextView) bindings[41]
                , (EmailCenterTextView) bindings[42]
                , (TextView) bindings[43]
                , (TextView) bindings[44]
                , (TextView) bindings[45]
                , (TextView) bindings[46]
                , (TextView) bindings[47]
                , (TextView) bindings[48]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view, after the root's plain
        // tag was cleared.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; no bit stands for a variable, so 1 is enough.
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so false tells the caller nothing was stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base gets zero local fields, so no observed change can come in and ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole rebind; hasPendingBindings then returns false until
            // invalidateAll runs.
            mDirtyFlags = 0;
        }
    }
}
