/*
 * Holds the views of a form layout as final fields: an input, two buttons, a scroll container,
 * hint and error texts, and an included binding. The constructor fills them once from its
 * arguments, after passing the binding component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRechangePointBinding extends ViewDataBinding {
    public final Button mButtonSubmit;
    /**
     * Holds the binding object of an included layout rather than a View, so that layout's views
     * are reached through that binding's own fields.
     */
    public final BaseRefreshListBinding mIncludedBar;
    public final EditText mInputText;
    public final NestedScrollView mScrollContent;
    public final LinearLayout mLayoutForm;
    public final TextView mTextHint;
    public final Button mButtonCancel;
    public final TextView mTextError;

    /**
     * Parameters are positional and several share the TextView or Button type, so a swapped pair
     * compiles but binds fields to the wrong views.
     */
    public ActivityRechangePointBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button _buttonSubmit
            , app.databinding.BaseRefreshListBinding _includedBar
            , android.widget.EditText _inputText
            , android.widget.ImageView _imageHint
            , androidx.core.widget.NestedScrollView _scrollContent
            , android.widget.LinearLayout _layoutForm
            , android.widget.TextView _textHint
            , android.widget.TextView _mText
            , android.widget.Button _buttonCancel
            , android.widget.TextView _textError
            , android.view.View _divider
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mButtonSubmit = _buttonSubmit;
        this.mIncludedBar = _includedBar;
        this.mInputText = _inputText;
        this.mScrollContent = _scrollContent;
        this.mLayoutForm = _layoutForm;
        this.mTextHint = _textHint;
        this.mButtonCancel = _buttonCancel;
        this.mTextError = _textError;
    }
}
