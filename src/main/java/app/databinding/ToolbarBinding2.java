package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundTextView;

/**
 * Only three of the many views are kept: the eighth TextView as title, the RoundTextView as
 * action button and the tenth TextView (tv_orderNo) as tvOrderNo.
 */
public abstract class ToolbarBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final RoundTextView actionButton;
    public final TextView tvOrderNo;
    public ToolbarBinding2(Object obj, View view, int i,
                              TextView textView, TextView textView2,
                              TextView textView3, ImageView imageView,
                              RoundConstraintLayout roundConstraintLayout, TextView textView4,
                              TextView textView5, TextView textView6,
                              TextView textView7, TextView textView8,
                              TextView textView9, RoundTextView roundTextView,
                              TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15) {
        super(obj, view, i);
        // textView8 is chosen by position, so reordering the parameters changes which view becomes
        // the title.
        this.titleText=textView8;
        this.actionButton=roundTextView;
        this.tvOrderNo=textView10;
    }

}
