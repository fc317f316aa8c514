/*
 * Exposes a custom numeric key view, its popup container and seven text views under sequential
 * names. A subclass passes every view to the constructor, and each of the nine arguments is stored
 * in the field at the same position.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.CustomNumKeyView;

public abstract class NumKeyboardBaseBinding extends ViewDataBinding {
  @NonNull
  public final CustomNumKeyView keyboard;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView keyText1;

  @NonNull
  public final TextView keyText2;

  @NonNull
  public final TextView keyText3;

  @NonNull
  public final TextView keyText4;

  @NonNull
  public final TextView keyText5;

  @NonNull
  public final TextView keyText6;

  @NonNull
  public final TextView keyText7;

  public NumKeyboardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNumKeyView keyboard, LinearLayout llPopup, TextView tvEstablish, TextView tv3,
      TextView tv5, TextView tv6, TextView tvHistory, TextView tvKey1, TextView tvKey4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboard = keyboard;
    this.container = llPopup;
    // keyText1 to keyText7 follow argument order, not the argument names: for example keyText5
    // holds tvHistory and keyText6 holds tvKey1.
    this.keyText1 = tvEstablish;
    this.keyText2 = tv3;
    this.keyText3 = tv5;
    this.keyText4 = tv6;
    this.keyText5 = tvHistory;
    this.keyText6 = tvKey1;
    this.keyText7 = tvKey4;
  }
}
