/*
 * Holds the views of one score row as public final fields: four icons, a LinearLayout container
 * and seven labels. The constructor copies them by position after the ViewDataBinding arguments,
 * and nothing is bound to data here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScoreRowBinding extends ViewDataBinding {
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    /**
     * The only layout among the stored fields; it comes after the four icons in the parameter
     * list.
     */
    public final LinearLayout rowContainer;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;

    /**
     * Views are matched by position: imageView to imageView4 fill iconOne to iconFour and textView
     * to textView7 fill labelOne to labelSeven, with the three View parameters last.
     */
    public ScoreRowBinding(Object obj, View view, int i,
                              ImageView imageView, ImageView imageView2,
                              ImageView imageView3, ImageView imageView4,
                              LinearLayout linearLayout, TextView textView,
                              TextView textView2, TextView textView3,
                              TextView textView4, TextView textView5,
                              TextView textView6, TextView textView7, View view2, View view3, View view4) {
        // Forwards the binding component, root view and local field count to ViewDataBinding
        // first.
        super(obj, view, i);
        this.iconOne=imageView;
        this.iconTwo=imageView2;
        this.iconThree=imageView3;
        this.iconFour=imageView4;
        this.rowContainer=linearLayout;
        this.labelOne=textView;
        this.labelTwo=textView2;
        this.labelThree=textView3;
        this.labelFour=textView4;
        this.labelFive=textView5;
        this.labelSix=textView6;
        this.labelSeven=textView7;
    }

}
