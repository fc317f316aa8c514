/*
 * Abstract base binding for a points panel: two round buttons, several linear layouts, text views,
 * two images and a custom text view. A subclass passes in the views found in the layout, and the
 * constructor stores them in public final fields set once, which callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.EmailCenterTextView;

import com.kproduce.roundcorners.RoundButton;

public abstract class ViewRopeSptBottomBinding extends ViewDataBinding {

    /**
     * The parameter order is the contract a subclass must follow when passing its mapped views.
     */
    public ViewRopeSptBottomBinding(Object component, View root, int localFieldCount, RoundButton startButton,
            RoundButton endButton, LinearLayout getPointLayout, LinearLayout exchangeGoodsLayout,
            LinearLayout exchangeBagLayout, LinearLayout buyPointLayout, LinearLayout otherLayout,
            TextView totalPointView, TextView titleView, ImageView iconFirstView, ImageView iconSecondView,
            TextView labelFirstView, TextView labelSecondView, EmailCenterTextView guessView) {
        // The views are stored exactly as passed, after ViewDataBinding is set up; a null argument
        // leaves its field null.
        super(component, root, localFieldCount);
        this.startButton = startButton;
        this.endButton = endButton;
        this.getPointLayout = getPointLayout;
        this.exchangeGoodsLayout = exchangeGoodsLayout;
        this.exchangeBagLayout = exchangeBagLayout;
        this.buyPointLayout = buyPointLayout;
        this.totalPointView = totalPointView;
        this.titleView = titleView;
        this.iconFirstView = iconFirstView;
        this.iconSecondView = iconSecondView;
        this.labelFirstView = labelFirstView;
        this.labelSecondView = labelSecondView;
        this.guessView = guessView;
    }

    /**
     * Like every field below, this is final and keeps the view given to the constructor for the
     * life of the binding.
     */
    public final RoundButton startButton;

    public final RoundButton endButton;

    public final LinearLayout getPointLayout;

    public final LinearLayout exchangeGoodsLayout;

    public final LinearLayout exchangeBagLayout;

    public final LinearLayout buyPointLayout;

    public final TextView totalPointView;

    public final TextView titleView;

    public final ImageView iconFirstView;

    public final ImageView iconSecondView;

    public final TextView labelFirstView;

    public final TextView labelSecondView;

    public final EmailCenterTextView guessView;

}
