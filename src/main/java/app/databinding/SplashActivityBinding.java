/*
 * Binds a splash screen layout to the view fields declared by CouponActivityBinding. mapBindings
 * fills a 12-slot array from the root, placing views by id through VIEW_INDEX_MAP. The private
 * constructor casts each slot to the type the superclass expects, from the guide banner and two
 * round buttons to the card view. With no binding expressions, dirtyFlags only records whether a
 * rebind pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundLinearLayout;

import net.ybsm.yqds.R;

public class SplashActivityBinding extends CouponActivityBinding {

  /**
   * Ids map to slots 1 to 11; slot 0 is not keyed by id.
   */
  public static final SparseIntArray VIEW_INDEX_MAP;

  public long dirtyFlags = -1L;

  public SplashActivityBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, NUM_LAYOUTS, null, VIEW_INDEX_MAP
      ));
  }

  private SplashActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order follows the superclass parameters, not the map: slot 4 goes first as the
    // BGABanner and slot 11 second as a RoundButton.
    super(bindingComponent, root, 0, (BGABanner) bindings[4], (RoundButton) bindings[11],
        (RoundButton) bindings[9], (FrameLayout) bindings[2], (FrameLayout) bindings[5],
        (ImageView) bindings[1], (RoundLinearLayout) bindings[6], (RelativeLayout) bindings[0],
        (ScrollView) bindings[7], (TextView) bindings[8], (View) bindings[10],
        (CardView) bindings[3]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
      // Nothing is bound from variables, so clearing the flags completes the pass.
      dirtyFlags = 0L;
    }
  }
  static {
    VIEW_INDEX_MAP = new SparseIntArray();
    VIEW_INDEX_MAP.put(R.id.iv_splash_cover, 1);
    VIEW_INDEX_MAP.put(R.id.fl_banner, 2);
    VIEW_INDEX_MAP.put(R.id.tv_splash_skip, 3);
    VIEW_INDEX_MAP.put(R.id.banner_guide_content, 4);
    VIEW_INDEX_MAP.put(R.id.fl_notice, 5);
    VIEW_INDEX_MAP.put(R.id.ll_first_notice, 6);
    VIEW_INDEX_MAP.put(R.id.scroll, 7);
    VIEW_INDEX_MAP.put(R.id.tv_agreement, 8);
    VIEW_INDEX_MAP.put(R.id.btn_pos, 9);
    VIEW_INDEX_MAP.put(R.id.tv_line, 10);
    VIEW_INDEX_MAP.put(R.id.btn_neg, 11);
  }
  /**
   * Declared after the static block but, being a constant, already 12 when the constructor passes
   * it to mapBindings.
   */
  private static final int NUM_LAYOUTS = 12;
}
