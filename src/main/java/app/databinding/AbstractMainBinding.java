package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.view.NoScrollViewPager;

import com.kproduce.roundcorners.RoundTextView;

/**
 * Base of the binding of fragment_zq_live_exponent (CompareTabBinding): the four page buttons in
 * their group, the company filter button and the pager, under the names LiveExponentFragment reads.
 */
public abstract class AbstractMainBinding extends ViewDataBinding {
    /** rbtnl_compare: the group of the four page buttons. */
    public final RadioGroup tabGroup;
    /** tv_filter_company: opens the company filter of the current odds page. */
    public final RoundTextView actionButton;
    /** viewpager */
    public final NoScrollViewPager viewPager;

    public AbstractMainBinding(Object bindingComponent, View root, int localFieldCount, RadioButton button1,
                               RadioButton button2, RadioButton button3, RadioButton button4, RadioGroup tabGroup,
                               RoundTextView actionButton, NoScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabGroup = tabGroup;
        this.actionButton = actionButton;
        this.viewPager = viewPager;
    }
}
