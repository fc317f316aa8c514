/*
 * Abstract binding base for a form layout with a button, two edit texts, image views, linear and
 * relative layouts, two lists and five labels. Its constructor accepts these views in a fixed
 * order and passes the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MixedFormBindingBase extends ViewDataBinding {

    /**
     * Parameters are matched by position, and many share a type, such as the five TextView labels
     * and the three middle LinearLayouts, so a swapped call still compiles.
     */
    public MixedFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            ,Button confirmButton
            ,EditText nameInput
            ,EditText phoneInput
            ,LinearLayout formLayout
            ,ImageView iconImage
            ,ImageView nextImage
            ,LinearLayout topLayout
            ,LinearLayout middleLayout
            ,LinearLayout bottomLayout
            ,RecyclerView firstList
            ,RelativeLayout headerLayout
            ,RecyclerView secondList
            ,TextView titleText
            ,RelativeLayout footerLayout
            ,TextView labelOne
            ,TextView labelTwo
            ,TextView labelThree
            ,TextView labelFour
            ,TextView labelFive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
