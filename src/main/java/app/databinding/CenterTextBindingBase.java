/*
 * Abstract data-binding base that keeps references to fifteen views in five lettered groups, A to
 * E. Each group holds an EmailCenterTextView, a LinearLayout and a TextView. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and stores each view
 * in a final field. The class contains no binding logic of its own, so anything that updates these
 * views must run elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.EmailCenterTextView;

public abstract class CenterTextBindingBase extends ViewDataBinding {
    @NonNull
    public final EmailCenterTextView emailTextA;
    @NonNull
    public final EmailCenterTextView emailTextB;
    @NonNull
    public final EmailCenterTextView emailTextC;
    @NonNull
    public final EmailCenterTextView emailTextD;
    @NonNull
    public final EmailCenterTextView emailTextE;
    @NonNull
    public final LinearLayout layoutA;
    @NonNull
    public final LinearLayout layoutB;
    @NonNull
    public final LinearLayout layoutC;
    @NonNull
    public final LinearLayout layoutD;
    @NonNull
    public final LinearLayout layoutE;
    @NonNull
    public final TextView textA;
    @NonNull
    public final TextView textB;
    @NonNull
    public final TextView textC;
    @NonNull
    public final TextView textD;
    @NonNull
    public final TextView textE;

    /**
     * Arguments are matched by position, and each type appears five times. Swapping two same-typed
     * arguments, for example emailTextA and emailTextB, still compiles but stores each view in the
     * other's field.
     */
    public CenterTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , EmailCenterTextView emailTextA
            , EmailCenterTextView emailTextB
            , EmailCenterTextView emailTextC
            , EmailCenterTextView emailTextD
            , EmailCenterTextView emailTextE
            , LinearLayout layoutA
            , LinearLayout layoutB
            , LinearLayout layoutC
            , LinearLayout layoutD
            , LinearLayout layoutE
            , TextView textA
            , TextView textB
            , TextView textC
            , TextView textD
            , TextView textE
    ) {
        // The super call must come first in Java. _localFieldCount tells ViewDataBinding how many
        // observable local fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.emailTextA = emailTextA;
        this.emailTextB = emailTextB;
        this.emailTextC = emailTextC;
        this.emailTextD = emailTextD;
        this.emailTextE = emailTextE;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.layoutD = layoutD;
        this.layoutE = layoutE;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
    }
}
