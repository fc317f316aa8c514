/*
 * Concrete binding for an exchange popup layout with a numeric keypad. The public constructor has
 * mapBindings walk the root and fill a 32-slot array, with the root layout at slot 0 and each view
 * whose id is in viewIds at its mapped index. The private constructor casts those slots into the
 * NumKeyboardBinding fields. There are no bound variables, so one dirty bit tracks pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.belrotec.score.widget.CustomNumKeyView;

import net.ybsm.yqds.R;

public class ExchangeBinding extends NumKeyboardBinding {
    public ExchangeBinding(DataBindingComponent bindingComponent, View root) {
        // 32 is the slot count, made of slot 0 plus the 31 ids in viewIds (1 to 31), so adding an
        // id needs both a new put and a larger count.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 32, null, viewIds));
    }

    private ExchangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable variables are watched. Each cast must match
        // the view type at that slot, because a wrong type throws ClassCastException when the
        // binding is created.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[30],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[14],
                (android.widget.ImageView) bindings[18],
                (android.widget.ImageView) bindings[22],
                (CustomNumKeyView) bindings[31],
                (android.widget.LinearLayout) bindings[27],
                (android.widget.LinearLayout) bindings[29],
                (android.view.View) bindings[1],
                (android.widget.RelativeLayout) bindings[5],
                (android.widget.RelativeLayout) bindings[9],
                (android.widget.RelativeLayout) bindings[13],
                (android.widget.RelativeLayout) bindings[17],
                (android.widget.RelativeLayout) bindings[21],
                (android.widget.RelativeLayout) bindings[25],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[28],
                (android.widget.TextView) bindings[2],
                (android.view.View) bindings[3]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag so DataBindingUtil.getBinding
        // can return it from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }
    /**
     * Maps layout view ids to slots in the bindings array; each slot number must match the cast
     * used for it in the private constructor.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.popup_goods_noview, 1);
        viewIds.put(R.id.tv_user_deimo, 2);
        viewIds.put(R.id.view10, 3);
        viewIds.put(R.id.textView49, 4);
        viewIds.put(R.id.rl_1, 5);
        viewIds.put(R.id.iv_icon1, 6);
        viewIds.put(R.id.tv_num1, 7);
        viewIds.put(R.id.tv_price1, 8);
        viewIds.put(R.id.rl_2, 9);
        viewIds.put(R.id.iv_icon2, 10);
        viewIds.put(R.id.tv_num2, 11);
        viewIds.put(R.id.tv_price2, 12);
        viewIds.put(R.id.rl_3, 13);
        viewIds.put(R.id.iv_icon3, 14);
        viewIds.put(R.id.tv_num3, 15);
        viewIds.put(R.id.tv_price3, 16);
        viewIds.put(R.id.rl_4, 17);
        viewIds.put(R.id.iv_icon4, 18);
        viewIds.put(R.id.tv_num4, 19);
        viewIds.put(R.id.tv_price4, 20);
        viewIds.put(R.id.rl_5, 21);
        viewIds.put(R.id.iv_icon5, 22);
        viewIds.put(R.id.tv_num5, 23);
        viewIds.put(R.id.tv_price5, 24);
        viewIds.put(R.id.rl_6, 25);
        viewIds.put(R.id.tv_num6, 26);
        viewIds.put(R.id.ll_exchange, 27);
        viewIds.put(R.id.tv_text_deimo, 28);
        viewIds.put(R.id.ll_lessdiamo, 29);
        viewIds.put(R.id.bt_sure, 30);
        viewIds.put(R.id.keyboardview, 31);
    }

    /**
     * Starts with all bits set, so the binding reads as pending until the first executeBindings;
     * 0x1 is the only bit invalidateAll sets.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock shared with hasPendingBindings and invalidateAll; with no
            // expressions to evaluate, clearing is the whole pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules the pass for later rather than running
        // it here.
        requestRebind();
    }
}
