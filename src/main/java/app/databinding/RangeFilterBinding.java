/*
 * Declares typed access to a filter form: two text inputs, a container, a RadioGroupX with its
 * choices, a list inside a scroll view, an included toolbar binding, an icon and three labels. A
 * subclass finds the views in the inflated tree and passes them in one constructor call. The
 * exposed fields are final and fixed after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.RadioGroupX;

public abstract class RangeFilterBinding extends ViewDataBinding {
    @NonNull
    public final EditText usernameInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * A custom radio group, kept so callers can read or change the checked choice in one place.
     */
    @NonNull
    public final RadioGroupX radioGroup;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ScrollView scrollView;
    /**
     * The toolbar is an included layout held as its own binding, so its views are reached through
     * this field.
     */
    @NonNull
    public final TitleBarBinding toolbar;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;

    /**
     * Takes the nine radio buttons and three labels as separate parameters, but callers reach the
     * choices through radioGroup. A subclass must keep this parameter order, because several
     * parameters share a type and are matched by position only.
     */
    public RangeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              EditText usernameInput, EditText passwordInput, LinearLayout containerLayout,
                              RadioGroupX radioGroup, RadioButton rangeButton1, RadioButton rangeButton2,
                              RadioButton rangeButton3, RadioButton rangeButton4, RadioButton rangeButton5,
                              RadioButton rangeButton6, RadioButton rangeButton7, RadioButton rangeButton8,
                              RadioButton rangeButton9,
                              RecyclerView recyclerView, ScrollView scrollView, TextView labelOne,
                              TextView labelTwo, TextView labelThree, TitleBarBinding toolbar,
                              ImageView iconImage, TextView titleText, TextView subtitleText, TextView actionText) {
        // The base class must be initialised before the fields are stored, as it does the root and
        // local-field setup.
        super(_bindingComponent, _root, _localFieldCount);
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.containerLayout = containerLayout;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
