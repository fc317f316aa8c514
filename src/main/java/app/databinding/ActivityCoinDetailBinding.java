/*
 * Abstract binding base that stores, in public final fields, three check boxes, a
 * BaseRefreshListBinding, two linear layouts and four text views passed in by its subclass. The
 * constructor first lets ViewDataBinding take the component, root and local field count, then
 * assigns each view to the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityCoinDetailBinding extends ViewDataBinding {
  public final CheckBox firstCheckBox;

  public final CheckBox secondCheckBox;

  public final CheckBox thirdCheckBox;

  public final BaseRefreshListBinding profileLayout;

  public final LinearLayout topLayout;

  public final LinearLayout bottomLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView contentView;

  public final TextView footerView;

  /**
   * Argument order decides which field each view lands in. The three CheckBox parameters sit side
   * by side, as do the four TextView ones, so swapping two of them compiles but wires the wrong
   * view.
   */
  public ActivityCoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox firstCheckBox, CheckBox secondCheckBox, CheckBox thirdCheckBox,
      BaseRefreshListBinding profileLayout, LinearLayout topLayout, LinearLayout bottomLayout,
      TextView titleView, TextView subtitleView, TextView contentView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.profileLayout = profileLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.contentView = contentView;
    this.footerView = footerView;
  }
}
