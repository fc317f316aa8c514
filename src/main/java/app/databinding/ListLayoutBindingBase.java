/*
 * Abstract base that keeps view references for a list layout, namely a RecyclerView, two text
 * views and ten LinearLayout containers, each passed in by a subclass constructor and stored in a
 * public final field. The constructor forwards component, root and index to ViewDataBinding and
 * does nothing else, so the fields are set once and never change.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundConstraintLayout;

public abstract class ListLayoutBindingBase extends ViewDataBinding {
     /**
      * Arguments are stored by position: containerLayout1 through containerLayout10 take the
      * matching parameters, itemList takes the RecyclerView, and the two text views go to
      * titleText and subtitleText. If a subclass reorders views of the same type, they land in the
      * wrong fields with no error.
      */
     public ListLayoutBindingBase(Object component, View root, int index, RoundConstraintLayout rclContainer1, RoundConstraintLayout rclContainer2, LinearLayout containerLayout1, LinearLayout containerLayout2, LinearLayout containerLayout3, LinearLayout containerLayout4, LinearLayout containerLayout5, LinearLayout containerLayout6, LinearLayout containerLayout7, LinearLayout containerLayout8, LinearLayout containerLayout9, LinearLayout containerLayout10, LinearLayout containerLayout11, LinearLayout containerLayout12, RecyclerView itemList, TextView titleText, TextView subtitleText) {
          super(component, root, index);
          this.containerLayout1           =  containerLayout1;
          this.containerLayout2           =  containerLayout2;
          this.containerLayout3           =  containerLayout3;
          this.containerLayout4           =  containerLayout4;
          this.containerLayout5           =  containerLayout5;
          this.containerLayout6           =  containerLayout6;
          this.containerLayout7           =  containerLayout7;
          this.containerLayout8           =  containerLayout8;
          this.containerLayout9           =  containerLayout9;
          this.containerLayout10           =  containerLayout10;
          this.itemList            =  itemList;
          this.titleText               =  titleText;
          this.subtitleText            =  subtitleText;

    }
    public final LinearLayout containerLayout1; 
    public final LinearLayout containerLayout2; 
    public final LinearLayout containerLayout3; 
    public final LinearLayout containerLayout4; 
    public final LinearLayout containerLayout5; 
    public final LinearLayout containerLayout6; 
    public final LinearLayout containerLayout7; 
    public final LinearLayout containerLayout8; 
    public final LinearLayout containerLayout9; 
    public final LinearLayout containerLayout10; 
    public final RecyclerView itemList; 
    public final TextView subtitleText; 
    public final TextView titleText; 
    
}
