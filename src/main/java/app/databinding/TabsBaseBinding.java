/*
 * Abstract binding base that keeps fourteen views of a tabbed layout in public final fields. These
 * include two FlexboxLayouts, an input field, a SlidingTabLayout and a ViewPager. A subclass
 * passes the views by position through the one constructor, and the constructor only stores them.
 * Some parameters are not kept in any field, so which argument lands in which field is fixed by
 * the assignments below.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.widget.LoginClearEditText;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;

abstract public class TabsBaseBinding extends ViewDataBinding {
    public final FlexboxLayout flexboxFirst;
    public final FlexboxLayout flexboxSecond;
    public final ImageView imageView;
    public final TextView firstText;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView secondText;
    public final LoginClearEditText inputField;
    public final RelativeLayout relativeLayout;
    public final SlidingTabLayout tabLayout;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final ViewPager viewPager;
    /**
     * goCrashLayout, the parameter named relativeLayout, and cTextView are accepted but not
     * stored.
     */
    public TabsBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout goCrashLayout, FlexboxLayout cFlexboxLayout, FlexboxLayout dFlexboxLayout, ImageView imageView, TextView topText, LinearLayout aLinearLayout, RelativeLayout relativeLayout, LinearLayout bLinearLayout, TextView inputHint, LoginClearEditText inputField, RelativeLayout bRelativeLayout, SlidingTabLayout tabLayout, TextView aTextView, TextView bTextView, TextView cTextView, TextView dTextView, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.flexboxFirst = cFlexboxLayout;
        this.flexboxSecond = dFlexboxLayout;
        this.imageView = imageView;
        this.firstText = topText;
        this.firstLayout = aLinearLayout;
        this.secondLayout = bLinearLayout;
        this.secondText = inputHint;
        this.inputField = inputField;
        // The relativeLayout field takes bRelativeLayout, not the parameter that has the same
        // name.
        this.relativeLayout = bRelativeLayout;
        this.tabLayout = tabLayout;
        // aTextView and bTextView fill thirdText and fourthText. fifthText takes dTextView,
        // because cTextView is skipped.
        this.thirdText = aTextView;
        this.fourthText = bTextView;
        this.fifthText = dTextView;
        this.viewPager = viewPager;
    }
}
