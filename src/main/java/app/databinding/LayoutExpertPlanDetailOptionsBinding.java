/*
 * Abstract binding base that keeps 36 views of an options layout as final public fields: ten
 * icons, twelve row containers, eleven text views and three extra images. The constructor assigns
 * them once. A subclass must pass its views in the exact parameter order, including four views
 * that are accepted and then dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutExpertPlanDetailOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivIcon6;

  @NonNull
  public final ImageView ivIcon7;

  @NonNull
  public final ImageView ivIcon8;

  @NonNull
  public final ImageView ivIcon9;

  @NonNull
  public final ImageView ivIcon10;

  /**
   * Rows 3, 6 and 9 are RelativeLayout and the other nine are LinearLayout; the parameter types
   * fix which kind each position accepts.
   */
  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final RelativeLayout rlRow3;

  @NonNull
  public final LinearLayout llRow4;

  @NonNull
  public final LinearLayout llRow5;

  @NonNull
  public final RelativeLayout rlRow6;

  @NonNull
  public final LinearLayout llRow7;

  @NonNull
  public final LinearLayout llRow8;

  @NonNull
  public final RelativeLayout rlRow9;

  @NonNull
  public final LinearLayout llRow10;

  @NonNull
  public final LinearLayout llRow11;

  @NonNull
  public final LinearLayout llRow12;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText6;

  @NonNull
  public final TextView tvText7;

  @NonNull
  public final TextView tvText8;

  @NonNull
  public final TextView tvText9;

  @NonNull
  public final TextView tvText10;

  @NonNull
  public final TextView tvText11;

  /**
   * ivExtra3 is fed by the last argument, after flExtra1, which is accepted but never stored.
   */
  @NonNull
  public final ImageView ivExtra1;

  @NonNull
  public final ImageView ivExtra2;

  @NonNull
  public final ImageView ivExtra3;

  /**
   * Takes 40 view arguments but stores 36: tvExtra1, tvExtra2, tvExtra3 and flExtra1 are dropped.
   * The three tvExtra views sit between tvText8 and tvText9, so tvText9 is the 34th view argument,
   * not the 31st. A caller that left them out would shift every later view by three places.
   */
  public LayoutExpertPlanDetailOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivIcon4,
      ImageView ivIcon5, ImageView ivIcon6, ImageView ivIcon7, ImageView ivIcon8,
      ImageView ivIcon9, ImageView ivIcon10, LinearLayout llRow1, LinearLayout llRow2,
      RelativeLayout rlRow3, LinearLayout llRow4, LinearLayout llRow5, RelativeLayout rlRow6,
      LinearLayout llRow7, LinearLayout llRow8, RelativeLayout rlRow9, LinearLayout llRow10,
      LinearLayout llRow11, LinearLayout llRow12, TextView tvText1, TextView tvText2,
      TextView tvText3, TextView tvText4, TextView tvText5, TextView tvText6, TextView tvText7,
      TextView tvText8, TextView tvExtra1, TextView tvExtra2, TextView tvExtra3, TextView tvText9,
      TextView tvText10, TextView tvText11, ImageView ivExtra1, ImageView ivExtra2,
      FrameLayout flExtra1, ImageView ivExtra3) {
    // The base constructor runs first and takes the local field count; none of the fields below is
    // read before it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.ivIcon7 = ivIcon7;
    this.ivIcon8 = ivIcon8;
    this.ivIcon9 = ivIcon9;
    this.ivIcon10 = ivIcon10;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.rlRow3 = rlRow3;
    this.llRow4 = llRow4;
    this.llRow5 = llRow5;
    this.rlRow6 = rlRow6;
    this.llRow7 = llRow7;
    this.llRow8 = llRow8;
    this.rlRow9 = rlRow9;
    this.llRow10 = llRow10;
    this.llRow11 = llRow11;
    this.llRow12 = llRow12;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
    this.tvText7 = tvText7;
    this.tvText8 = tvText8;
    // tvText9 to tvText11 come from view arguments 34 to 36, after the dropped tvExtra views.
    this.tvText9 = tvText9;
    this.tvText10 = tvText10;
    this.tvText11 = tvText11;
    this.ivExtra1 = ivExtra1;
    this.ivExtra2 = ivExtra2;
    this.ivExtra3 = ivExtra3;
  }
}
