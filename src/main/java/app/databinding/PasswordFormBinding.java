/*
 * Abstract holder for a password form's views: the constructor takes the inflated views by
 * position and copies some of them into public final fields whose names differ from the parameter
 * names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordFormBinding extends ViewDataBinding  {

    public final Button submitButton;

    public final EditText editText3;

    public final EditText editText2;

    public final EditText editText1;

    public final TextView textView1;

    public final TextView textView3;

    public final TextView textView2;

    public final TextView textView4;

    public final TextView textView5;

    public final ConstraintLayout constraintLayout1;

    public final ConstraintLayout constraintLayout2;

    public final LinearLayout linearLayout1;

    public PasswordFormBinding(Object component, View root, int localFieldCount, Button button, EditText line, EditText hk, EditText oil, View oder, View startDate, LinearLayout oldPassword, LinearLayout editText, ConstraintLayout textView40, ConstraintLayout textView37, TextView newPassword, TextView confirmPassword, TextView textView19, TextView textView47, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(component, root, localFieldCount);
        this.submitButton = button;
        // The three EditText arguments land in reverse numbering: line becomes editText3, hk
        // becomes editText2 and oil becomes editText1.
        this.editText3 = line;
        this.editText2 = hk;
        this.editText1 = oil;
        this.textView1 = textView1;
        // Text view arguments two and three are swapped into fields textView3 and textView2,
        // constraint layouts textView40 and textView37 become constraintLayout1 and
        // constraintLayout2, and the LinearLayout editText becomes linearLayout1.
        this.textView3 = textView2;
        this.textView2 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.constraintLayout1 = textView40;
        this.constraintLayout2 = textView37;
        this.linearLayout1 = editText;
    }
}
