/*
 * Stores fourteen views of an expert profile header as final public fields, assigned once in the
 * constructor. The Impl subclass maps 18 slots from its bindings array into the 18 view
 * parameters. Four of those parameters are dropped, and the root view in slot 0 arrives as
 * contentLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.CircleImageView;

/**
 * Binding base for a profile layout. Views listed in the constructor but not stored here have no
 * field to reach them by.
 */
public abstract class LayoutExpertPlanDetailTopBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView footerText;

    /**
     * emptyLayout, titleText, subtitleText and descriptionText are accepted but dropped. Later
     * parameters such as nameText and actionButton keep their positions, so argument order must
     * match exactly.
     */
    public LayoutExpertPlanDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout headerLayout, ImageView avatarImage,
                               ImageView iconOne, ImageView iconTwo,
                               LinearLayout emptyLayout, RelativeLayout contentLayout,
                               CircleImageView avatarView, RecyclerView listView,
                               TextView titleText, TextView nameText, TextView subtitleText,
                               TextView descriptionText, Button actionButton, TextView infoText,
                               TextView levelText, TextView tagText, TextView countText, TextView footerText) {
        // Must run before the assignments; it hands the root and local field count to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.contentLayout = contentLayout;
        this.avatarView = avatarView;
        this.listView = listView;
        // From the Impl subclass, nameText takes bindings[15] and actionButton takes bindings[7].
        // Slots 10, 9 and 11 go to the dropped text parameters around nameText, so moving one
        // argument would hand a dropped view's slot to a kept field.
        this.nameText = nameText;
        this.actionButton = actionButton;
        this.infoText = infoText;
        this.levelText = levelText;
        this.tagText = tagText;
        // countText gets bindings[14] and footerText gets bindings[16], the last argument.
        this.countText = countText;
        this.footerText = footerText;
    }
}
