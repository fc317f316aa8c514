/*
 * Keeps two references out of a layout binding; each constructor forwards setup to ViewDataBinding
 * and stores only two of its arguments, discarding the rest, so both fields are typed Object to
 * accept either constructor's argument types.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NumKeyboardBaseBinding2 extends ViewDataBinding {

    public final Object   keyboardView;
    public final Object view81;

    public NumKeyboardBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , cn.belrotec.score.widget.CustomNumKeyView keyboardView, android.widget.TextView textView, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView5, android.widget.TextView textView6, android.view.View view7, android.widget.TextView textView8, android.widget.TextView textView9, android.widget.TextView tv0) {
        super(_bindingComponent, _root, _localFieldCount);
        // In this variant keyboardView gets the CustomNumKeyView and view81 gets view7.
        this.keyboardView = keyboardView;
        this.view81 = view7;
    }

    public NumKeyboardBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.LayoutUserMemberSinglePrizelayoutBinding incNumMatch, android.widget.ImageView ivTeam1Logo, android.widget.LinearLayout llTab, android.widget.CheckBox cbAnalysis, android.widget.LinearLayout ll0, android.widget.RelativeLayout clLayout1, android.widget.RelativeLayout clLayout2, android.widget.TextView keyboardView, android.widget.TextView textView2, android.widget.TextView textView5, android.widget.TextView tvTeam1Name) {
        super(_bindingComponent, _root, _localFieldCount);
        // In this variant an included binding, not a view, fills keyboardView, and ll0 fills
        // view81.
        this.keyboardView = incNumMatch;
        this.view81 = ll0;
    }

}
