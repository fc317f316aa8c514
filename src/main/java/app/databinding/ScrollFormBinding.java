/*
 * Holds typed references to a scrolling form layout's logo, title, header, middle, footer and form
 * container views, which subclasses supply through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBinding extends ViewDataBinding {

    public final LinearLayout footerLayout;

    public final LinearLayout formContainer;

    public final TextView titleText;

    public final RelativeLayout headerLayout;

    public final LinearLayout middleLayout;

    public final ImageView logoImage;


    /**
     * Takes eight views but keeps six, dropping formScroll and header. Arguments are positional,
     * so the three LinearLayouts after formScroll must arrive as header, footerLayout,
     * middleLayout.
     */
    public ScrollFormBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView logoImage
            , LinearLayout formContainer
            , ScrollView formScroll
            , LinearLayout header
            , LinearLayout footerLayout
            , LinearLayout middleLayout
            , RelativeLayout headerLayout
            , TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.formContainer = formContainer;
        this.footerLayout = footerLayout;
        this.middleLayout = middleLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
    }
}
