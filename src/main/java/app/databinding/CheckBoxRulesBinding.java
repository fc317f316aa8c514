/*
 * Abstract view-binding holder for a layout of seven check boxes and four text views: a concrete
 * subclass passes the inflated views to the constructor, which stores them in public final fields
 * after ViewDataBinding records the root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRulesBinding extends ViewDataBinding  {

    public final TextView textView1;

    public final CheckBox checkBox1;

    public final CheckBox checkBox2;

    public final CheckBox checkBox3;

    public final CheckBox checkBox4;

    public final CheckBox checkBox5;

    public final CheckBox checkBox6;

    public final CheckBox checkBox7;

    public final TextView textView3;

    public final TextView textView2;

    public final TextView textView4;

    public CheckBoxRulesBinding(Object component, View root, int localFieldCount, CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, RelativeLayout relativeLayout8, RelativeLayout relativeLayout9, RelativeLayout relativeLayout10, RelativeLayout relativeLayout11, RelativeLayout relativeLayout12, RelativeLayout relativeLayout13, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        // The superclass must be initialised first, since it keeps the component, the root view
        // and the number of observable local fields.
        super(component, root, localFieldCount);
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.checkBox7 = checkBox7;
        this.textView1 = textView1;
        // Field textView3 takes the textView2 argument and field textView2 takes textView3, so a
        // caller wanting a view in field textView2 passes it in the textView3 position.
        this.textView3 = textView2;
        this.textView2 = textView3;
        this.textView4 = textView4;
    }

}
