/*
 * Holds the references that the implementation subclass still needs after construction. The
 * subclass maps the layout, casts each slot and passes the views here. Its dirty-check, execute
 * and invalidate methods then reach the two included bindings through these fields, and it clears
 * the refresh layout's tag through refreshLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.CircleImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base for a detail screen holding two included bindings and the refresh layout; the other views
 * passed in are not kept as fields.
 */
public abstract class LayoutUserMemberBinding extends ViewDataBinding {
    /**
     * The subclass fills this from slot 3 of its mapped array and statusBinding from slot 2.
     */
    public final ContentBaseBinding headerBinding;
    public final PlanPublishBaseBinding statusBinding;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Only base, base2 and smartRefreshLayout are stored. The other eighteen views are cast by the
     * caller and then dropped, so a wrong slot there only shows up as a ClassCastException at
     * construction.
     */
    public LayoutUserMemberBinding(Object obj, View view, int i, ContentBaseBinding base, PlanPublishBaseBinding base2, CircleImageView circleImageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, CheckBox checkBox, SmartRefreshLayout smartRefreshLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, NestedScrollView nestedScrollView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(obj,view,i);
        this.headerBinding=base;
        this.statusBinding=base2;
        this.refreshLayout=smartRefreshLayout;
    }
}
