/*
 * Base binding whose constructor takes ten ConstraintLayouts, ten ImageViews and twenty-one
 * TextViews. It keeps no view fields of its own; only the binding component, the root view and the
 * local field count reach ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Declared abstract, so a concrete subclass must supply executeBindings and the other abstract
 * ViewDataBinding methods.
 */
public abstract class PlanPublishBaseBinding extends ViewDataBinding {

    /**
     * Subclasses must supply all 41 view arguments in this order; localFieldCount sets how many
     * observable fields ViewDataBinding tracks.
     */
    public PlanPublishBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3
        , ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6
        , ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9
        , ConstraintLayout constraintLayout10
        , ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5
        , ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10
        , TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5
        , TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10
        , TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15
        , TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20
        , TextView textView21) {
        super(bindingComponent, root, localFieldCount);
    }
}
