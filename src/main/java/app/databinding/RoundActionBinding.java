/*
 * Abstract base binding that keeps four view references in final fields for subclasses and
 * callers: a frame, a round button, a round text view and a plain text view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundTextView;

public abstract class RoundActionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final RoundButton actionButton;
    @NonNull
    public final RoundTextView tipText;
    @NonNull
    public final TextView footerText;

    /**
     * The parameter order differs from the field order. The button comes before the frame, and an
     * ImageView sits between the frame and the tip text, so subclass calls must follow this order.
     */
    public RoundActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              @NonNull RoundButton actionButton,
                              @NonNull FrameLayout contentFrame,
                              @Nullable ImageView backgroundImage,
                              @NonNull RoundTextView tipText,
                              @NonNull TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.actionButton = actionButton;
        this.tipText = tipText;
        this.footerText = footerText;
    }
}
