/*
 * Holds final references to nine views, filled once by a subclass constructor that found them in
 * the inflated layout. It adds no binding logic of its own; dirty tracking and rebinding are left
 * to ViewDataBinding and to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.widget.CustomProgressBar;

import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract because the concrete binding, which supplies the views and implements executeBindings,
 * is a subclass.
 */
public abstract class LoadingListBinding extends ViewDataBinding {
    public final RoundTextView mTextAction;
    public final ConstraintLayout mLayoutRoot;
    public final CustomProgressBar mProgressBar;
    public final ImageView mImageEmpty;
    public final LinearLayout mLayoutContainer;
    public final SmartRefreshLayout mRefreshLayout;
    public final RecyclerView mRecyclerList;
    public final RecyclerView mRecyclerSecond;
    public final TextView mTextTitle;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; each view is stored as given, with
     * no null check.
     */
    public LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.kproduce.roundcorners.RoundTextView _textAction
            , androidx.constraintlayout.widget.ConstraintLayout _layoutRoot
            , cn.belrotec.score.widget.CustomProgressBar _progressBar
            , android.widget.ImageView _imageEmpty
            , android.widget.LinearLayout _layoutContainer
            , com.scwang.smartrefresh.layout.SmartRefreshLayout _refreshLayout
            , androidx.recyclerview.widget.RecyclerView _recyclerList
            , androidx.recyclerview.widget.RecyclerView _recyclerSecond
            , android.widget.TextView _textTitle
            ) {
        // Java requires the super call first, so these fields are only set after ViewDataBinding
        // is constructed; any superclass code running earlier would see them null.
        super(_bindingComponent, _root, _localFieldCount);
        this.mTextAction = _textAction;
        this.mLayoutRoot = _layoutRoot;
        this.mProgressBar = _progressBar;
        this.mImageEmpty = _imageEmpty;
        this.mLayoutContainer = _layoutContainer;
        this.mRefreshLayout = _refreshLayout;
        this.mRecyclerList = _recyclerList;
        this.mRecyclerSecond = _recyclerSecond;
        this.mTextTitle = _textTitle;
    }
}
