/*
 * Abstract data binding for a layout of three CheckBox options inside a LinearLayout; a subclass
 * constructor passes the views in, and this class only keeps them in public final fields that
 * callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckOptionsBinding extends ViewDataBinding {
    public final CheckBox firstOption;
    public final LinearLayout optionsLayout;
    public final CheckBox secondOption;
    public final CheckBox thirdOption;

    /**
     * The three CheckBox arguments fill firstOption, secondOption and thirdOption by position.
     */
    public CheckOptionsBinding(Object obj, View view, int i3, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView) {
        super(obj, view, i3);
        this.firstOption = checkBox;
        this.secondOption = checkBox2;
        this.thirdOption = checkBox3;
        this.optionsLayout = linearLayout;
    }
}
