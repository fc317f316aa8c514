/*
 * Holds final references to the views of a layout built from rounded constraint cards, rows of
 * linear layouts, icon images, title and value text views, a RecyclerView, a divider and a rounded
 * action text view, so holders of the binding can reach each view directly. The abstract class
 * keeps no dirty state and binds nothing itself. A subclass must call the constructor with every
 * view in positional order. The constructor forwards only the binding component, root and local
 * field count to ViewDataBinding before storing the field references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Abstract, so only a subclass that supplies the mapped views can be created; the 52 public final
 * fields are set once in the constructor and cannot be reassigned later.
 */
public abstract class ProfileHeaderBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Circular avatar image view, the first view argument after the local field count.
     */
    public final cn.belrotec.score.widget.CircleImageView avatarImage;
    /**
     * The top, middle and bottom cards, plus cardLayoutFooter further down, share the
     * RoundConstraintLayout type, so the compiler cannot catch two of them passed in swapped
     * order.
     */
    public final com.kproduce.roundcorners.RoundConstraintLayout cardLayoutTop;
    public final com.kproduce.roundcorners.RoundConstraintLayout cardLayoutMiddle;
    public final com.kproduce.roundcorners.RoundConstraintLayout cardLayoutBottom;
    public final LinearLayout headerLayout;
    /**
     * Icon images 1 through 7 are all ImageView; in the parameter list they are interleaved with
     * the two title texts and the footer card rather than contiguous.
     */
    public final android.widget.ImageView iconImage1;
    public final android.widget.ImageView iconImage2;
    public final TextView titleText1;
    public final android.widget.ImageView iconImage3;
    public final TextView titleText2;
    public final android.widget.ImageView iconImage4;
    public final android.widget.ImageView iconImage5;
    public final android.widget.ImageView iconImage6;
    /**
     * Thirteen row layouts, 1 to 7 before the footer card and 8 to 13 after iconImage7, all plain
     * LinearLayout.
     */
    public final LinearLayout rowLayout1;
    public final LinearLayout rowLayout2;
    public final LinearLayout rowLayout3;
    public final LinearLayout rowLayout4;
    public final LinearLayout rowLayout5;
    public final LinearLayout rowLayout6;
    public final LinearLayout rowLayout7;
    public final com.kproduce.roundcorners.RoundConstraintLayout cardLayoutFooter;
    public final android.widget.ImageView iconImage7;
    public final LinearLayout rowLayout8;
    public final LinearLayout rowLayout9;
    public final LinearLayout rowLayout10;
    public final LinearLayout rowLayout11;
    public final LinearLayout rowLayout12;
    public final LinearLayout rowLayout13;
    /**
     * The RecyclerView is only referenced here; this class sets no adapter or layout manager on
     * it.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    public final View dividerView;
    /**
     * valueText1 to valueText21 are all TextView; actionButton sits between valueText10 and
     * valueText11 in both the fields and the parameters.
     */
    public final TextView valueText1;
    public final TextView valueText2;
    public final TextView valueText3;
    public final TextView valueText4;
    public final TextView valueText5;
    public final TextView valueText6;
    public final TextView valueText7;
    public final TextView valueText8;
    public final TextView valueText9;
    public final TextView valueText10;
    public final com.kproduce.roundcorners.RoundTextView actionButton;
    public final TextView valueText11;
    public final TextView valueText12;
    public final TextView valueText13;
    public final TextView valueText14;
    public final TextView valueText15;
    public final TextView valueText16;
    public final TextView valueText17;
    public final TextView valueText18;
    public final TextView valueText19;
    public final TextView valueText20;
    public final TextView valueText21;

    /**
     * Arguments are matched purely by position, and many neighbours share a type, so reordering or
     * inserting a parameter still compiles but wires the wrong view into a field; callers must
     * keep the exact order.
     */
    public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            cn.belrotec.score.widget.CircleImageView avatarImage,
            LinearLayout contentLayout,
            com.kproduce.roundcorners.RoundConstraintLayout cardLayoutTop,
            com.kproduce.roundcorners.RoundConstraintLayout cardLayoutMiddle,
            com.kproduce.roundcorners.RoundConstraintLayout cardLayoutBottom,
            LinearLayout headerLayout,
            androidx.gridlayout.widget.GridLayout gridLayout,
            androidx.constraintlayout.widget.Guideline guidelineStart,
            androidx.constraintlayout.widget.Guideline guidelineTop,
            androidx.constraintlayout.widget.Guideline guidelineEnd,
            androidx.constraintlayout.widget.Guideline guidelineBottom,
            android.widget.ImageView iconImage1, android.widget.ImageView iconImage2, TextView titleText1,
            android.widget.ImageView iconImage3, TextView titleText2, android.widget.ImageView iconImage4,
            android.widget.ImageView iconImage5, android.widget.ImageView iconImage6,
            LinearLayout rowLayout1, LinearLayout rowLayout2, LinearLayout rowLayout3, LinearLayout rowLayout4,
            LinearLayout rowLayout5, LinearLayout rowLayout6, LinearLayout rowLayout7,
            com.kproduce.roundcorners.RoundConstraintLayout cardLayoutFooter,
            android.widget.ImageView iconImage7, LinearLayout rowLayout8, LinearLayout rowLayout9,
            LinearLayout rowLayout10, LinearLayout rowLayout11, LinearLayout rowLayout12, LinearLayout rowLayout13,
            androidx.recyclerview.widget.RecyclerView recyclerList,
            View dividerView,
            android.widget.RelativeLayout contentCenterLayout,
            TextView valueText1, TextView valueText2, TextView valueText3, TextView valueText4, TextView valueText5,
            TextView valueText6, TextView valueText7, TextView valueText8, TextView valueText9, TextView valueText10,
            com.kproduce.roundcorners.RoundTextView actionButton,
            TextView valueText11, TextView valueText12, TextView valueText13, TextView valueText14, TextView valueText15,
            TextView valueText16, TextView valueText17, TextView valueText18, TextView valueText19,
            TextView spareText1, TextView spareText2, TextView spareText3, TextView valueText20, TextView valueText21) {
        // ViewDataBinding is constructed first and receives only the component, root and local
        // field count; the views live solely in this class's fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.cardLayoutTop = cardLayoutTop;
        this.cardLayoutMiddle = cardLayoutMiddle;
        this.cardLayoutBottom = cardLayoutBottom;
        this.headerLayout = headerLayout;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.titleText1 = titleText1;
        this.iconImage3 = iconImage3;
        this.titleText2 = titleText2;
        this.iconImage4 = iconImage4;
        this.iconImage5 = iconImage5;
        this.iconImage6 = iconImage6;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.rowLayout4 = rowLayout4;
        this.rowLayout5 = rowLayout5;
        this.rowLayout6 = rowLayout6;
        this.rowLayout7 = rowLayout7;
        this.cardLayoutFooter = cardLayoutFooter;
        this.iconImage7 = iconImage7;
        this.rowLayout8 = rowLayout8;
        this.rowLayout9 = rowLayout9;
        this.rowLayout10 = rowLayout10;
        this.rowLayout11 = rowLayout11;
        this.rowLayout12 = rowLayout12;
        this.rowLayout13 = rowLayout13;
        this.recyclerList = recyclerList;
        this.dividerView = dividerView;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
        this.actionButton = actionButton;
        this.valueText11 = valueText11;
        this.valueText12 = valueText12;
        this.valueText13 = valueText13;
        this.valueText14 = valueText14;
        this.valueText15 = valueText15;
        this.valueText16 = valueText16;
        this.valueText17 = valueText17;
        this.valueText18 = valueText18;
        this.valueText19 = valueText19;
        this.valueText20 = valueText20;
        this.valueText21 = valueText21;
    }

}
