/*
 * Abstract base that stores an item layout's icon, container, label and RoundTextView action view,
 * passed by a subclass constructor, in public final fields after forwarding component, root and
 * index to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundTextView;

public abstract class SimpleItemBindingBase extends ViewDataBinding {
     public SimpleItemBindingBase(Object component, View root, int index, ImageView iconImage, LinearLayout llMinFamlyLine, TextView textView2,RoundTextView rtvUnfollow) {
          super(component, root, index);
          this.icon           =  iconImage;
          this.container           =  llMinFamlyLine;
          this.label            =  textView2;
          this.actionText            =  rtvUnfollow;

    }
    public final ImageView icon; 
    public final LinearLayout container; 
    public final TextView label; 
    public final RoundTextView actionText; 
    
}
