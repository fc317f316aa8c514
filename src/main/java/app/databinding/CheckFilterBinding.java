/*
 * Gives typed access to the views of one inflated layout: two check boxes, an included
 * refresh-list binding and four labels. A subclass finds these views in the tree and hands them to
 * the constructor, and after that the final fields never change.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckFilterBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkFirst;
    @NonNull
    public final CheckBox checkSecond;
    /**
     * This is the binding object of an included layout, not a plain view, so the views inside the
     * include are reached through it.
     */
    @NonNull
    public final BaseRefreshListBinding recycleStatus;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;

    /**
     * Arguments arrive in the fixed order a subclass passes them, so a subclass must keep to this
     * parameter order. Every argument stored in a NonNull field must be non-null.
     */
    public CheckFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CheckBox checkFirst, CheckBox checkSecond, BaseRefreshListBinding recycleStatus,
                              LinearLayout layoutLeft, LinearLayout layoutRight, TextView leadingLabel,
                              TextView labelOne, TextView labelTwo, TextView middleLabel, TextView labelThree,
                              TextView labelFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkFirst = checkFirst;
        this.checkSecond = checkSecond;
        this.recycleStatus = recycleStatus;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}
