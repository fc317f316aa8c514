/*
 * Abstract binding that exposes typed views for a login screen with tabs: a flexbox of tags, a
 * cover image, texts, a clearable input, a sliding tab strip over a ViewPager and a bottom bar.
 * Subclasses collect the views and pass them to the single constructor, which stores them once.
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

public abstract class LoginTabBinding extends ViewDataBinding {

    /**
     * Each of these fields is final and is assigned only in the constructor, so the view set is
     * fixed for the binding's lifetime.
     */
    public final FlexboxLayout tagLayout;
    public final ImageView coverImage;
    public final TextView messageText;
    public final LoginClearEditText inputText;
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;
    public final RelativeLayout bottomLayout;
    public final TextView titleText;
    public final TextView priceText;

    public LoginTabBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout,FlexboxLayout tagLayout,ImageView coverImage,TextView messageText,TextView titleText,LoginClearEditText inputText,RelativeLayout bottomLayout,SlidingTabLayout tabLayout,TextView priceText,TextView typeText,ViewPager viewPager) {
        // ViewDataBinding has to be initialised with the component, root and field count before
        // any view fields are used.
        super(bindingComponent, root, localFieldCount);
        this.tagLayout = tagLayout;this.coverImage = coverImage;this.messageText = messageText;this.inputText = inputText;this.tabLayout = tabLayout;this.viewPager = viewPager;this.bottomLayout = bottomLayout;this.titleText = titleText;this.priceText = typeText;
    }

}
