/*
 * Declares an abstract binding base that exposes nine views of a form as public final fields: an
 * edit text with a clear control, a button, two linear layouts, four text views and a no-padding
 * text view. A subclass passes in the views it found, and the constructor builds the base
 * ViewDataBinding first, then copies each kept argument into its field once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.LoginClearEditText;
import cn.belrotec.score.widget.NoPaddingTextView;

public abstract class ActivityDiamoCashBinding extends ViewDataBinding  {

    public final LoginClearEditText clearEditText;

    public final Button loginButton;

    public final TextView textView3;

    public final LinearLayout linearLayout1;

    public final TextView textView2;

    public final LinearLayout linearLayout2;

    public final TextView textView4;

    public final TextView textView1;

    public final NoPaddingTextView noPaddingTextView;

    /**
     * The image view and account text are accepted but not kept.
     */
    public ActivityDiamoCashBinding(Object component, View root, int localFieldCount, Button button, LoginClearEditText clearEditText, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, TextView accountEdit, NoPaddingTextView passwordEdit, TextView textView11, TextView textView12, TextView regTx, TextView forgetTx) {
        // The base class must be built before any final field is assigned.
        super(component, root, localFieldCount);
        this.loginButton = button;
        this.clearEditText = clearEditText;
        this.linearLayout1 = linearLayout;
        this.linearLayout2 = linearLayout2;
        // The argument named passwordEdit is stored as the no-padding text view.
        this.noPaddingTextView = passwordEdit;
        // Stored crossed: textView11 to textView3 and textView12 to textView1.
        this.textView3 = textView11;
        this.textView1 = textView12;
        // regTx and forgetTx fill textView2 and textView4, so the field numbers do not follow the
        // argument names.
        this.textView2 = regTx;
        this.textView4 = forgetTx;
    }

}
