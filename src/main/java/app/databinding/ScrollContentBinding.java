/*
 * Abstract holder for a scrolling layout that keeps three nested bindings and seven views in
 * public final fields. The constructor first initializes ViewDataBinding with component, root and
 * field count, then stores the arguments. The fields are therefore fixed for the binding's
 * lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {

    /**
     * titleBar, bottomBar and emptyView are bindings of their own layouts, so the views inside
     * them are reached through these objects.
     */
    @NonNull
    public final UserProfileBinding titleBar;
    @NonNull
    public final LayoutExpertPlanDetailTopBinding bottomBar;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LayoutExpertPlanDetailOptionsBinding emptyView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;

    public ScrollContentBinding(Object component, View root, int fieldCount,
            UserProfileBinding headerBar, LayoutExpertPlanDetailTopBinding bottomBar, ImageView contentImage,
            LayoutExpertPlanDetailOptionsBinding emptyView, NestedScrollView rootScrollView, RelativeLayout overlayLayout,
            TextView titleText, TextView subtitleText, TextView descText, TextView priceText,
            TextView countText) {
        super(component, root, fieldCount);
        // Several fields take differently named arguments: titleBar holds headerBar, backImage
        // holds contentImage, scrollView holds rootScrollView and dateText holds descText.
        this.titleBar = headerBar;
        this.bottomBar = bottomBar;
        this.backImage = contentImage;
        this.emptyView = emptyView;
        this.scrollView = rootScrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = descText;
        this.priceText = priceText;
        this.countText = countText;
    }
}
