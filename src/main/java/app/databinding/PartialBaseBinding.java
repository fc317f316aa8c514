/*
 * Abstract binding base whose four constructors take different sets of views but keep only two of
 * them, in the Object fields firstView and secondView. The view each field holds, and so its
 * runtime type, depends on which constructor the subclass calls. Readers must cast to the matching
 * widget class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.EmailCenterTextView;

import com.kproduce.roundcorners.RoundTextView;

abstract public class PartialBaseBinding extends ViewDataBinding {
    /**
     * Holds a Button, TextView, ImageView or RelativeLayout, in the order the four constructors
     * appear. A cast that does not match the constructor used throws ClassCastException.
     */
    public final Object firstView;
    /**
     * Holds a LinearLayout, except when the second constructor is used, where it holds a
     * RoundTextView.
     */
    public final Object secondView;
    public PartialBaseBinding(Object bindingComponent, View root, int localFieldCount, Button changeButton, LinearLayout bLinearLayout, LinearLayout cLinearLayout, RecyclerView recyclerView, View emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = changeButton;
        this.secondView = bLinearLayout;
    }
    public PartialBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView aTextView, RoundTextView bRoundTextView, ImageView imageView, TextView bTextView, TextView cTextView) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = aTextView;
        this.secondView = bRoundTextView;
    }
    public PartialBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView changeButton, LinearLayout bLinearLayout, RecyclerView recyclerView, TextView aTextView, RoundTextView bRoundTextView) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = changeButton;
        this.secondView = bLinearLayout;
    }
    /**
     * Setting secondView before firstView has no effect on the result, because each final field is
     * assigned once.
     */
    public PartialBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout cLinearLayout, RelativeLayout aRelativeLayout, TextView aTextView, ImageView imageView, EmailCenterTextView emailCenterTextView) {
        super(bindingComponent, root, localFieldCount);
        this.secondView = cLinearLayout;
        this.firstView = aRelativeLayout;
    }
}
