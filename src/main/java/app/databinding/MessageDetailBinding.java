/*
 * Connects a scrollable detail layout to MessageDetailBinding, which has no variables. The layout
 * has a title, time and HTML text, prize and reward rows, a QR code area and a collapsing web
 * view. viewIdMap assigns the 28 child views to slots 1 to 28, mapBindings fills a 29-slot array,
 * and the private constructor casts each slot into MatchDetailBinding's parameter list.
 * mDirtyFlags then only tracks whether executeBindings has run since invalidateAll requested a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import cn.belrotec.score.widget.CollapsingWebView;

import net.ybsm.yqds.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MessageDetailBinding extends MatchDetailBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Slots follow the order listed here; for example, ns_message is slot 1 and wv_notice is
        // slot 28. Each ID must appear only once, because a second put for the same ID would
        // replace its slot.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.ns_message, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_time, 3);
        viewIdMap.put(R.id.tv_cont, 4);
        viewIdMap.put(R.id.ll_prize, 5);
        viewIdMap.put(R.id.rl_content, 6);
        viewIdMap.put(R.id.textView12, 7);
        viewIdMap.put(R.id.tv_name, 8);
        viewIdMap.put(R.id.tv_content, 9);
        viewIdMap.put(R.id.tv_rank, 10);
        viewIdMap.put(R.id.view16, 11);
        viewIdMap.put(R.id.textView15, 12);
        viewIdMap.put(R.id.tv_reward, 13);
        viewIdMap.put(R.id.tv_reward2, 14);
        viewIdMap.put(R.id.tv_reward3, 15);
        viewIdMap.put(R.id.rl_bottom, 16);
        viewIdMap.put(R.id.tv_date, 17);
        viewIdMap.put(R.id.ll_qrcode, 18);
        viewIdMap.put(R.id.imageView8, 19);
        viewIdMap.put(R.id.textView17, 20);
        viewIdMap.put(R.id.ll_prize_1, 21);
        viewIdMap.put(R.id.rl_content_1, 22);
        viewIdMap.put(R.id.ll_main_prize_1, 23);
        viewIdMap.put(R.id.iv_conte_1_1, 24);
        viewIdMap.put(R.id.tv_name_1, 25);
        viewIdMap.put(R.id.iv_conte_1_0, 26);
        viewIdMap.put(R.id.tv_data_1, 27);
        viewIdMap.put(R.id.wv_notice, 28);
    }

    /**
     * Starts nonzero so that a pending rebind is reported from construction onward.
     */
    public long mDirtyFlags = -1L;


    public MessageDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 29 slots are the root in slot 0 plus the 28 mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 29, null, viewIdMap));
    }

    private MessageDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast picks its
        // own slot. For example, imageView8 comes first but reads slot 19. A cast to the wrong
        // view class throws ClassCastException while the binding is built.
        super(bindingComponent, view, 0, (ImageView) bindings[19] // imageView8
                , (ImageView) bindings[26] // iv_conte_1_0
                , (ImageView) bindings[24] // iv_conte_1_1
                , (LinearLayout) bindings[23] // ll_main_prize_1
                , (LinearLayout) bindings[5] // ll_prize
                , (LinearLayout) bindings[21] // ll_prize_1
                , (LinearLayout) bindings[18] // ll_qrcode
                , (NestedScrollView) bindings[1] // ns_message
                , (RelativeLayout) bindings[16] // rl_bottom
                , (ConstraintLayout) bindings[6] // rl_content
                , (ConstraintLayout) bindings[22] // rl_content_1
                , (TextView) bindings[7] // textView12
                , (TextView) bindings[12] // textView15
                , (TextView) bindings[20] // textView17
                , (HtmlTextView) bindings[4] // tv_cont
                , (TextView) bindings[9] // tv_content
                , (TextView) bindings[27] // tv_data_1
                , (TextView) bindings[17] // tv_date
                , (TextView) bindings[8] // tv_name
                , (TextView) bindings[25] // tv_name_1
                , (TextView) bindings[10] // tv_rank
                , (TextView) bindings[13] // tv_reward
                , (TextView) bindings[14] // tv_reward2
                , (TextView) bindings[15] // tv_reward3
                , (TextView) bindings[3] // tv_time
                , (TextView) bindings[2] // tv_title
                , (View) bindings[11] // view16
                , (CollapsingWebView) bindings[28] // wv_notice
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding tag key, after the plain tag was
        // cleared on the line above.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any later executeBindings resets this to 0.
            mDirtyFlags = 1;
        }
        super.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every variableId returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
