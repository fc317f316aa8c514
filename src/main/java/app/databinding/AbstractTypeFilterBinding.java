package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of {@link FilterPanelBinding}: keeps the three option checks, the compare radio group and
 * the list; the two radio buttons and the season text passed in are accepted but not stored.
 */
public abstract class AbstractTypeFilterBinding extends ViewDataBinding {
    public final CheckedTextView firstOption;
    public final CheckedTextView secondOption;
    public final CheckedTextView thirdOption;
    public final RecyclerView optionList;
    public final RadioGroup filterGroup;

    public AbstractTypeFilterBinding(Object obj, View view, int i3, CheckedTextView firstOption, CheckedTextView secondOption, CheckedTextView thirdOption, RecyclerView optionList, RadioButton radioButton, RadioButton radioButton2, RadioGroup filterGroup, TextView textView) {
        super(obj, view, i3);
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.optionList = optionList;
        this.filterGroup = filterGroup;
    }
}
