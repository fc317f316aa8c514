/*
 * Holds references to a layout's views for subclasses that fill them in: two SimpleTextBinding and
 * three DialogButtonsBinding objects for nested layouts, plus five RecyclerViews. The constructor
 * hands the bookkeeping arguments to ViewDataBinding and stores each view argument in the matching
 * final field, so the references stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiRecyclerBinding extends ViewDataBinding {
    /**
     * The SimpleTextBinding fields are bindings of their own, so views inside those nested layouts
     * are reached through them rather than through this class.
     */
    @NonNull
    public final SimpleTextBinding headerListOne;
    @NonNull
    public final SimpleTextBinding headerListTwo;
    @NonNull
    public final DialogButtonsBinding panelOne;
    @NonNull
    public final DialogButtonsBinding panelTwo;
    @NonNull
    public final DialogButtonsBinding panelThree;
    @NonNull
    public final RecyclerView recyclerOne;
    @NonNull
    public final RecyclerView recyclerTwo;
    @NonNull
    public final RecyclerView recyclerThree;
    @NonNull
    public final RecyclerView recyclerFour;
    @NonNull
    public final RecyclerView recyclerFive;

    public MultiRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleTextBinding headerListOne
        , SimpleTextBinding headerListTwo
        , DialogButtonsBinding panelOne
        , DialogButtonsBinding panelTwo
        , DialogButtonsBinding panelThree
        , RecyclerView recyclerOne
        , RecyclerView recyclerTwo
        , RecyclerView recyclerThree
        , RecyclerView recyclerFour
        , RecyclerView recyclerFive
        ) {
        // The local field count goes to ViewDataBinding unchanged; subclasses choose it.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerListOne = headerListOne;
        this.headerListTwo = headerListTwo;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.recyclerFour = recyclerFour;
        this.recyclerFive = recyclerFive;
    }
}
