/*
 * Abstract binding base for a video post header. It keeps a check box, an avatar, texts, a video
 * player and an image pager in public final fields, which a subclass fills by passing the views to
 * this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.widget.CircleImageView;
import cn.belrotec.score.widget.VideoPlayerStandard;

public abstract class VideoHeaderBinding extends ViewDataBinding {
    /**
     * Views are matched by position: topListText is kept as timeText, subtitleText as infoText,
     * dateText as tagText and viewPager as imagePager.
     */
    public VideoHeaderBinding(Object component, View root, int localFieldCount, CheckBox checkBox, CircleImageView avatarImage, TextView nameText, ImageView vipImage, LinearLayout tagLayout, TextView topListText, TextView subtitleText, TextView dateText, VideoPlayerStandard videoPlayer, ViewPager viewPager) {
        super(component, root, localFieldCount);
        this.checkBox = checkBox;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = topListText;
        this.infoText = subtitleText;
        this.tagText = dateText;
        this.videoPlayer = videoPlayer;
        this.imagePager = viewPager;
    }
    public final CheckBox checkBox;
    public final CircleImageView avatarImage;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView infoText;
    public final TextView tagText;
    public final VideoPlayerStandard videoPlayer;
    public final ViewPager imagePager;
}
