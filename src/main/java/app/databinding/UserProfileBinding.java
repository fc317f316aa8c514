/*
 * Base binding for a profile layout. It keeps two avatar images, a badge icon, a content layout
 * and ten text views as public final fields, which the constructor fills from its arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.CircleImageView;

public abstract class UserProfileBinding extends ViewDataBinding {
    /**
     * Both avatars are CircleImageView; the first constructor argument goes to avatarFrame and the
     * second to avatarImage.
     */
    public final CircleImageView avatarFrame;
    public final CircleImageView avatarImage;
    public final ImageView badgeIcon;
    public final TextView bioText;
    public final LinearLayout contentLayout;
    public final TextView fansText;
    public final TextView followText;
    public final TextView likeText;
    public final TextView levelText;
    public final TextView nameText;
    public final TextView postText;
    public final TextView shareText;
    public final TextView signText;
    public final TextView tagText;

    /**
     * Subclasses must match this parameter order, which differs from the field order: followText
     * is the seventh argument, levelText comes before likeText, and bioText and fansText come
     * last.
     */
    public UserProfileBinding(Object bindingComponent, View root, int localFieldCount
        , CircleImageView avatarFrame               , CircleImageView avatarImage               , ImageView badgeIcon
        , RelativeLayout relativeLayout               , RelativeLayout relativeLayout2               , LinearLayout contentLayout               , TextView followText
        , TextView levelText               , TextView likeText               , TextView nameText               , TextView postText
        , TextView shareText               , TextView signText               , TextView tagText               , TextView textView
        , TextView bioText               , TextView fansText) {
        // Only the component, root and local field count go to ViewDataBinding; the views are held
        // in this class's fields.
        super(bindingComponent, root, localFieldCount);
        this.avatarFrame = avatarFrame;
        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.bioText = bioText;
        this.contentLayout = contentLayout;
        this.fansText = fansText;
        this.followText = followText;
        this.likeText = likeText;
        this.levelText = levelText;
        this.nameText = nameText;
        this.postText = postText;
        this.shareText = shareText;
        this.signText = signText;
        this.tagText = tagText;
    }
}
