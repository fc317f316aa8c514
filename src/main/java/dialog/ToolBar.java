package dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.ybsm.yqds.R;

/** The views of the common title bar (layout common_toolbar): back button, title and right menu. */
public class ToolBar {

    public final View rootView;
    public final ImageView backView;
    public final TextView titleView;
    public final TextView rightView;

    public ToolBar(View rootView) {
        this.rootView = rootView;
        this.backView = rootView.findViewById(R.id.iv_toolbar_back);
        this.titleView = rootView.findViewById(R.id.tv_toolbar_title);
        this.rightView = rootView.findViewById(R.id.tv_toolbar_menu);
    }
}
