/*
 * Abstract data-binding base for a content panel layout. A concrete subclass finds the views and
 * passes them in. The constructor hands component, root and localFieldCount to ViewDataBinding and
 * keeps some of the views in public final fields that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.widget.AdjustImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ContentPanelBinding extends ViewDataBinding {
    /**
     * Views are matched by position, so a subclass must pass them in exactly this order. The
     * binding passed as topaLayout is kept as headerLayout, and noteText is kept as footerText.
     */
    public ContentPanelBinding(Object component, View root, int localFieldCount, LayoutUserMemberSinglePrizelayoutBinding topaLayout, AdjustImageView avatarImage, LinearLayout leftLayout, CheckBox selectBox, SmartRefreshLayout refreshLayout, LinearLayout contentLayout, RelativeLayout rightLayout, RelativeLayout bottomLayout, NestedScrollView nestedScrollView, TextView titleText, TextView subtitleText, TextView countText, TextView noteText) {
        super(component, root, localFieldCount);
        this.headerLayout = topaLayout;
        this.avatarImage = avatarImage;
        this.selectBox = selectBox;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.footerText = noteText;
    }
    public final LayoutUserMemberSinglePrizelayoutBinding headerLayout;
    public final AdjustImageView avatarImage;
    public final CheckBox selectBox;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView footerText;
}
