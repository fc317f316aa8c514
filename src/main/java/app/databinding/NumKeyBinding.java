/*
 * Holds the set-password screen's views in public final fields, each set once by a subclass
 * constructor that maps them from the layout. The base ViewDataBinding receives component, root
 * and local field count first; then every view parameter is copied into the field of the same
 * name. Parameter order is therefore the contract that the subclass's slot casts must follow.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.CustomNumKeyView;

/**
 * Base binding of activity_diamo_set_password: three step rows (first entry, success, confirmation),
 * a keypad for each entry, six digit cells per entry, the result text, the footer message and the
 * confirm button. Views come in the order of the field names.
 */
public abstract class NumKeyBinding extends ViewDataBinding {
    public final Button buttonConfirm;
    public final LinearLayout layoutRow1;
    public final LinearLayout layoutRow2;
    public final LinearLayout layoutRow3;
    /**
     * Both keypads share one type, so only their position in the argument list tells them apart.
     */
    public final CustomNumKeyView numKeyLeft;
    public final CustomNumKeyView numKeyRight;
    /**
     * Fourteen TextViews follow in alphabetical order of name, textAdd to textUnit.
     */
    public final TextView textAdd;
    public final TextView textAmount;
    public final TextView textBalance;
    public final TextView textError;
    public final TextView textFooter;
    public final TextView textHint;
    public final TextView textLimit;
    public final TextView textMinus;
    public final TextView textNote;
    public final TextView textNum;
    public final TextView textPoints;
    public final TextView textTip;
    public final TextView textTitle;
    public final TextView textUnit;

    public NumKeyBinding(Object bindingComponent, View root, int localFieldCount, Button buttonConfirm,
            LinearLayout layoutRow1, LinearLayout layoutRow2, LinearLayout layoutRow3,
            CustomNumKeyView numKeyLeft, CustomNumKeyView numKeyRight, TextView textAdd, TextView textAmount,
            TextView textBalance, TextView textError, TextView textFooter, TextView textHint, TextView textLimit,
            TextView textMinus, TextView textNote, TextView textNum, TextView textPoints, TextView textTip,
            TextView textTitle, TextView textUnit) {
        // Must run before the fields are set; the subclass shown passes 0 local fields, since
        // nothing is observed.
        super(bindingComponent, root, localFieldCount);
        // Arguments of the same type are told apart only by position, so swapping two in a
        // subclass still compiles but binds the wrong view.
        this.buttonConfirm = buttonConfirm;
        this.layoutRow1 = layoutRow1;
        this.layoutRow2 = layoutRow2;
        this.layoutRow3 = layoutRow3;
        this.numKeyLeft = numKeyLeft;
        this.numKeyRight = numKeyRight;
        this.textAdd = textAdd;
        this.textAmount = textAmount;
        this.textBalance = textBalance;
        this.textError = textError;
        this.textFooter = textFooter;
        this.textHint = textHint;
        this.textLimit = textLimit;
        this.textMinus = textMinus;
        this.textNote = textNote;
        this.textNum = textNum;
        this.textPoints = textPoints;
        this.textTip = textTip;
        this.textTitle = textTitle;
        this.textUnit = textUnit;
    }
}
