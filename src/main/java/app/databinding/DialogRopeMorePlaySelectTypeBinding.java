/*
 * Abstract binding for a select-type dialog. It holds three RecyclerViews, a nested
 * FilterBarBinding for an included bar, a divider view and two rounded text buttons. A concrete
 * subclass maps the layout once and passes each view in, so callers reach them through final
 * fields without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundTextView;

public abstract class DialogRopeMorePlaySelectTypeBinding extends ViewDataBinding {
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final RecyclerView thirdRecycler;
    public final FilterBarBinding panel;
    public final View divider;
    public final RoundTextView firstButton;
    public final RoundTextView secondButton;

    /**
     * The first three arguments go unchanged to ViewDataBinding as binding component, root view
     * and count of observed local fields. The view arguments follow layout order, so a subclass
     * must pass them by position.
     */
    public DialogRopeMorePlaySelectTypeBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, FilterBarBinding filterBarBinding, View view2, RoundTextView roundTextView, TextView textView, RoundTextView roundTextView2) {
        super(obj, view, i);
        this.firstRecycler = recyclerView;
        this.secondRecycler = recyclerView2;
        this.thirdRecycler = recyclerView3;
        this.panel = filterBarBinding;
        this.divider = view2;
        this.firstButton = roundTextView;
        this.secondButton = roundTextView2;
    }
}
