/*
 * Abstract holder for the views of an order payment layout, exposed as final fields marked
 * @NonNull. The constructor passes the binding component, root and local field count to
 * ViewDataBinding. It then assigns the view arguments to the fields whose names match.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.EmailCenterTextView;

import com.kproduce.roundcorners.RoundTextView;

public abstract class ActivityPointMallOrderPaymentBinding extends ViewDataBinding {

    @NonNull
    public final com.kproduce.roundcorners.RoundConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EmailCenterTextView emailText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RoundTextView actionButton;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView contentText;

    /**
     * Arguments are positional and most are TextView, so a caller that swaps two of them still
     * compiles but points the fields at the wrong views.
     */
    public ActivityPointMallOrderPaymentBinding(Object component, View root, int fieldCount,
            com.kproduce.roundcorners.RoundConstraintLayout rootLayout, ImageView imageView,
            LinearLayout linearLayout, ImageView imageView2, EmailCenterTextView emailText,
            TextView titleText, RoundTextView actionButton, TextView labelText, TextView valueText,
            TextView timeText, TextView infoText, TextView nameText, TextView statusText, TextView contentText) {
        super(component, root, fieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.emailText = emailText;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.valueText = valueText;
        this.timeText = timeText;
        this.infoText = infoText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.contentText = contentText;
    }
}
