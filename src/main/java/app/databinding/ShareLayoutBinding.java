package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the share dialog: the five share targets and the cancel text, in the order of their
 * ids. Nothing reads them through the binding, so none is kept.
 */
public abstract class ShareLayoutBinding extends ViewDataBinding {

    public ShareLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llShareFriends,
            LinearLayout llShareQqFriends, LinearLayout llShareQzone, LinearLayout llShareScreen,
            LinearLayout llShareWxFriends, TextView tvCancel) {
        super(bindingComponent, root, localFieldCount);
    }
}
