/*
 * Abstract base with four constructor overloads, one per layout shape, whose first parameters
 * differ (LoginClearEditText, LinearLayout, CardView, RoundButton), so a subclass picks its
 * overload through the static types of the views it passes. The fields are typed Object and hold
 * different widget types depending on the overload, so code reading them must know which subclass
 * built the binding before casting.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.DoubleSlideSeekBar;
import cn.belrotec.score.widget.LoginClearEditText;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundTextView;

// Shared by several layouts; each constructor keeps three of its views.
public abstract class LoginFormBindingBase extends ViewDataBinding {
     public LoginFormBindingBase(Object component, View root, int index, LoginClearEditText clearEditText1, LoginClearEditText clearEditText2, LoginClearEditText clearEditText3, LoginClearEditText clearEditText4, LoginClearEditText clearEditText5, LoginClearEditText clearEditText6, TextView textView1, TextView textView2) {
          super(component, root, index);
          this.phoneInput                 =  clearEditText2;
          this.passwordInput              =  clearEditText3;
          this.codeInput                  =  clearEditText4;


    }

     /**
      * In this overload the fields hold views that are not inputs: phoneInput gets the
      * LinearLayout ll, passwordInput a plain View and codeInput a RecyclerView.
      */
     public LoginFormBindingBase(Object component, View root, int index, LinearLayout llForgetPwd, TextView textView1, TextView textView2, LinearLayout ll, View view, RecyclerView rvMedal, TextView textView3, RelativeLayout rl) {
          super(component, root, index);
          this.phoneInput               =  ll;
          this.passwordInput            =  view;
          this.codeInput                =  rvMedal;


    }

     public LoginFormBindingBase(Object component, View root, int index, CardView cardView, ImageView imageView1, RelativeLayout rl2, RelativeLayout rl3, TextView textView1, RoundTextView roundTextView, TextView textView2, RelativeLayout rlRadio) {
          super(component, root, index);
          this.phoneInput                   =  imageView1;
          this.passwordInput                =  rl2;
          this.codeInput                    =  rl3;


    }

     /**
      * For example, a subclass that passes a DoubleSlideSeekBar as the second view gets it back
      * from phoneInput, with llPick in passwordInput and llShowTime in codeInput.
      */
     public LoginFormBindingBase(Object component, View root, int index, RoundButton roundButton, DoubleSlideSeekBar doubleSlideSeekBar, LinearLayout llPick, LinearLayout llShowTime, TextView textView1, TextView textView2, TextView textView3, View view) {
          super(component, root, index);
          this.phoneInput            =  doubleSlideSeekBar;
          this.passwordInput                =  llPick;
          this.codeInput                    =  llShowTime;


    }
    /**
     * Every constructor must assign all three final fields exactly once, so any new overload has
     * to set each of them.
     */
    public final Object phoneInput; 
    public final Object passwordInput; 
    public final Object codeInput; 
    
}
