/*
 * Declares the abstract binding for a detail layout with an included top binding, a segment tab
 * strip, two RecyclerViews, a radio group with four stored radio buttons and three round action
 * buttons. Subclasses resolve the views and pass them through the constructor. This class only
 * keeps references and does no binding work itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class LayoutExpertPersonDetailContentBinding extends ViewDataBinding {
  /**
   * Nested binding for the included top section; its own views are reached through it.
   */
  public final LayoutExpertPersonDetailTopBinding headerBinding;

  public final FrameLayout container;

  public final LinearLayout headerLayout;

  public final RecyclerView recyclerView;

  public final SegmentTabLayout segmentTabs;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView statusText;

  public final TextView timeText;

  public final RadioButton allRadio;

  public final RadioButton inRadio;

  public final RadioButton outRadio;

  public final RadioButton sortRadio;

  public final RadioGroup radioGroup;

  public final RecyclerView listView;

  public final TextView emptyText;

  public final TextView countText;

  public final TextView totalText;

  public final TextView balanceText;

  public final LinearLayout footerLayout;

  public final RoundTextView submitButton;

  public final RoundTextView cancelButton;

  public final RoundTextView confirmButton;

  public final TextView hintText;

  public final TextView errorText;

  public final View dividerView;

  public final View spacerView;

  /**
   * Takes thirty-four view arguments in a fixed order and keeps twenty-eight. labelText, tipText,
   * radioLayout, fifthRadio, sixthRadio and lineView are accepted and not stored, so callers must
   * still supply them to keep every later position aligned.
   */
  public LayoutExpertPersonDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutExpertPersonDetailTopBinding headerBinding, FrameLayout container, LinearLayout headerLayout,
      RecyclerView recyclerView, SegmentTabLayout segmentTabs, TextView titleText,
      TextView subtitleText, TextView priceText, TextView statusText, TextView labelText,
      TextView tipText, TextView timeText, LinearLayout radioLayout, RadioButton allRadio,
      RadioButton inRadio, RadioButton outRadio, RadioButton sortRadio, RadioButton fifthRadio,
      RadioButton sixthRadio, RadioGroup radioGroup, RecyclerView listView, TextView emptyText,
      TextView countText, TextView totalText, TextView balanceText, LinearLayout headerLayout2,
      RoundTextView submitButton, RoundTextView cancelButton, RoundTextView confirmButton,
      TextView hintText, TextView errorText, View lineView, View dividerView, View spacerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.container = container;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.segmentTabs = segmentTabs;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.allRadio = allRadio;
    this.inRadio = inRadio;
    this.outRadio = outRadio;
    this.sortRadio = sortRadio;
    this.radioGroup = radioGroup;
    this.listView = listView;
    this.emptyText = emptyText;
    this.countText = countText;
    this.totalText = totalText;
    this.balanceText = balanceText;
    // The field and parameter names differ here: footerLayout holds whatever the caller passes in
    // the headerLayout2 position, not the headerLayout argument.
    this.footerLayout = headerLayout2;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.hintText = hintText;
    this.errorText = errorText;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
  }
}
