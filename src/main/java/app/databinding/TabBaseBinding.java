/*
 * Abstract data-binding base pairing a nested BaseRefreshListBinding with a TabLayout, both final
 * and set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.TabLayout;

public abstract class TabBaseBinding extends ViewDataBinding {
    public final BaseRefreshListBinding tabContent;
    public final TabLayout tabLayout;

    public TabBaseBinding(Object obj, View view, int i, BaseRefreshListBinding baseRefreshListBinding, TabLayout tabLayout2) {
        super(obj, view, i);
        this.tabContent = baseRefreshListBinding;
        this.tabLayout = tabLayout2;
    }
}
