/*
 * Declares the view references for a layout with a back icon, a title, a RecyclerView and four
 * RoundTextView tabs. The constructor passes the first three arguments to ViewDataBinding and
 * copies the stored views into final fields that subclasses and callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundTextView;

public abstract class RoundTabsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RoundTextView roundTabOne;
    @NonNull
    public final RoundTextView roundTabTwo;
    @NonNull
    public final RoundTextView roundTabThree;
    @NonNull
    public final RoundTextView roundTabFour;

    /**
     * Arguments are positional, so subclasses must supply the views in exactly this sequence.
     */
    public RoundTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon
        , RecyclerView recyclerView
        , TextView titleView
        , RoundTextView roundTabFilter
        , RoundTextView roundTabOne
        , RoundTextView roundTabTwo
        , RoundTextView roundTabThree
        , RoundTextView roundTabFour
        ) {
        // The bookkeeping arguments go to ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.roundTabOne = roundTabOne;
        this.roundTabTwo = roundTabTwo;
        this.roundTabThree = roundTabThree;
        this.roundTabFour = roundTabFour;
    }
}
