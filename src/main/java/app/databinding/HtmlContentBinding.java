/*
 * Abstract data-binding base that keeps two views of an inflated layout in Object-typed fields, so
 * two constructors taking different sets of views can share one type. Each constructor passes the
 * binding component, root and field count to ViewDataBinding and then stores two of its view
 * arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class HtmlContentBinding extends ViewDataBinding {

    /**
     * This is typed as Object because one constructor stores an ImageView here and the other
     * stores a LinearLayout, so callers must cast it.
     */
    public final Object leftView;
    public final Object rightView;

    public HtmlContentBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView,RelativeLayout relativeLayout,ImageView leftView,TextView rightView,TextView textView,TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.rightView = relativeLayout;this.leftView = leftView;
    }

    public HtmlContentBinding(Object bindingComponent, View root, int localFieldCount, Button bt_goto_newdetail,LinearLayout layout_head,LinearLayout layout_content,HtmlTextView htmlView,TextView titleView,View view19) {
        super(bindingComponent, root, localFieldCount);
        this.leftView = layout_head;this.rightView = layout_content;
    }

}
