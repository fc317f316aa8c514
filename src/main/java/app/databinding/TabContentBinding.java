/*
 * Abstract base binding that holds a nested binding and a tab layout in final fields for
 * subclasses to fill.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.TabLayout;

public abstract class TabContentBinding extends ViewDataBinding {
    @NonNull
    public final BaseRefreshListBinding titleBar;
    @NonNull
    public final TabLayout tabLayout;

    public TabContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             @NonNull BaseRefreshListBinding titleBar,
                             @NonNull TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tabLayout = tabLayout;
    }
}
