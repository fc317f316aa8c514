/*
 * Abstract data binding for a scrolling screen with a status view, three recyclers, two nested
 * bindings and many text and rounded views. Its constructor is its only code. It receives every
 * view in one long argument list and copies most of them into public final fields, so callers
 * reach views directly instead of searching the tree. This class adds no rebind logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.EmailCenterTextView;

import com.classic.common.MultipleStatusView;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final ImageView backIcon;
    /**
     * Nested binding for an included layout, typed LayoutExpertPlanDetailTopBinding although its
     * constructor parameter is named userProfileBinding3.
     */
    public final LayoutExpertPlanDetailTopBinding headerInclude;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final RoundLinearLayout roundPanel;
    public final LinearLayout firstRowLayout;
    public final LinearLayout secondRowLayout;
    public final LinearLayout thirdRowLayout;
    public final LinearLayout fourthRowLayout;
    public final MultipleStatusView statusView;
    public final LinearLayout actionLayout;
    public final PointDetailBaseBinding detailInclude;
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final RecyclerView thirdRecycler;
    public final NestedScrollView scrollView;
    public final LinearLayout contentLayout;
    public final LinearLayout bottomLayout;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final RoundTextView roundTag;
    /**
     * The four EmailCenterTextView fields take the four EmailCenterTextView arguments in order;
     * emailView4 comes from the very last argument.
     */
    public final EmailCenterTextView emailView1;
    public final EmailCenterTextView emailView2;
    public final EmailCenterTextView emailView3;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final RoundLinearLayout cardPanel;
    public final TextView valueOne;
    public final RoundTextView roundCard;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;
    public final TextView valueFive;
    public final TextView valueSix;
    public final TextView valueSeven;
    public final TextView valueEight;
    public final TextView valueNine;
    public final TextView valueTen;
    public final TextView valueEleven;
    public final TextView valueTwelve;
    public final TextView valueThirteen;
    public final EmailCenterTextView emailView4;

    /**
     * Arguments are matched to fields purely by position, so reordering parameters of the same
     * type, such as the many TextViews, would quietly bind fields to the wrong views.
     */
    public ListScreenBinding(Object obj, View view, int i3, ImageView imageView, SmartRefreshLayout smartRefreshLayout, LayoutExpertPlanDetailTopBinding userProfileBinding3, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, RoundLinearLayout roundLinearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, MultipleStatusView multipleStatusView, LinearLayout linearLayout7, PointDetailBaseBinding pointDetailBaseBinding, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, NestedScrollView nestedScrollView, TextView textView, LinearLayout linearLayout8, RelativeLayout relativeLayout, LinearLayout linearLayout9, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, RoundTextView roundTextView, EmailCenterTextView emailCenterTextView, EmailCenterTextView emailCenterTextView2, EmailCenterTextView emailCenterTextView3, TextView textView7, TextView textView8, TextView textView9, RoundLinearLayout roundLinearLayout2, TextView textView10, RoundTextView roundTextView2, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, EmailCenterTextView emailCenterTextView4) {
        super(obj, view, i3);
        this.backIcon = imageView;
        this.headerInclude = userProfileBinding3;
        this.iconFirst = imageView2;
        this.iconSecond = imageView3;
        this.roundPanel = roundLinearLayout;
        // Row layouts start at linearLayout2, so firstRowLayout is the second LinearLayout
        // argument and fourthRowLayout the fifth.
        this.firstRowLayout = linearLayout2;
        this.secondRowLayout = linearLayout3;
        this.thirdRowLayout = linearLayout4;
        this.fourthRowLayout = linearLayout5;
        // actionLayout is linearLayout7, the LinearLayout right after the MultipleStatusView
        // argument.
        this.statusView = multipleStatusView;
        this.actionLayout = linearLayout7;
        this.detailInclude = pointDetailBaseBinding;
        this.firstRecycler = recyclerView;
        this.secondRecycler = recyclerView2;
        this.thirdRecycler = recyclerView3;
        this.scrollView = nestedScrollView;
        // contentLayout and bottomLayout take linearLayout8 and linearLayout9, on either side of
        // the RelativeLayout argument.
        this.contentLayout = linearLayout8;
        this.bottomLayout = linearLayout9;
        // titleLabel and subtitleLabel take textView5 and textView6, the last TextViews before the
        // first RoundTextView argument.
        this.titleLabel = textView5;
        this.subtitleLabel = textView6;
        this.roundTag = roundTextView;
        this.emailView1 = emailCenterTextView;
        this.emailView2 = emailCenterTextView2;
        this.emailView3 = emailCenterTextView3;
        // labelOne to labelThree take textView7 to textView9, the TextViews that follow the three
        // EmailCenterTextView arguments.
        this.labelOne = textView7;
        this.labelTwo = textView8;
        this.labelThree = textView9;
        this.cardPanel = roundLinearLayout2;
        // valueOne takes textView10, then roundCard breaks the sequence before valueTwo resumes at
        // textView11.
        this.valueOne = textView10;
        this.roundCard = roundTextView2;
        this.valueTwo = textView11;
        this.valueThree = textView12;
        this.valueFour = textView13;
        this.valueFive = textView14;
        this.valueSix = textView15;
        this.valueSeven = textView16;
        this.valueEight = textView17;
        this.valueNine = textView18;
        this.valueTen = textView19;
        // The offset shifts here: valueTen is textView19 (offset 9), but valueEleven is
        // textView21, so valueEleven to valueThirteen sit ten below their argument numbers.
        this.valueEleven = textView21;
        this.valueTwelve = textView22;
        this.valueThirteen = textView23;
        this.emailView4 = emailCenterTextView4;
    }
}
