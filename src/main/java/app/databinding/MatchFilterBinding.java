/*
 * Declares typed access to a match-filter screen: three tab labels, a popup window, a title, two
 * lists, a panel layout, a divider, a side index bar, a tab strip, an included toolbar binding and
 * a footer label. A subclass locates these in the inflated tree and supplies them once through the
 * constructor. The fields are final, so the references stay fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.view.FilterPopupWindow;
import cn.belrotec.score.view.SideBar;
import cn.belrotec.score.widget.TabLayout;

public abstract class MatchFilterBinding extends ViewDataBinding {
    @NonNull
    public final TextView tabOne;
    @NonNull
    public final TextView tabTwo;
    @NonNull
    public final TextView tabThree;
    /**
     * The popup window is a view inside the layout, so it is referenced like any other child.
     */
    @NonNull
    public final FilterPopupWindow popupWindow;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView listOne;
    @NonNull
    public final RecyclerView listTwo;
    @NonNull
    public final LinearLayout panelLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final SideBar sideBar;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * The included title bar is exposed as its own binding, so its views are reached through this
     * object.
     */
    @NonNull
    public final TitleBarBinding toolbar;
    @NonNull
    public final TextView footerText;

    /**
     * A subclass must pass arguments in exactly this order. Since the parameters are not matched
     * by type alone, swapping two same-typed views would silently store the wrong view.
     */
    public MatchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout panelLayout, TextView tabOne, TextView tabTwo, TextView tabThree,
                              FilterPopupWindow popupWindow, TextView titleText,
                              RecyclerView listTwo, RecyclerView listOne, LinearLayout layoutPanel,
                              View dividerView, SideBar sideBar, TabLayout tabLayout, TitleBarBinding toolbar,
                              TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.popupWindow = popupWindow;
        this.titleText = titleText;
        this.listOne = listTwo;
        this.listTwo = listOne;
        this.panelLayout = layoutPanel;
        this.dividerView = dividerView;
        this.sideBar = sideBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.footerText = footerText;
    }
}
