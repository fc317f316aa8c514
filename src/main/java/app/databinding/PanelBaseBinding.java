/*
 * Abstract binding base that stores only its two child bindings, as firstChildBinding and
 * secondChildBinding. The LinearLayout, CheckBox, RelativeLayout and TextView arguments are
 * accepted but not kept, and the component, root and field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PanelBaseBinding extends ViewDataBinding {
public final ContentBaseBinding firstChildBinding;
public final PlanPublishBaseBinding secondChildBinding;

public PanelBaseBinding(Object loggableComponent, View root, int localFieldCount
, ContentBaseBinding childBinding, PlanPublishBaseBinding bindableEditText
, LinearLayout bindingEditText, LinearLayout backgroundDrawable
, CheckBox textInputEditText, RelativeLayout baseStationEditText
, RelativeLayout baseStationEditText2, TextView baseStationEditText3
, TextView baseStationEditText4, TextView baseStationEditText5
, TextView baseStationEditText6, TextView baseStationEditText7
) {
super(loggableComponent, root, localFieldCount);
this.firstChildBinding = childBinding;
this.secondChildBinding = bindableEditText;
}
}
