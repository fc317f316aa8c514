/*
 * Abstract data binding for a header layout with an icon, text labels and an included
 * FrameRecyclerBinding; its constructor only copies chosen arguments into public final fields for
 * callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView labelFour;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final FrameRecyclerBinding titleInclude;

    /**
     * Fields take arguments by position, except that labelFour takes textView7, the last TextView
     * argument, rather than textView4.
     */
    public ItemHeaderBinding(Object obj, View view, int i3, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout, FrameRecyclerBinding frameRecyclerBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i3);
        this.iconView = imageView;
        this.titleInclude = frameRecyclerBinding;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView7;
    }
}
