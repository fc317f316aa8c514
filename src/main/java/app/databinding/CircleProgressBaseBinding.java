/*
 * Abstract base binding for two different layouts, each served by its own constructor. Both
 * constructors pass the binding component, root and local field count to ViewDataBinding and keep
 * a single view in mContentView; all other view arguments are unused.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.CircleImageView;
import cn.belrotec.score.widget.CircleProgressBar;

import com.kproduce.roundcorners.RoundTextView;

public abstract class CircleProgressBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Object mContentView;


   public CircleProgressBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout emptyLayout
       , ImageView emptyImage, ImageView zucai, LinearLayout rightBtnLayout
       , RelativeLayout contentView, CircleImageView homeImage, TextView homeName
       , TextView homeScore, TextView zucaiTitle, TextView zucaiDesc
       , Button zucaiBtn, TextView awayImage, TextView awayScore
       , TextView awayName, TextView extraText, TextView rankText
       , TextView sbTime) {
       // Only the component, root and field count reach ViewDataBinding; none of the listed views
       // are passed up.
       super(bindingComponent, root, localFieldCount);
   this.mContentView = contentView;
   }

    public CircleProgressBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView titleImage
        , LinearLayout emptyLayout, CircleProgressBar circleProgress, CircleProgressBar contentv
        , CircleProgressBar tvLayout, RadioButton fl
        , RadioButton title, RadioGroup radioGroup
        , RadioButton radioButton3, RadioButton radioButton4, RecyclerView recyclerView
        , TextView tvHover, TextView plan, TextView textView, RoundTextView text
        , TextView titleLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        // tvLayout is the third of the three CircleProgressBar arguments; the other two are not
        // kept.
        this.mContentView = tvLayout;
    }
}
