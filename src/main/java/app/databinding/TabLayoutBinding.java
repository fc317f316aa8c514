/*
 * Exposes a back ImageView, a TabLayout and two nested bindings, sectionPanel and ropeSelect, so
 * callers can reach the views of included layouts through this one binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.TabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {

	 public final BaseRefreshListBinding sectionPanel;

	 public final ImageView backImage;

	 public final TabLayout tabLayout;

	 public final ViewRopeSptBottomBinding ropeSelect;

    /**
     * The nested bindings arrive already built and are stored as given, so they share state with
     * whoever created them.
     */
    public TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage, BaseRefreshListBinding sectionPanel, View tabsPanel, ViewRopeSptBottomBinding ropeSelect, TabLayout tabLayout, View tabsPanel2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.sectionPanel = sectionPanel;
        this.ropeSelect = ropeSelect;
        this.tabLayout = tabLayout;
    }

}
