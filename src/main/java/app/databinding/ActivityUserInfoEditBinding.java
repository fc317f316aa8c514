/*
 * Abstract data-binding base for a profile edit screen. It keeps an avatar view, five row layouts
 * (name, gender, birthday, region, signature) and three value text views as public final fields. A
 * concrete subclass finds these views in the inflated layout and hands them in once, so callers
 * reach each view directly through the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.CircleImageView;

public abstract class ActivityUserInfoEditBinding extends ViewDataBinding {
    public final CircleImageView avatarView;
    public final LinearLayout nameLayout;
    public final LinearLayout genderLayout;
    public final LinearLayout birthdayLayout;
    public final LinearLayout regionLayout;
    public final LinearLayout signatureLayout;
    public final TextView nameText;
    public final TextView genderText;
    public final TextView birthdayText;

    /**
     * Subclasses pass views already found in the inflated layout. Each stored one is kept as
     * given, so a null view argument leaves its final field null.
     */
    public ActivityUserInfoEditBinding(Object bindingComponent, View root, int localFieldCount,
            CircleImageView avatarView, ImageView backImage, ImageView titleIcon,
            LinearLayout nameLayout, LinearLayout genderLayout, LinearLayout birthdayLayout,
            LinearLayout regionLayout, LinearLayout signatureLayout, TextView nameText,
            TextView genderText, TextView birthdayText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameLayout = nameLayout;
        this.genderLayout = genderLayout;
        this.birthdayLayout = birthdayLayout;
        this.regionLayout = regionLayout;
        this.signatureLayout = signatureLayout;
        this.nameText = nameText;
        this.genderText = genderText;
        this.birthdayText = birthdayText;
    }
}
