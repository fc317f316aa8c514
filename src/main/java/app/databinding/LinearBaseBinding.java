/*
 * Abstract base binding that holds final references to the title, icon, row and value views of a
 * linear layout. A subclass constructor supplies them positionally, and callers then read the
 * public fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {

    /**
     * Arguments are matched by position. With six LinearLayouts and several TextViews in a row,
     * passing two of them in swapped order still compiles but binds the wrong view.
     */
    public LinearBaseBinding(Object component, View root, int localFieldCount, TextView firstTitle,
            TextView secondTitle, ImageView firstIcon, ImageView secondIcon, LinearLayout firstLayout,
            LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout,
            LinearLayout sixthLayout, TextView firstValue, TextView secondValue, TextView thirdValue) {
        // localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
        // observable fields.
        super(component, root, localFieldCount);
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.secondIcon = secondIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * The fields are final and assigned only in the constructor, so each one keeps the same view
     * for the binding's lifetime.
     */
    public final TextView firstTitle;

    public final TextView secondTitle;

    public final ImageView secondIcon;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final LinearLayout fourthLayout;

    public final LinearLayout fifthLayout;

    public final LinearLayout sixthLayout;

    public final TextView firstValue;

    public final TextView secondValue;

}
