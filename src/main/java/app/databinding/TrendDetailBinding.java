/*
 * Declares view references for a screen with a SmartRefreshLayout, a TrendView, a
 * DragFloatActionButton, three RecyclerViews, several LinearLayouts, a ConstraintLayout and a set
 * of TextViews. The constructor forwards its first three arguments to ViewDataBinding and assigns
 * view arguments to final fields that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.view.TrendView;
import cn.belrotec.score.widget.DragFloatActionButton;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class TrendDetailBinding extends ViewDataBinding {
    @NonNull
    public final DragFloatActionButton floatButton;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final RecyclerView listOne;
    @NonNull
    public final RecyclerView listTwo;
    @NonNull
    public final RecyclerView listThree;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TrendView trendView;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelSix;

    /**
     * Parameters are positional, so subclasses must pass views in exactly this order; which field
     * a view ends up in is decided by the assignments below, not by the parameter name.
     */
    public TrendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DragFloatActionButton floatButton
        , LinearLayout layoutOne
        , LinearLayout layoutTwo
        , LinearLayout layoutThree
        , ConstraintLayout constraintLayout
        , LinearLayout layoutFour
        , RecyclerView listOne
        , RecyclerView listTwo
        , RecyclerView listThree
        , SmartRefreshLayout refreshLayout
        , TrendView trendView
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , TextView labelTeam
        , TextView labelFour
        , TextView labelFive
        , TextView labelSix
        ) {
        // The component, root and local field count go to ViewDataBinding unchanged before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final, so these assignments are the only place the references are set.
        this.floatButton = floatButton;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutThree;
        this.constraintLayout = constraintLayout;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.refreshLayout = refreshLayout;
        this.trendView = trendView;
        this.labelOne = labelOne;
        this.labelTwo = labelThree;
        this.labelThree = labelTeam;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }
}
