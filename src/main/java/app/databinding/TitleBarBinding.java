/*
 * Holds the title bar container, back icon, title text and right-side text for subclasses that
 * construct it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView rightText;

    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon
        , RelativeLayout titleBar
        , TextView titleText
        , TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.rightText = rightText;
    }
}
