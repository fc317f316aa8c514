/*
 * Abstract base binding that keeps final view references for a check layout. A concrete subclass
 * supplies them once, through the constructor, and callers then read the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.AdjustImageView;

/**
 * Holds the views of a check layout, including a nested LayoutUserMemberSinglePrizelayoutBinding for the picker.
 */
public abstract class CheckBaseBinding extends ViewDataBinding {

    /**
     * Arguments are matched by position only, and several share a type such as TextView or
     * LinearLayout. A subclass that swaps two of them still compiles but wires the wrong view to
     * the field.
     */
    public CheckBaseBinding(Object component, View root, int localFieldCount, LayoutUserMemberSinglePrizelayoutBinding pickerView,
            AdjustImageView photoView, LinearLayout contentLayout, NestedScrollView scrollView, CheckBox checkBox,
            LinearLayout bottomLayout, RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout,
            TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
        // fields with it. The shown subclasses pass 0.
        super(component, root, localFieldCount);
        this.pickerView = pickerView;
        this.photoView = photoView;
        this.contentLayout = contentLayout;
        this.checkBox = checkBox;
        this.bottomLayout = bottomLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    /**
     * Every field is final and set only in the constructor, so each one refers to the same view
     * for the life of the binding. The picker is a nested binding, and its own views are reached
     * through it.
     */
    public final LayoutUserMemberSinglePrizelayoutBinding pickerView;

    public final AdjustImageView photoView;

    public final LinearLayout contentLayout;

    public final CheckBox checkBox;

    public final LinearLayout bottomLayout;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

}
