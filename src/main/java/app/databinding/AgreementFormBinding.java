/*
 * Abstract data-binding holder for an agreement form. A subclass passes the root and the layout's
 * child views. The constructor hands the binding component, root and goneField to ViewDataBinding,
 * then keeps the title bar binding, the selection row and three text views as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AgreementFormBinding extends ViewDataBinding {
    public final LayoutUserMemberSinglePrizelayoutBinding titleBar;
    public final LinearLayout llSelect;
    public final TextView tvBottomAgree;
    public final TextView tvPersonalAgree;
    public final TextView tvTime;
    public AgreementFormBinding(
        Object bindingComponent,
        View root,
        int goneField,
        LayoutUserMemberSinglePrizelayoutBinding titleBar,
        LinearLayout layoutAgree1,
        CheckBox cbPersonalAgree,
        LinearLayout llSelect,
        RelativeLayout rlPersonalAgree,
        RelativeLayout rlThridAgree,
        TextView tvBottomAgree,
        TextView tvPersonalAgree,
        TextView tvTime,
        TextView tvWebUrl
    ) {
        // titleBar is the binding of an included layout, so its views are reached through that
        // binding rather than through this one.
        super(bindingComponent, root, goneField);
        this.titleBar = titleBar;
        this.llSelect = llSelect;
        this.tvBottomAgree = tvBottomAgree;
        this.tvPersonalAgree = tvPersonalAgree;
        this.tvTime = tvTime;
    }
}
