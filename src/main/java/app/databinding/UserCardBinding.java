/*
 * Abstract holder for a user card layout. Sixteen of its views, among them two CircleImageView
 * avatars, a FrameLayout and a RecyclerView, become public final fields set once in the
 * constructor. The base class receives the component, root and local field count first, and this
 * class adds no dirty tracking or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.CircleImageView;

public abstract class UserCardBinding extends ViewDataBinding {

    /**
     * Both avatars have the CircleImageView type, so only the argument position decides which one
     * becomes avatarImage.
     */
    public final CircleImageView avatarImage;
    public final ImageView firstIcon;
    public final TextView rankText;
    public final RecyclerView recyclerView;
    public final TextView nameText;
    public final TextView noteText;
    public final TextView levelText;
    public final TextView countText;
    public final CircleImageView secondAvatarImage;
    public final ImageView secondIcon;
    public final TextView dateText;
    public final TextView scoreText;
    public final TextView secondText;
    public final TextView timeText;
    public final TextView titleText;
    public final FrameLayout frameLayout;

    /**
     * The twenty-six arguments are positional, so a subclass must pass them in exactly this order.
     * The frame layout comes first and the two avatars second and third, while the fields are
     * declared in a different order.
     */
    public UserCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , CircleImageView avatarImage
        , CircleImageView secondAvatarImage
        , ImageView firstIcon
        , ImageView secondIcon
        , TextView titleText
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , LinearLayout thirdLayout
        , LinearLayout fourthLayout
        , RecyclerView recyclerView
        , View space
        , LinearLayout tagLayout
        , RelativeLayout rootLayout
        , TextView nameText
        , TextView scoreText
        , TextView rankText
        , TextView levelText
        , TextView timeText
        , TextView firstText
        , TextView dateText
        , TextView countText
        , TextView statusText
        , TextView noteText
        , TextView secondText
        , View lineView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.firstIcon = firstIcon;
        this.rankText = rankText;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.noteText = noteText;
        this.levelText = levelText;
        this.countText = countText;
        this.secondAvatarImage = secondAvatarImage;
        this.secondIcon = secondIcon;
        this.dateText = dateText;
        this.scoreText = scoreText;
        this.secondText = secondText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.frameLayout = frameLayout;
    }
}
