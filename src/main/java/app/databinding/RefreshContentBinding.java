/*
 * Abstract binding that holds the views of a refreshable content screen: a frame, an image, a list
 * container, a header bar, a SmartRefreshLayout, a divider and a title. The constructor forwards
 * the base arguments and stores every view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshContentBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final LinearLayout listLayout;
    public final RelativeLayout headerLayout;
    public final SmartRefreshLayout refreshLayout;
    public final View dividerView;
    public final TextView titleText;

    public RefreshContentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout,ImageView imageView,LinearLayout llContent,SmartRefreshLayout layout,View rightView,RelativeLayout headerLayout,TextView titleView) {
        // Several parameter names differ from their fields: llContent becomes listLayout, layout
        // becomes refreshLayout, rightView becomes dividerView and titleView becomes titleText.
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;this.imageView = imageView;this.listLayout = llContent;this.refreshLayout = layout;this.dividerView = rightView;this.headerLayout = headerLayout;this.titleText = titleView;
    }

}
