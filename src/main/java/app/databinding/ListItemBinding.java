/*
 * Exposes two LinearLayouts, listLeft and listRight, from a data-bound layout, and offers two
 * constructors that take different sets of views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundButton;

public abstract class ListItemBinding extends ViewDataBinding {

  public final LinearLayout listLeft;

  public final LinearLayout listRight;

  /**
   * Passes the component, root and field count to ViewDataBinding and keeps only the two layouts,
   * so either constructor yields the same two reachable views.
   */
  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton bnSend, RecyclerView list, LinearLayout listLeft, LinearLayout listRight,
      TextView ivBack, TextView emptyView, TextView layoutEditText, TextView tvDividerText,
      View textView17, View textView18, int variant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLeft = listLeft;
    this.listRight = listRight;
  }

  /**
   * Chosen over the other overload by its parameter types. Here listLeft comes fourth and
   * listRight seventh, unlike the other form, so callers must place them accordingly.
   */
  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bnCancel, RelativeLayout bnUpdate, ConstraintLayout clErrMsg,
      LinearLayout listLeft, ImageView errorIcon, ImageView icon, LinearLayout listRight,
      ProgressBar pb, TextView textView26, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLeft = listLeft;
    this.listRight = listRight;
  }
}
