package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base binding of the share dialog: the five share targets and the cancel text, in the order of their
 * ids. The share window reads them as its container rows: WeChat chat in the centre, Moments on top, the
 * screen capture at the bottom, and the cancel text as the title.
 */
public abstract class ShareLayoutBinding extends LinearContainerBinding {

    public ShareLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llShareFriends,
            LinearLayout llShareQqFriends, LinearLayout llShareQzone, LinearLayout llShareScreen,
            LinearLayout llShareWxFriends, TextView tvCancel) {
        super(bindingComponent, root, localFieldCount, llShareWxFriends, llShareQqFriends, llShareQzone,
                llShareScreen, llShareFriends, tvCancel);
    }
}
