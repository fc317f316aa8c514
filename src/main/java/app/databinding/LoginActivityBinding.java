/*
 * Binds the views of a login screen to the fields declared by LoginFormBinding. The public
 * constructor lets mapBindings walk the root into a 26-slot array, placing views by id through
 * VIEW_INDEX_MAP. The private constructor then casts each slot to the type its superclass expects.
 * With no binding expressions, dirtyFlags only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.LoginClearEditText;

import net.ybsm.yqds.R;

public class LoginActivityBinding extends LoginFormBinding {

  /**
   * Maps a view id to its slot in the bindings array; slots 0 to 3 have no id entry here.
   */
  public static final SparseIntArray VIEW_INDEX_MAP;

  /**
   * Bit set of pending changes, read and written under the binding's lock; any nonzero value means
   * a rebind is due.
   */
  public long dirtyFlags = -1L;

  public LoginActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, NUM_LAYOUTS, null, VIEW_INDEX_MAP
      ));
  }

  private LoginActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match both VIEW_INDEX_MAP and the superclass parameter order; a view of
    // another class at that slot throws ClassCastException here.
    super(bindingComponent, root, 0, (Button) bindings[14], (Button) bindings[10],
        (CheckBox) bindings[13], (LoginClearEditText) bindings[12],
        (LoginClearEditText) bindings[7], (LoginClearEditText) bindings[8],
        (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[20],
        (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[3],
        (LinearLayout) bindings[19], (LinearLayout) bindings[18], (LinearLayout) bindings[2],
        (CheckBox) bindings[23], (LinearLayout) bindings[15], (TextView) bindings[17],
        (TextView) bindings[6], (TextView) bindings[25], (TextView) bindings[9],
        (TextView) bindings[24], (TextView) bindings[11], (TextView) bindings[16]);
    // Tags used while mapping are cleared so they do not stay on the views after binding.
    this.accountLayout.setTag(null);
    this.phoneLayout.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    setRootTag(root);
    // Marks everything dirty and asks for the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No variables are bound, so clearing the flags is the whole pass.
      dirtyFlags = 0L;
    }
  }
  static {
    VIEW_INDEX_MAP = new SparseIntArray();
    VIEW_INDEX_MAP.put(R.id.iv_back, 4);
    VIEW_INDEX_MAP.put(R.id.iv_logo, 5);
    VIEW_INDEX_MAP.put(R.id.tv_name, 6);
    VIEW_INDEX_MAP.put(R.id.et_input_phone, 7);
    VIEW_INDEX_MAP.put(R.id.et_input_verify, 8);
    VIEW_INDEX_MAP.put(R.id.tv_send_code, 9);
    VIEW_INDEX_MAP.put(R.id.btn_user, 10);
    VIEW_INDEX_MAP.put(R.id.tv_user_password, 11);
    VIEW_INDEX_MAP.put(R.id.et_input_password, 12);
    VIEW_INDEX_MAP.put(R.id.cb_password_show_status, 13);
    VIEW_INDEX_MAP.put(R.id.btn_confirm, 14);
    VIEW_INDEX_MAP.put(R.id.rl_btn_container, 15);
    VIEW_INDEX_MAP.put(R.id.tv_user_verfify, 16);
    VIEW_INDEX_MAP.put(R.id.tv_forget, 17);
    VIEW_INDEX_MAP.put(R.id.ll_third_tip, 18);
    VIEW_INDEX_MAP.put(R.id.ll_third_login_container, 19);
    VIEW_INDEX_MAP.put(R.id.ib_xl, 20);
    VIEW_INDEX_MAP.put(R.id.ib_qq, 21);
    VIEW_INDEX_MAP.put(R.id.ib_wx, 22);
    VIEW_INDEX_MAP.put(R.id.rb_consent, 23);
    VIEW_INDEX_MAP.put(R.id.tv_user_agreement, 24);
    VIEW_INDEX_MAP.put(R.id.tv_privacy, 25);
  }
  /**
   * As a compile-time constant, its value is fixed before any code runs, even though it appears
   * after the static block.
   */
  private static final int NUM_LAYOUTS = 26;
}
