/*
 * Holds typed references to the views of a settings screen so callers reach them through fields
 * instead of view lookups. The constructor receives the views by position after the usual
 * ViewDataBinding arguments and copies them into public final fields, which then stay fixed for
 * the binding's life. No data is bound and no binding logic lives here; the class only declares
 * these fields and forwards the first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundTextView;

/**
 * Abstract, so instances exist only through a subclass that supplies every view in constructor
 * order.
 */
public abstract class MatchSettingsBinding extends ViewDataBinding {
    /**
     * A RoundButton from the roundcorners library, unlike the RoundTextView fields further down.
     */
    public final RoundButton confirmButton;
    public final FrameLayout container;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final ImageView imageSix;
    public final ImageView imageSeven;
    public final ImageView imageEight;
    public final RecyclerView itemList;
    public final TextView textLabel1;
    public final TextView textLabel2;
    public final TextView textLabel3;
    public final TextView textLabel4;
    public final TextView textLabel5;
    public final TextView textLabel6;
    public final TextView textLabel7;
    public final TextView textLabel8;
    public final TextView textLabel9;
    public final TextView textLabel10;
    public final TextView textLabel11;
    public final TextView textLabel12;
    public final TextView textLabel13;
    public final TextView textLabel14;
    public final TextView textLabel15;
    /**
     * Sits between textLabel15 and textLabel16 because the first RoundTextView parameter comes
     * right after textView15.
     */
    public final RoundTextView roundButton1;
    public final TextView textLabel16;
    public final TextView textLabel17;
    public final RoundTextView roundButton2;
    public final RoundTextView roundButton3;
    public final RoundTextView roundButton4;
    public final RoundTextView roundButton5;
    public final RoundTextView roundButton6;
    public final RoundTextView roundButton7;
    public final RoundTextView roundButton8;
    public final TextView textLabel18;

    /**
     * Views are matched purely by position: passing two views of the same type in swapped order
     * still compiles but points each field at the other view, so callers must follow this
     * parameter list exactly, including the parameters that lie between the stored ones.
     */
    public MatchSettingsBinding(Object obj, View view, int i,
                                   RoundButton roundButton,
                                   FrameLayout frameLayout2,
                                   ImageView imageView, ImageView imageView2,
                                   ImageView imageView3, ImageView imageView4,
                                   ImageView imageView5, ImageView imageView6,
                                   ImageView imageView7, ImageView imageView8,
                                   ImageView imageView9,
                                   LinearLayout linearLayout, RecyclerView recyclerView,
                                   TextView textView, TextView textView2,
                                   TextView textView3, TextView textView4,
                                   TextView textView5, TextView textView6,
                                   TextView textView7, TextView textView8,
                                   TextView textView9, TextView textView10,
                                   TextView textView11, TextView textView12,
                                   TextView textView13, TextView textView14,
                                   TextView textView15, RoundTextView roundTextView,
                                   TextView textView16, TextView textView17,
                                   RoundTextView roundTextView2, RoundTextView roundTextView3,
                                   RoundTextView roundTextView4, RoundTextView roundTextView5,
                                   RoundTextView roundTextView6, RoundTextView roundTextView7,
                                   RoundTextView roundTextView8, TextView textView18, TextView textView19, TextView textView20) {
        // Forwards the binding component, root view and local field count to ViewDataBinding
        // before any field is set.
        super(obj, view, i);
        this.confirmButton=roundButton;
        this.container=frameLayout2;
        // imageView to imageView8 fill imageOne to imageEight in the same order.
        this.imageOne=imageView;
        this.imageTwo=imageView2;
        this.imageThree=imageView3;
        this.imageFour=imageView4;
        this.imageFive=imageView5;
        this.imageSix=imageView6;
        this.imageSeven=imageView7;
        this.imageEight=imageView8;
        this.itemList=recyclerView;
        // textView to textView15 fill textLabel1 to textLabel15 one for one.
        this.textLabel1=textView;
        this.textLabel2=textView2;
        this.textLabel3=textView3;
        this.textLabel4=textView4;
        this.textLabel5=textView5;
        this.textLabel6=textView6;
        this.textLabel7=textView7;
        this.textLabel8=textView8;
        this.textLabel9=textView9;
        this.textLabel10=textView10;
        this.textLabel11=textView11;
        this.textLabel12=textView12;
        this.textLabel13=textView13;
        this.textLabel14=textView14;
        this.textLabel15=textView15;
        this.roundButton1=roundTextView;
        // textView16 and textView17 follow the first round text view in the parameter list, not
        // the fifteenth label.
        this.textLabel16=textView16;
        this.textLabel17=textView17;
        // The remaining seven RoundTextView parameters fill roundButton2 to roundButton8 in order.
        this.roundButton2=roundTextView2;
        this.roundButton3=roundTextView3;
        this.roundButton4=roundTextView4;
        this.roundButton5=roundTextView5;
        this.roundButton6=roundTextView6;
        this.roundButton7=roundTextView7;
        this.roundButton8=roundTextView8;
        // textView18 fills the last label; the final TextView parameters come after it.
        this.textLabel18=textView18;
    }

}
