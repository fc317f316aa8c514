/*
 * Holds the views of an order detail layout as final fields of an abstract data binding, filled
 * once by a subclass that passes eighteen views by position. Twelve are kept; textView, textView2,
 * textView3 and textView4 to textView6 are dropped after the base constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundTextView;

/**
 * The order detail's views that MallOrderDetailCallback fills: tv_title as title, the
 * RoundTextView (tv_copy_bill) as action button, tv_orderNo as tvOrderNo, and the rest by their ids.
 */
public abstract class ActivityPointMallOrderDetailBinding extends ViewDataBinding {
    /**
     * Set from the last argument, textView15, not from the first text view.
     */
    public final TextView titleText;
    public final RoundTextView actionButton;
    public final TextView tvOrderNo;
    public final ImageView ivIcon;
    public final RoundConstraintLayout llAddress;
    /**
     * Seven fields share the TextView type, so a subclass that swaps two text arguments still
     * compiles but fills the wrong fields.
     */
    public final TextView tvProp, tvPoint, tvOrderTime, tvOrderType, tvBillType, tvBillNo, tvAddress;
    public ActivityPointMallOrderDetailBinding(Object obj, View view, int i,
                              TextView textView, TextView textView2,
                              TextView textView3, ImageView imageView,
                              RoundConstraintLayout roundConstraintLayout, TextView textView4,
                              TextView textView5, TextView textView6,
                              TextView textView7, TextView textView8,
                              TextView textView9, RoundTextView roundTextView,
                              TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15) {
        super(obj, view, i);
        // The parameters follow the ids in alphabetical order, as OrderDetailBinding passes them.
        this.titleText=textView15;
        this.actionButton=roundTextView;
        this.tvOrderNo=textView10;
        this.ivIcon=imageView;
        this.llAddress=roundConstraintLayout;
        this.tvAddress=textView7;
        this.tvBillNo=textView8;
        this.tvBillType=textView9;
        this.tvOrderTime=textView11;
        this.tvOrderType=textView12;
        this.tvPoint=textView13;
        // tvProp takes textView14, the end of the run textView7 to textView14 that fills tvAddress
        // through tvProp.
        this.tvProp=textView14;
    }

}
