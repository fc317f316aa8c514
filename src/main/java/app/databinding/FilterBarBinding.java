/*
 * Exposes a bar's left and right LinearLayouts, six CheckableTextView tabs, and a title and
 * subtitle TextView. The abstract constructor receives twenty-one views in one positional list and
 * keeps references to the ten exposed as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.CheckableTextView;

public abstract class FilterBarBinding extends ViewDataBinding {

	 public final LinearLayout leftLayout;

	 public final LinearLayout rightLayout;

	 public final CheckableTextView tabOne;

	 public final CheckableTextView tabTwo;

	 public final CheckableTextView tabThree;

	 public final CheckableTextView tabFour;

	 public final CheckableTextView tabFive;

	 public final CheckableTextView tabSix;

	 public final TextView titleText;

	 public final TextView subtitleText;

    /**
     * Many arguments share a type, so a caller that shifts one ImageView, LinearLayout or TextView
     * still compiles but binds the wrong view. Among the TextViews, titleText is second and
     * subtitleText fourth, with textView2 and textView4 before each of them.
     */
    public FilterBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView, android.widget.ImageView imageView2, android.widget.ImageView imageView3, android.widget.ImageView imageView4, android.widget.ImageView imageView5, android.widget.ImageView imageView6, android.widget.LinearLayout leftLayout, android.widget.LinearLayout rightLayout, android.widget.LinearLayout linearLayout2, android.widget.LinearLayout linearLayout3, cn.belrotec.score.widget.CheckableTextView tabOne, cn.belrotec.score.widget.CheckableTextView tabTwo, cn.belrotec.score.widget.CheckableTextView tabThree, cn.belrotec.score.widget.CheckableTextView tabFour, cn.belrotec.score.widget.CheckableTextView tabFive, cn.belrotec.score.widget.CheckableTextView tabSix, android.widget.TextView textView2, android.widget.TextView titleText, android.widget.TextView textView4, android.widget.TextView subtitleText, android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.tabFive = tabFive;
        this.tabSix = tabSix;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
