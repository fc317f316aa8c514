/*
 * Abstract holder for a layout that keeps two text views as public final fields, set once after
 * ViewDataBinding is initialized.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.CircleImageView;

public abstract class UserHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView nickText;
    @NonNull
    public final TextView levelText;

    public UserHeaderBinding(Object component, View root, int fieldCount, CircleImageView avatarImage,
            TextView badgeText, TextView nameText, TextView descText) {
        super(component, root, fieldCount);
        // nickText holds the nameText argument and levelText holds descText.
        this.nickText = nameText;
        this.levelText = descText;
    }
}
