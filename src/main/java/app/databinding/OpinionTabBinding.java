/*
 * Declares the view references for a layout that combines a SegmentTabLayout, a RadioGroup with
 * three RadioButtons, text views and an included status layout reached through a nested
 * BaseRefreshListBinding. Subclasses pass the views in; the constructor forwards the bookkeeping
 * arguments to ViewDataBinding and keeps each stored view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.EmailCenterTextView;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class OpinionTabBinding extends ViewDataBinding {
    /**
     * A binding in its own right, so the views and pending-binding state of the included layout
     * belong to this nested object rather than to the outer binding.
     */
    @NonNull
    public final BaseRefreshListBinding statusInclude;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SegmentTabLayout segmentTabs;
    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioTwo;
    @NonNull
    public final RadioButton radioThree;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final EmailCenterTextView emailTextOne;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final EmailCenterTextView emailTextTwo;
    @NonNull
    public final TextView textTwo;

    /**
     * Arguments are positional, so subclasses must supply the views in exactly this sequence.
     */
    public OpinionTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseRefreshListBinding statusInclude
        , ImageView imageView
        , SegmentTabLayout segmentTabs
        , RadioButton radioOne
        , RadioButton radioTwo
        , RadioButton radioThree
        , RadioGroup radioGroup
        , RelativeLayout radioLayout
        , EmailCenterTextView emailTextOne
        , TextView textOne
        , EmailCenterTextView emailTextTwo
        , TextView textTwo
        ) {
        // The component and root are handed up unchanged; the count of local fields is the
        // subclass's choice.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusInclude = statusInclude;
        this.imageView = imageView;
        this.segmentTabs = segmentTabs;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioGroup = radioGroup;
        this.emailTextOne = emailTextOne;
        this.textOne = textOne;
        this.emailTextTwo = emailTextTwo;
        this.textTwo = textTwo;
    }
}
