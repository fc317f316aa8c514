/*
 * Abstract binding holder whose three view fields are typed as Object, so one class can hold
 * widgets of different types depending on which of four constructors a subclass calls. Each
 * constructor passes the binding component, root and field count to ViewDataBinding, then stores
 * the arguments named primaryView, secondaryView and tertiaryView. Callers must cast a field back
 * to the type that constructor received, for example RecyclerView for secondaryView after the
 * first two constructors.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.view.NoScrollViewPager;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundTextView;

public abstract class ListItemBinding2 extends ViewDataBinding {

  /**
   * Holds a LinearLayout, RoundButton, RadioButton or RoundButton for the first through fourth
   * constructors; casting to any other type throws ClassCastException.
   */
  public final Object primaryView;

  public final Object secondaryView;

  public final Object tertiaryView;

  public ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout primaryView, RecyclerView secondaryView, LinearLayout tertiaryView,
      TextView quaternaryView, TextView quinaryView, TextView senaryView, View septenaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
  }

  /**
   * tertiaryView is matched by parameter name, not position: here and in the next constructor it
   * is the sixth view argument, after senaryView.
   */
  public ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton primaryView, RecyclerView secondaryView, TextView quaternaryView,
      TextView quinaryView, TextView senaryView, TextView tertiaryView, TextView septenaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
  }

  public ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton primaryView, RadioButton secondaryView, RadioButton quaternaryView,
      RadioButton quinaryView, RadioGroup senaryView, RoundTextView tertiaryView,
      NoScrollViewPager septenaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
  }

  /**
   * The fourth view argument, not the third, becomes tertiaryView, because the ImageView named
   * root sits between secondaryView and it.
   */
  public ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton primaryView, FrameLayout secondaryView, ImageView root,
      ImageView tertiaryView, LinearLayout quaternaryView, TextView quinaryView, TextView senaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
  }
}
