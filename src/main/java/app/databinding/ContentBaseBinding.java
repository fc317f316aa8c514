/*
 * Abstract data-binding base that holds the views of one layout in public final fields. A concrete
 * subclass finds the views by id and passes them all in one constructor call. The class only
 * stores these references and never reads or changes the views. Subclasses must still supply the
 * abstract ViewDataBinding methods, such as executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.EmailCenterTextView;

import com.kproduce.roundcorners.RoundTextView;

/**
 * Each field is final and set exactly once by the constructor, so a binding's views cannot be
 * swapped after it is built.
 */
public abstract class ContentBaseBinding extends ViewDataBinding {
    /**
     * These four ImageViews come, in order, from the parameters aView to dView.
     */
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    /**
     * firstLayout comes before the first RelativeLayout group in the parameter list. The other
     * four LinearLayouts come later, just before scrollView.
     */
    public final LinearLayout firstLayout;
    /**
     * Parameters aRelativeLayout to dRelativeLayout fill first to fourth, and eRelativeLayout to
     * hRelativeLayout fill fifth to eighth. The four LinearLayouts and scrollView sit between the
     * two groups in the parameter list.
     */
    public final RelativeLayout firstRelativeLayout;
    public final RelativeLayout secondRelativeLayout;
    public final RelativeLayout thirdRelativeLayout;
    public final RelativeLayout fourthRelativeLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final LinearLayout fifthLayout;
    public final NestedScrollView scrollView;
    public final RelativeLayout fifthRelativeLayout;
    public final RelativeLayout sixthRelativeLayout;
    public final RelativeLayout seventhRelativeLayout;
    public final RelativeLayout eighthRelativeLayout;
    /**
     * The TextViews are numbered across three parameter runs: first to fourth, then the
     * RoundTextViews, then fifth to sixteenth, then the EmailCenterTextViews, then seventeenth to
     * twenty-second.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    /**
     * These RoundTextViews sit between fourthText and fifthText in the parameter list.
     */
    public final RoundTextView firstRoundText;
    public final RoundTextView secondRoundText;
    public final RoundTextView thirdRoundText;
    public final RoundTextView fourthRoundText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final TextView ninthText;
    public final TextView tenthText;
    public final TextView eleventhText;
    public final TextView twelfthText;
    public final TextView thirteenthText;
    public final TextView fourteenthText;
    public final TextView fifteenthText;
    public final TextView sixteenthText;
    /**
     * These EmailCenterTextViews sit between sixteenthText and seventeenthText in the parameter
     * list.
     */
    public final EmailCenterTextView firstEmailText;
    public final EmailCenterTextView secondEmailText;
    public final EmailCenterTextView thirdEmailText;
    public final EmailCenterTextView fourthEmailText;
    public final TextView seventeenthText;
    public final TextView eighteenthText;
    public final TextView nineteenthText;
    public final TextView twentiethText;
    public final TextView twentyFirstText;
    public final TextView twentySecondText;
    /**
     * Views are matched by position alone. Many neighbouring parameters share a type, so a
     * subclass that swaps two arguments still compiles but wires the wrong view to a field. For
     * example, swapping fifthText and sixthText would leave each field holding the other's view.
     * Null arguments are stored as null with no check.
     */
    public ContentBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView aView, ImageView bView, ImageView cView, ImageView dView, LinearLayout firstLayout, RelativeLayout aRelativeLayout, RelativeLayout bRelativeLayout, RelativeLayout cRelativeLayout, RelativeLayout dRelativeLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout, NestedScrollView scrollView, RelativeLayout eRelativeLayout, RelativeLayout fRelativeLayout, RelativeLayout gRelativeLayout, RelativeLayout hRelativeLayout, TextView firstText,
                                 TextView secondText, TextView thirdText, TextView fourthText, RoundTextView firstRoundText, RoundTextView secondRoundText, RoundTextView thirdRoundText, RoundTextView fourthRoundText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText, TextView twelfthText, TextView thirteenthText, TextView fourteenthText, TextView fifteenthText, TextView sixteenthText, EmailCenterTextView firstEmailText, EmailCenterTextView secondEmailText, EmailCenterTextView thirdEmailText, EmailCenterTextView fourthEmailText, TextView seventeenthText, TextView eighteenthText, TextView nineteenthText, TextView twentiethText, TextView twentyFirstText, TextView twentySecondText) {
        // localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
        // observable fields. Java requires this call before the field assignments.
        super(bindingComponent, root, localFieldCount);
        this.firstImage = aView;
        this.secondImage = bView;
        this.thirdImage = cView;
        this.fourthImage = dView;
        this.firstLayout = firstLayout;
        this.firstRelativeLayout = aRelativeLayout;
        this.secondRelativeLayout = bRelativeLayout;
        this.thirdRelativeLayout = cRelativeLayout;
        this.fourthRelativeLayout = dRelativeLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.scrollView = scrollView;
        this.fifthRelativeLayout = eRelativeLayout;
        this.sixthRelativeLayout = fRelativeLayout;
        this.seventhRelativeLayout = gRelativeLayout;
        this.eighthRelativeLayout = hRelativeLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstRoundText = firstRoundText;
        this.secondRoundText = secondRoundText;
        this.thirdRoundText = thirdRoundText;
        this.fourthRoundText = fourthRoundText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
        this.firstEmailText = firstEmailText;
        this.secondEmailText = secondEmailText;
        this.thirdEmailText = thirdEmailText;
        this.fourthEmailText = fourthEmailText;
        this.seventeenthText = seventeenthText;
        this.eighteenthText = eighteenthText;
        this.nineteenthText = nineteenthText;
        this.twentiethText = twentiethText;
        this.twentyFirstText = twentyFirstText;
        this.twentySecondText = twentySecondText;
    }
}
