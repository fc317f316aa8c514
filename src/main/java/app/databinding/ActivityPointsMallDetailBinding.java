/*
 * Exposes seventeen views of a refreshable detail layout as final fields of an abstract data
 * binding: a title, header and footer, a top image, an empty state with retry, back and action
 * buttons, and six status texts. A subclass passes twenty views by position, and each stored field
 * is written once, right after the base constructor. No field is read or changed here, so any
 * show, hide or text logic lives in code that uses the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Field holder for a list layout with header, footer, empty state and status rows; subclasses pass
 * every view in through the constructor.
 */
public abstract class ActivityPointsMallDetailBinding extends ViewDataBinding {
    public final TextView mTitle;
    public final RoundLinearLayout mLayoutHeader;
    public final RoundLinearLayout mLayoutFooter;
    public final RoundImageView mImageTop;
    /**
     * mLayoutEmpty, mTextEmpty and mButtonRetry form the empty state and arrive as the fifth,
     * seventh and eighth view arguments.
     */
    public final RoundLinearLayout mLayoutEmpty;
    /**
     * The refresh container arrives as the sixth view argument, right after the empty state
     * layout.
     */
    public final SmartRefreshLayout mRefreshLayout;
    public final TextView mTextEmpty;
    public final RoundButton mButtonRetry;
    public final RoundButton mButtonBack;
    /**
     * The six status fields all take TextView, so shifting their arguments by one still compiles
     * and fills each field with its neighbour's view.
     */
    public final TextView mTextStatusOne;
    public final TextView mTextStatusTwo;
    public final TextView mTextStatusThree;
    public final TextView mTextStatusFour;
    public final TextView mTextStatusFive;
    public final TextView mTextStatusSix;
    public final RoundButton mButtonAction;
    /**
     * Last stored field; the trailing _mText argument after it is dropped.
     */
    public final TextView mTextFooter;

    /**
     * Parameters come in layout order; _textInfo, _textSubInfo and _mText are taken for that order
     * but not kept in fields.
     */
    public ActivityPointsMallDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView _title
            , com.kproduce.roundcorners.RoundLinearLayout _layoutHeader
            , com.kproduce.roundcorners.RoundLinearLayout _layoutFooter
            , com.kproduce.roundcorners.RoundImageView _imageTop
            , com.kproduce.roundcorners.RoundLinearLayout _layoutEmpty
            , com.scwang.smartrefresh.layout.SmartRefreshLayout _refreshLayout
            , android.widget.TextView _textEmpty
            , com.kproduce.roundcorners.RoundButton _buttonRetry
            , android.widget.TextView _textInfo
            , android.widget.TextView _textSubInfo
            , com.kproduce.roundcorners.RoundButton _buttonBack
            , android.widget.TextView _textStatusOne
            , android.widget.TextView _textStatusTwo
            , android.widget.TextView _textStatusThree
            , android.widget.TextView _textStatusFour
            , android.widget.TextView _textStatusFive
            , android.widget.TextView _textStatusSix
            , com.kproduce.roundcorners.RoundButton _buttonAction
            , android.widget.TextView _textFooter
            , android.widget.TextView _mText
            ) {
        // Views are assigned after the superclass constructor so the base binding is set up before
        // any field is read.
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitle = _title;
        this.mLayoutHeader = _layoutHeader;
        this.mLayoutFooter = _layoutFooter;
        this.mImageTop = _imageTop;
        this.mLayoutEmpty = _layoutEmpty;
        this.mRefreshLayout = _refreshLayout;
        this.mTextEmpty = _textEmpty;
        this.mButtonRetry = _buttonRetry;
        // _buttonBack comes after the dropped _textInfo and _textSubInfo, so those two slots must
        // still be filled for the later arguments to line up.
        this.mButtonBack = _buttonBack;
        this.mTextStatusOne = _textStatusOne;
        this.mTextStatusTwo = _textStatusTwo;
        this.mTextStatusThree = _textStatusThree;
        this.mTextStatusFour = _textStatusFour;
        this.mTextStatusFive = _textStatusFive;
        this.mTextStatusSix = _textStatusSix;
        this.mButtonAction = _buttonAction;
        this.mTextFooter = _textFooter;
    }
}
