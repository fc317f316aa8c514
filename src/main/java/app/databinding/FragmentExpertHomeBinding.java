/*
 * Base binding that keeps three of the five views its subclass passes in, after handing the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.view.NoScrollViewPager;

import com.selnotia.library.view.YPKTabLayoutView;

/**
 * Exposes only the pager, indicator and tab view; contentView and rootview are accepted but not
 * kept.
 */
public abstract class FragmentExpertHomeBinding extends ViewDataBinding {
    public final NoScrollViewPager viewPager;
    public final View indicatorView;
    public final YPKTabLayoutView tabLayoutView;

    /**
     * In FragmentExpertHomeBindingImpl the pager comes from slot 4, indicatorView from slot 1
     * (status_bar) and tabLayoutView from slot 3 (tab_layout); slots 5 and 2 fill the two layouts
     * that are not kept.
     */
    public FragmentExpertHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, NoScrollViewPager viewPager, RelativeLayout contentView, View indicatorView, YPKTabLayoutView tabLayoutView, RelativeLayout rootview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.indicatorView = indicatorView;
        this.tabLayoutView = tabLayoutView;
    }
}
