/*
 * Abstract holder for a NestedFrameLayout, two TextViews and a RoundTextView that a subclass
 * passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.NestedFrameLayout;

import com.kproduce.roundcorners.RoundTextView;

public abstract class NestedFrameBaseBinding extends ViewDataBinding {
    public final RoundTextView badgeText;

    public final NestedFrameLayout frameLayout;

    public final TextView labelText;

    public final TextView subLabelText;

    /**
     * The LinearLayout and ImageView arguments are accepted but not stored, so they cannot be
     * reached through this class. The second TextView becomes subLabelText.
     */
    public NestedFrameBaseBinding(Object obj, View view, int i, LinearLayout linearLayout, NestedFrameLayout nestedFrameLayout, TextView textView, ImageView imageView, TextView textView2, RoundTextView roundTextView) {
        super(obj, view, i);
        this.frameLayout = nestedFrameLayout;
        this.labelText = textView;
        this.subLabelText = textView2;
        this.badgeText = roundTextView;
    }
}
