/*
 * Composes a search panel from two nested bindings and a divider view, kept as fields so callers
 * reach the nested views through statusViewBinding and pagerBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchPanelBinding extends ViewDataBinding {
    public final BaseRefreshListBinding statusViewBinding;
    public final ViewRopeSptBottomBinding pagerBinding;
    public final View divider;

    /**
     * Both nested bindings arrive already created and are stored as given.
     */
    public SearchPanelBinding(Object obj, View view, int i, BaseRefreshListBinding base, ViewRopeSptBottomBinding homeBaseBinding2, View view2) {
        super(obj, view, i);
        this.statusViewBinding=base;
        this.pagerBinding=homeBaseBinding2;
        this.divider=view2;
    }
}
