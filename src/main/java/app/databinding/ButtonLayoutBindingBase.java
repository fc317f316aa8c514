/*
 * Abstract base for a generated binding that stores view references handed over by a subclass
 * constructor in public final fields, so callers reach the button, check box, six linear layouts
 * and three text views without lookups. It forwards component, root and index to ViewDataBinding
 * and holds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBindingBase extends ViewDataBinding {
     /**
      * Fields are filled by argument position, not by name: titleText takes the first text view,
      * subtitleText the second and countText the fourth, and each final field must be assigned
      * here or the class will not compile.
      */
     public ButtonLayoutBindingBase(Object component, View root, int index, Button button1, CheckBox checkBox1, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout llLineR1, LinearLayout llLineR2, LinearLayout llLineR3, LinearLayout llLineR4, LinearLayout llLineR5, LinearLayout llLineR6, RelativeLayout rlTitle, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
          super(component, root, index);
          this.button                  =  button1;
          this.checkBox                =  checkBox1;
          this.linearLayout1           =  llLineR1;
          this.linearLayout2           =  llLineR2;
          this.linearLayout3           =  llLineR3;
          this.linearLayout4           =  llLineR4;
          this.linearLayout5           =  llLineR5;
          this.linearLayout6           =  llLineR6;
          this.titleText               =  textView1;
          this.subtitleText            =  textView2;
          this.countText               =  textView4;

    }
    public final Button button; 
    public final CheckBox checkBox; 
    public final LinearLayout linearLayout1; 
    public final LinearLayout linearLayout2; 
    public final LinearLayout linearLayout3; 
    public final LinearLayout linearLayout4; 
    public final LinearLayout linearLayout5; 
    public final LinearLayout linearLayout6; 
    public final TextView countText; 
    public final TextView subtitleText; 
    public final TextView titleText; 
    
}
