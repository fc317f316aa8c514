/*
 * Abstract binding holder exposing one RadioButton, the RadioGroup and a RecyclerView as final
 * fields, set once by the constructor after ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RadioGroupListBinding extends ViewDataBinding {

  public final RadioButton firstRadio;

  public final RadioGroup radioGroup;

  public final RecyclerView listView;

  /**
   * The three RadioButton parameters share one type, so only their position decides that the first
   * becomes firstRadio.
   */
  public RadioGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio,
      RadioGroup radioGroup, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRadio = firstRadio;
    this.radioGroup = radioGroup;
    this.listView = listView;
  }
}
