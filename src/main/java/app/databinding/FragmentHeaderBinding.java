/*
 * Abstract holder of typed references to a header layout's views, filled once through the
 * constructor. Of the fifteen view parameters only eight are kept, and they are matched by
 * position rather than by name. The imageView field receives the linearLayout argument, and
 * textView1 through textView4 receive the textView3, textView4, textView5 and textView7 arguments.
 * Subclasses must pass views in exactly this parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class FragmentHeaderBinding extends ViewDataBinding {

    public final LinearLayout imageView;
    public final RelativeLayout layoutHeader;
    public final RelativeLayout layoutRoot;
    public final RoundTextView roundTextView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    public FragmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutRoot
        , ImageView imageSetting
        , ImageView imageView
        , LinearLayout linearLayout
        , RelativeLayout layoutHeader
        , LinearLayout linearLayout2
        , TextView textView1
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , RoundLinearLayout roundLinearLayout
        , TextView textView5
        , RoundTextView roundTextView
        , TextView textView6
        , TextView textView7
        ) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = linearLayout;
        this.layoutHeader = layoutHeader;
        this.layoutRoot = layoutRoot;
        this.roundTextView = roundTextView;
        this.textView1 = textView3;
        this.textView2 = textView4;
        this.textView3 = textView5;
        this.textView4 = textView7;
    }
}
