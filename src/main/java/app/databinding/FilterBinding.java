/*
 * Abstract holder that keeps ten view references, one of them a nested BaseRefreshListBinding, as
 * public final fields set once in its constructor. It sets no view values and adds no dirty
 * tracking to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FilterBinding extends ViewDataBinding {

    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final CheckBox thirdCheckBox;
    public final BaseRefreshListBinding mHeaderBinding;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView firstText;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Arguments arrive by position, so a subclass must pass them in this order. The four texts
     * come first, second, third, fourth, even though fourthText is declared and assigned before
     * secondText.
     */
    public FilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox firstCheckBox
        , CheckBox secondCheckBox
        , CheckBox thirdCheckBox
        , BaseRefreshListBinding headerBinding
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
        ) {
        // The base class gets the component, root and local field count before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.mHeaderBinding = headerBinding;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
